/*
 * Settings screen with two switches that store "S" or "N" under the keys Grabar and notificar in
 * the private preferences file ficheroconfiguracion, and MarcarCheckBox reads those values back on
 * creation. Turning recording off asks for confirmation before anything is stored. Toggling
 * notificar, answering that dialog and leaving through the home button each call
 * VerificarParaMostrarAnuncio. That method advances a counter in the same file and shows a
 * full-screen ad once the counter passes five and an ad is loaded.
 */
package com.lanriren.callrecorder;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Configuracion extends Activity{
	
	Switch SwitchGrabar;
	Switch SwitchNotificar;
	InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.configuracion);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setTitle(R.string.setting);
		SwitchGrabar=(Switch)findViewById(R.id.switchcheckBoxGrabar);
		// Checking stores "S" at once; unchecking stores nothing here and leaves Grabar to the
		// dialog's buttons, so on that path the commit saves an empty edit.
		SwitchGrabar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				
				SharedPreferences prefs =
						getSharedPreferences("ficheroconfiguracion", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();

				if(isChecked)
					editor.putString("Grabar", "S");
				else{
					ConfirmarNoGrabar();
				
				}
					editor.commit();
			}
			});
		
		SwitchNotificar=(Switch)findViewById(R.id.switchcheckBoxNotificar);
		SwitchNotificar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				
				SharedPreferences prefs =
						getSharedPreferences("ficheroconfiguracion", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();

				if(isChecked)
					editor.putString("notificar", "S");
				else{
					editor.putString("notificar", "N");
				}
				// Runs on each toggle in either direction, so every change counts toward the next
				// ad.
				VerificarParaMostrarAnuncio();
					editor.commit();
			}
			});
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
	        
	        // Must exist before MarcarCheckBox runs: turning notificar on there fires its
	        // listener, which can reach isLoaded on this object.
	        mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			
			// Requesting a new ad whenever one closes keeps one loading for the next check.
			mInterstitialAd.setAdListener(new AdListener() {
	            @Override
	            public void onAdClosed() {
	            	requestNewInterstitial();
	                
	            }
	        });
			
	          requestNewInterstitial();
	          
	         // Runs after both listeners are attached, so turning on a switch that was off fires
	         // its listener: Grabar stores "S" again, and notificar stores "S" and advances the ad
	         // counter.
	         MarcarCheckBox();
	}
	
//INICIO METODO para solicitar anuncios
	
	private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

	// FIN
	
	public void MarcarCheckBox(){
		try {
			
			SharedPreferences prefs =
					getSharedPreferences("ficheroconfiguracion", Context.MODE_PRIVATE);
			// Missing keys default to "S", so a fresh file turns both switches on; any other
			// stored value leaves the switch as the layout set it.
			String grabar = prefs.getString("Grabar","S");
			String notificar = prefs.getString("notificar","S");
			
			if(grabar.equals("S"))
				SwitchGrabar.setChecked(true);
			if(notificar.equals("S"))
				SwitchNotificar.setChecked(true);

		}
		catch (Exception ex) {
			Log.e("grabador", "Error de que:"+ex.getMessage());
		}
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		 switch (item.getItemId()) {
		 // The ad check runs before finish, and the event still goes on to super after the break.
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
	
	

	public void ConfirmarNoGrabar(){
		   
	    AlertDialog.Builder dialogo1 = new AlertDialog.Builder(this);
	        dialogo1.setTitle(R.string.advertencia);
	        dialogo1.setMessage(R.string.nograbar);
	        // Not cancelable, so the dialog ends only through yes or no.
	        dialogo1.setCancelable(false);
	        dialogo1.setPositiveButton(R.string.si, new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialogo1, int id) {
	            	
	            	SharedPreferences prefs = getSharedPreferences("ficheroconfiguracion", Context.MODE_PRIVATE);
	                SharedPreferences.Editor editor = prefs.edit();
	                editor.putString("Grabar", "N");
	                editor.commit();
	                VerificarParaMostrarAnuncio();
	            }
	        });
	        dialogo1.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialogo1, int id) {
	            	
	            	// Turning the switch back on fires its listener, which stores "S" again.
	            	SwitchGrabar.setChecked(true);
	            	VerificarParaMostrarAnuncio();
	            } 
	        });
	                dialogo1.show();
	}
	//METODO AUMENTAR CONTADOR
	public boolean AumentarAccion(){
		// NumeroAccion defaults to "1"; each call adds one and stores the sum only while it is at
		// most five. On a fresh file four calls store 2, 3, 4 and 5, and the fifth computes 6,
		// returns true and stores nothing, so every later call also returns true until the counter
		// is reset. A non-integer stored value makes parseInt throw.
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
	
	@Override
	  protected void onDestroy() {
	    super.onDestroy();

	  }
		/**
		 * Resets the counter to "1" only when an ad is actually shown; with none loaded the
		 * counter stays at 5 and the next action retries.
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
	
}
