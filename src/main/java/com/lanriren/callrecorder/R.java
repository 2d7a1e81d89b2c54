package com.lanriren.callrecorder;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        /**  This attribute can be used to modify the AdSize that will be assigned
to the AdView.
     */
        public static final int adSize=0x7f010000;
        /**  <p>Must be a string value, using '\;' to separate the sizes.
Each AdSize can be either one of the AdSize constants, or a custom
size specified as <code>[width]x[height]</code>.
<p>This attribute can be used to let the AdView negotiate the AdSize.
This will only work if at least one of the requested AdSizes is available.
     */
        public static final int adSizes=0x7f010001;
        /**  The adUnitId may not be known in advance for each user.
<br/>It is possible to set a dummy value in the XML to satisfy the requirement,
<br/>and then set the AdUnitId at runtime using setAdUnitId(String).
         */
        public static final int adUnitId=0x7f010002;
        /** 
     Additional attributes for controlling the UI experience.
     
          <p>Must be one of the following constant values.</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
          <tr><td><code>standard</code></td><td>0</td><td></td></tr>
          <tr><td><code>wide</code></td><td>1</td><td></td></tr>
          <tr><td><code>icon_only</code></td><td>2</td><td></td></tr>
          </table>
         */
        public static final int buttonSize=0x7f010006;
        /** <p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
         */
        public static final int circleCrop=0x7f010005;
        /** 
          <p>Must be one of the following constant values.</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
          <tr><td><code>auto</code></td><td>0</td><td></td></tr>
          <tr><td><code>light</code></td><td>1</td><td></td></tr>
          <tr><td><code>dark</code></td><td>2</td><td></td></tr>
          </table>
         */
        public static final int colorScheme=0x7f010007;
        /**  <p>May be a floating point value, such as "<code>1.2</code>".
         */
        public static final int imageAspectRatio=0x7f010004;
        /** 
          <p>Must be one of the following constant values.</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
          <tr><td><code>none</code></td><td>0</td><td></td></tr>
          <tr><td><code>adjust_width</code></td><td>1</td><td></td></tr>
          <tr><td><code>adjust_height</code></td><td>2</td><td></td></tr>
          </table>
         */
        public static final int imageAspectRatioAdjust=0x7f010003;
        /** <p>Must be a string value, using ';' to separate the scope URIs and '\;' to
escape ';'.
         */
        public static final int scopeUris=0x7f010008;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark=0x7f070008;
        public static final int common_google_signin_btn_text_dark_default=0x7f070000;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f070001;
        public static final int common_google_signin_btn_text_dark_focused=0x7f070002;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f070003;
        public static final int common_google_signin_btn_text_light=0x7f070009;
        public static final int common_google_signin_btn_text_light_default=0x7f070004;
        public static final int common_google_signin_btn_text_light_disabled=0x7f070005;
        public static final int common_google_signin_btn_text_light_focused=0x7f070006;
        public static final int common_google_signin_btn_text_light_pressed=0x7f070007;
        public static final int common_google_signin_btn_tint=0x7f07000a;
    }
    public static final class dimen {
        /** Default screen margins.
     */
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int applock=0x7f020000;
        public static final int call=0x7f020001;
        public static final int common_full_open_on_phone=0x7f020002;
        public static final int common_google_signin_btn_icon_dark=0x7f020003;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f020004;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f020005;
        public static final int common_google_signin_btn_icon_dark_normal_background=0x7f020006;
        public static final int common_google_signin_btn_icon_disabled=0x7f020007;
        public static final int common_google_signin_btn_icon_light=0x7f020008;
        public static final int common_google_signin_btn_icon_light_focused=0x7f020009;
        public static final int common_google_signin_btn_icon_light_normal=0x7f02000a;
        public static final int common_google_signin_btn_icon_light_normal_background=0x7f02000b;
        public static final int common_google_signin_btn_text_dark=0x7f02000c;
        public static final int common_google_signin_btn_text_dark_focused=0x7f02000d;
        public static final int common_google_signin_btn_text_dark_normal=0x7f02000e;
        public static final int common_google_signin_btn_text_dark_normal_background=0x7f02000f;
        public static final int common_google_signin_btn_text_disabled=0x7f020010;
        public static final int common_google_signin_btn_text_light=0x7f020011;
        public static final int common_google_signin_btn_text_light_focused=0x7f020012;
        public static final int common_google_signin_btn_text_light_normal=0x7f020013;
        public static final int common_google_signin_btn_text_light_normal_background=0x7f020014;
        public static final int compartir=0x7f020015;
        public static final int contacselec=0x7f020016;
        public static final int contacto=0x7f020017;
        /** Drawable used as a shadow for the left navigation drawer. 
         */
        public static final int drawer_shadow=0x7f020018;
        public static final int googleg_disabled_color_18=0x7f020019;
        public static final int googleg_standard_color_18=0x7f02001a;
        public static final int ic_action_discard=0x7f02001b;
        public static final int ic_action_important=0x7f02001c;
        public static final int ic_action_play=0x7f02001d;
        public static final int ic_action_remove=0x7f02001e;
        public static final int ic_action_settings=0x7f02001f;
        public static final int ic_action_settings2=0x7f020020;
        /** Drawable for the navigation drawer icon in the main activity. 
         */
        public static final int ic_drawer=0x7f020021;
        public static final int ic_launcher=0x7f020022;
        public static final int ic_settings_white=0x7f020023;
    }
    public static final class id {
        public static final int BPausa=0x7f0a0020;
        public static final int Bandeja=0x7f0a0009;
        public static final int Bplay=0x7f0a0021;
        public static final int LLamadas=0x7f0a000a;
        public static final int SelectAll=0x7f0a0029;
        public static final int adView=0x7f0a000c;
        public static final int adjust_height=0x7f0a0000;
        public static final int adjust_width=0x7f0a0001;
        public static final int auto=0x7f0a0006;
        public static final int buttonCalificar=0x7f0a0010;
        public static final int buttonCompartir=0x7f0a000e;
        public static final int buttonCompartirAudio=0x7f0a0019;
        public static final int buttonPromo=0x7f0a000f;
        public static final int buttonSettin=0x7f0a000d;
        public static final int buttonVersion=0x7f0a0018;
        public static final int buttonVersion1=0x7f0a0017;
        public static final int c2_cnxlayout=0x7f0a000b;
        public static final int confi=0x7f0a0028;
        public static final int dark=0x7f0a0007;
        public static final int eliminarSelect=0x7f0a002a;
        public static final int fecha=0x7f0a0016;
        public static final int icon=0x7f0a0015;
        public static final int icon_only=0x7f0a0003;
        public static final int id=0x7f0a0025;
        public static final int light=0x7f0a0008;
        public static final int media_ff=0x7f0a0022;
        public static final int media_rew=0x7f0a001f;
        public static final int menu_edit=0x7f0a0027;
        public static final int mp3Image=0x7f0a001c;
        public static final int nombre=0x7f0a0023;
        public static final int none=0x7f0a0002;
        public static final int raya1=0x7f0a0012;
        public static final int raya2=0x7f0a0014;
        public static final int seekBar=0x7f0a001e;
        public static final int select=0x7f0a0026;
        public static final int switchcheckBoxGrabar=0x7f0a0013;
        public static final int switchcheckBoxNotificar=0x7f0a0011;
        public static final int tiempo=0x7f0a0024;
        public static final int songDuration=0x7f0a001d;
        public static final int songName=0x7f0a001b;
        public static final int standard=0x7f0a0004;
        public static final int wide=0x7f0a0005;
        public static final int title=0x7f0a001a;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int activity_activity_principal=0x7f030000;
        public static final int activity_menu=0x7f030001;
        public static final int configuracion=0x7f030002;
        public static final int detalleaudio=0x7f030003;
        public static final int disenomenu=0x7f030004;
        public static final int reproductor=0x7f030005;
        public static final int rowgrabaciones=0x7f030006;
    }
    public static final class menu {
        public static final int activity_principal=0x7f090000;
        public static final int menu_action=0x7f090001;
    }
    public static final class string {
        public static final int action_settings=0x7f040017;
        public static final int activar=0x7f040018;
        public static final int advertencia=0x7f040019;
        public static final int app_dc=0x7f04001a;
        public static final int app_name=0x7f04001b;
        public static final int call_basio=0x7f04001c;
        public static final int call_list=0x7f04001d;
        public static final int common_google_play_services_enable_button=0x7f040000;
        /**  Message for dialog requesting that the user enable Google Play services. 
         */
        public static final int common_google_play_services_enable_text=0x7f040001;
        public static final int common_google_play_services_enable_title=0x7f040002;
        public static final int common_google_play_services_install_button=0x7f040003;
        /**  Message for dialog requesting that the user install Google Play services. 
         */
        public static final int common_google_play_services_install_text=0x7f040004;
        public static final int common_google_play_services_install_title=0x7f040005;
        public static final int common_google_play_services_notification_ticker=0x7f040006;
        /**  Fallback message shown when an error has occurred with Google Play services. DO NOT TRANSLATE 
         */
        public static final int common_google_play_services_unknown_issue=0x7f040007;
        public static final int common_google_play_services_unsupported_text=0x7f040008;
        public static final int common_google_play_services_update_button=0x7f040009;
        public static final int common_google_play_services_update_text=0x7f04000a;
        /**  Title for dialog requesting that the user update Google Play services. 
         */
        public static final int common_google_play_services_update_title=0x7f04000b;
        /**  Message for notification shown when Google Play services is currently being updated. 
         */
        public static final int common_google_play_services_updating_text=0x7f04000c;
        public static final int common_google_play_services_wear_update_text=0x7f04000d;
        public static final int common_open_on_phone=0x7f04000e;
        /**  For the sign in button. 
         */
        public static final int common_signin_button_text=0x7f04000f;
        public static final int common_signin_button_text_long=0x7f040010;
        public static final int compartir=0x7f04001e;
        public static final int deleAll=0x7f04001f;
        public static final int delete=0x7f040020;
        public static final int eliminarSelect=0x7f040021;
        public static final int evaluar=0x7f040022;
        public static final int grabacionactivo=0x7f040023;
        public static final int grabador_inactivo=0x7f040024;
        public static final int mejorGravador=0x7f040025;
        public static final int mensajeeliminar=0x7f040026;
        public static final int ngrabacion=0x7f040027;
        public static final int no=0x7f040028;
        public static final int no_activar=0x7f040029;
        public static final int nograbar=0x7f04002a;
        public static final int notificaractivo=0x7f04002b;
        public static final int play=0x7f04002c;
        public static final int s1=0x7f040011;
        public static final int s2=0x7f040012;
        public static final int s3=0x7f040013;
        public static final int s4=0x7f040014;
        public static final int s5=0x7f040015;
        public static final int s6=0x7f040016;
        public static final int select_all=0x7f04002d;
        public static final int setting=0x7f04002e;
        public static final int si=0x7f04002f;
        public static final int si2=0x7f040030;
        public static final int title_activity_menu=0x7f040031;
    }
    public static final class style {
        public static final int MyActionBar=0x7f060000;
        public static final int MyActionBarAction=0x7f060001;
        public static final int MyTheme=0x7f060002;
        public static final int Theme_IAPTheme=0x7f060003;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #AdsAttrs_adSize com.lanriren.callrecorder:adSize}</code></td><td> This attribute can be used to modify the AdSize that will be assigned
to the AdView.</td></tr>
       <tr><td><code>{@link #AdsAttrs_adSizes com.lanriren.callrecorder:adSizes}</code></td><td> Must be a string value, using '\;' to separate the sizes.</td></tr>
       <tr><td><code>{@link #AdsAttrs_adUnitId com.lanriren.callrecorder:adUnitId}</code></td><td> The adUnitId may not be known in advance for each user.</td></tr>
       </table>
       @see #AdsAttrs_adSize
       @see #AdsAttrs_adSizes
       @see #AdsAttrs_adUnitId
     */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.lanriren.callrecorder.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
     */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.lanriren.callrecorder.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
     */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.lanriren.callrecorder.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
     */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a LoadingImageView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #LoadingImageView_circleCrop com.lanriren.callrecorder:circleCrop}</code></td><td> May be a boolean value, such as "<code>true</code>" or "<code>false</code>".</td></tr>
       <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.lanriren.callrecorder:imageAspectRatio}</code></td><td> May be a floating point value, such as "<code>1.2</code>".</td></tr>
       <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.lanriren.callrecorder:imageAspectRatioAdjust}</code></td><td> 
          <p>Must be one of the following constant values.</p></td></tr>
       </table>
       @see #LoadingImageView_circleCrop
       @see #LoadingImageView_imageAspectRatio
       @see #LoadingImageView_imageAspectRatioAdjust
     */
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.lanriren.callrecorder.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
     */
        public static final int LoadingImageView_circleCrop = 2;
        /**
          <p>This symbol is the offset where the {@link com.lanriren.callrecorder.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
     */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
          <p>This symbol is the offset where the {@link com.lanriren.callrecorder.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
     */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /** Attributes that can be used with a SignInButton.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #SignInButton_buttonSize com.lanriren.callrecorder:buttonSize}</code></td><td> 
Additional attributes for controlling the UI experience.</td></tr>
       <tr><td><code>{@link #SignInButton_colorScheme com.lanriren.callrecorder:colorScheme}</code></td><td> 
          <p>Must be one of the following constant values.</p></td></tr>
       <tr><td><code>{@link #SignInButton_scopeUris com.lanriren.callrecorder:scopeUris}</code></td><td> Must be a string value, using ';' to separate the scope URIs and '\;' to
escape ';'.</td></tr>
       </table>
       @see #SignInButton_buttonSize
       @see #SignInButton_colorScheme
       @see #SignInButton_scopeUris
     */
        public static final int[] SignInButton = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        /**
          <p>This symbol is the offset where the {@link com.lanriren.callrecorder.R.attr#buttonSize}
          attribute's value can be found in the {@link #SignInButton} array.
     */
        public static final int SignInButton_buttonSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.lanriren.callrecorder.R.attr#colorScheme}
          attribute's value can be found in the {@link #SignInButton} array.
     */
        public static final int SignInButton_colorScheme = 1;
        /**
          <p>This symbol is the offset where the {@link com.lanriren.callrecorder.R.attr#scopeUris}
          attribute's value can be found in the {@link #SignInButton} array.
     */
        public static final int SignInButton_scopeUris = 2;
    };
}
