/*
 * Detail screen for one recorded call, started with string extras nombre, fecha and id: the name
 * becomes the title and the date text is shown. Sharing and deleting work on an audio file whose
 * path is rebuilt from that date text, while the database row is removed by the numeric id through
 * ManejadorBD. Each action feeds the NumeroAccion counter in ficheroconfiguracion, which the
 * settings screen shares, so actions on both screens count toward the same full-screen ad.
 */
package com.lanriren.callrecorder;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class DetalleAudio extends Activity {

	TextView TextFecha;
	/**
	 * ManejadorBD only keeps this context when built; it first opens the database when a delete
	 * runs, after onCreate.
	 */
	ManejadorBD b =new ManejadorBD(this);
	public int idCall ;
	InterstitialAd mInterstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detalleaudio);
		
		setTitle(getIntent().getStringExtra("nombre"));
		TextFecha=(TextView)findViewById(R.id.fecha);
		TextFecha.setText(getIntent().getStringExtra("fecha"));
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// The id extra must be a decimal integer string, or parseInt throws and onCreate fails.
		idCall=Integer.parseInt( getIntent().getStringExtra("id"));
		
		ActionBar ab=getActionBar();
		ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8c6239")));
        
        try{
 		   //INICIO Anuncios de Google
 		    AdView adView = (AdView) this.findViewById(R.id.adView);
 		    AdRequest adRequest = new AdRequest.Builder().build();
 		    adView.loadAd(adRequest);
 		   //FIN Anuncios de Google 
	   }catch (Exception e) {
	    	Log.w("CallRecorder", e.getMessage());
	    }
        mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            	requestNewInterstitial();
                
            }
        });
		
          requestNewInterstitial();
	}
	
private void requestNewInterstitial() {
        
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
	
	
	/**
	 * The ad check runs first; Reproductor then gets the title and the date text under the same
	 * keys this screen received.
	 */
	public void Reproducir(View v){
		//Muestra el anuncio FullScreen
		 VerificarParaMostrarAnuncio();
		
		Intent i = new Intent(this,Reproductor.class);
		i.putExtra("nombre",getTitle());
		i.putExtra("fecha", TextFecha.getText());
		startActivity(i);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		 switch (item.getItemId()) {
		 case android.R.id.home:
			//INICIO QUE APARESCA PUBLICIDAD AL CERRAR LA ACTIVIDAD
			 VerificarParaMostrarAnuncio();
			//Fin QUE APARESCA PUBLICIDAD AL CERRAR LA ACTIVIDAD	
  		  			// app icon in action bar clicked; go home
		  			finish();    				       			
	    	
		  			break;
	    	
		  			 
			     }
			     return super.onOptionsItemSelected(item);
	}
	
	public void ConfirmarDelete(View v){
		   
	    AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);
	        dialogo1.setTitle(R.string.advertencia);
	        dialogo1.setMessage(R.string.mensajeeliminar);
	        // Not cancelable, so only yes or no closes it; choosing no still counts as an action
	        // for the ad.
	        dialogo1.setCancelable(false);
	        dialogo1.setPositiveButton(R.string.si2, new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialogo1, int id) {
	            	try{
	            		 // Drops every "/" and ":" from the date text and wraps it as
	            		 // CallAudio...AM.3gp in the CallAudio folder on external storage; the
	            		 // text ab/cd:ef, for example, gives CallAudioabcdefAM.3gp. CompartirAudio
	            		 // builds the same path, so the two must change together.
	            		 String ruta=(Environment.getExternalStorageDirectory().getPath()+"/CallAudio/CallAudio"+TextFecha.getText().toString().replace("/", "").replace(":", "")+"AM.3gp");
		                 File file = new File(ruta);
			             // The result of delete is not checked, so the row below is removed even
			             // if no file matched.
			             file.delete();
			             
			             // Any exception from here on is caught and dropped before finish, leaving
			             // the screen open.
			             b.EliminarCall(idCall);
			             
	            		//Muestra el anuncio FullScreen
	            		 VerificarParaMostrarAnuncio();
			             finish();
	            }catch(Exception e){}
	                
	            }
	        });
	        dialogo1.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialogo1, int id) {
	            	VerificarParaMostrarAnuncio();
	   	            }
	        });
	                dialogo1.show();
	}
	
	/**
	 * Same counter rule as in Configuracion, on the same file and key: stores values up to 5 and
	 * returns true once the sum passes 5.
	 */
	public boolean AumentarAccion(){
		boolean resul =false;
		SharedPreferences prefs = getSharedPreferences("ficheroconfiguracion",Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = prefs.edit();
	    
	    int NumeroAccion = Integer.parseInt(prefs.getString("NumeroAccion","1"));
	    NumeroAccion=NumeroAccion+1;
	    
	    if(NumeroAccion > 5){	    	
	    	resul=true;	    		    		    		 
	    }else{
	    	editor.putString("NumeroAccion", (""+NumeroAccion));
	  	  	editor.commit();
	    }
	    	
	  
		return resul;
	}
	
	/**
	 * Sends the file found by the same date rule as a file URI of type audio/3gpp through a
	 * chooser; the ad check runs as soon as startActivity returns.
	 */
	public void CompartirAudio(View v){
		String ruta=(Environment.getExternalStorageDirectory().getPath()+"/CallAudio/CallAudio"+TextFecha.getText().toString().replace("/", "").replace(":", "")+"AM.3gp");
		 File file = new File(ruta);
		 
    	 Uri uri = Uri.fromFile(file);	
		 
		 Intent sendIntent = new Intent(Intent.ACTION_SEND);
		 sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		 sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			sendIntent.setType("audio/3gpp");
			sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
			startActivity(Intent.createChooser(sendIntent, getString(R.string.compartir)));
			VerificarParaMostrarAnuncio();
	}
	
	/**
	 * Shows the ad only when the counter has passed five and one is loaded, then resets the
	 * counter to "1"; with none loaded the counter stays at 5, so the next action retries.
	 */
	public void VerificarParaMostrarAnuncio(){
	
	//INICIO QUE APARESCA PUBLICIDAD AL CERRAR LA ACTIVIDAD	
	    
		if(AumentarAccion()){				
			       if (mInterstitialAd.isLoaded()) {
			       mInterstitialAd.show();
			       SharedPreferences prefs = getSharedPreferences("ficheroconfiguracion",Context.MODE_PRIVATE);
			       SharedPreferences.Editor editor = prefs.edit();				       
			       editor.putString("NumeroAccion", "1");
			       editor.commit();				       
			      }
		}
		//Fin QUE APARESCA PUBLICIDAD AL CERRAR LA ACTIVIDAD
	
	}
	
	/**
	 * Tries the store app through the market scheme and falls back to the store web page when no
	 * app handles it, then repeats VerificarParaMostrarAnuncio's counter and ad steps inline.
	 */
	public void DescargarAPP(View v){
		
		 try {
			    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.applock")));
			} catch (ActivityNotFoundException anfe) {
			    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.applock")));
			}
		/**********************  MOSTRAR PUBLICIDAD FULLSCREEN ********************/
		
	    if(AumentarAccion()){
	    	
		       if (mInterstitialAd.isLoaded()) {
		       mInterstitialAd.show(); 
		       SharedPreferences prefs = getSharedPreferences("ficheroconfiguracion",Context.MODE_PRIVATE);
		       SharedPreferences.Editor editor = prefs.edit();				       
		       editor.putString("NumeroAccion", "1");
		       editor.commit();				       
		      }
		}
		/****************************************************************************/
		
	 }
}
