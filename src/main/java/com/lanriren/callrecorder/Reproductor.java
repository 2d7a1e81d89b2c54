/*
 * Plays one recorded call's audio file in an activity, driving a seek bar and a remaining-time
 * label from a MediaPlayer while showing banner and interstitial ads. onCreate reads the "nombre"
 * and "fecha" extras, then initializeViews builds the file path from the date, prepares the player
 * and starts playback through Reproducir, which starts a 100 ms polling loop in updateSeekBarTime.
 * Button handlers seek or pause using the shared timeElapsed position in milliseconds. Several
 * handlers count user actions in shared preferences so that an interstitial is shown periodically.
 * onDestroy stops the polling loop and releases the player.
 */
package com.lanriren.callrecorder;

import android.app.ActionBar;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.TimeUnit;

public class Reproductor extends Activity {

	public TextView songName, duration;
	/**
	 * Both values are in milliseconds: timeElapsed is overwritten by the polling loop every 100 ms
	 * and by the seek handlers, and finalTime is the track length used as the seek bar maximum.
	 */
	private double timeElapsed = 0, finalTime = 0;
	/**
	 * Jump size in milliseconds for the skip buttons.
	 */
	private int forwardTime = 2000, backwardTime = 2000;
	private Handler durationHandler = new Handler();
	private SeekBar seekbar;
	private MediaPlayer mediaPlayer;
	private String fecha;
	private AudioManager audio;
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reproductor);

		setTitle(getIntent().getStringExtra("nombre"));

		// Must be read before initializeViews, which derives the audio file name from it.
		fecha = getIntent().getStringExtra("fecha");

		initializeViews();

		// Show the Up button in the action bar.
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		audio = (AudioManager) getSystemService(AUDIO_SERVICE);

		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8c6239")));

		AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
		
        // Create the interstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        // Create ad listener.
        mInterstitialAd.setAdListener(new AdListener() {
          @Override
          public void onAdClosed() {
            requestNewInterstitial();
          }
        });
        

        // Begin loading your interstitial.
        requestNewInterstitial();
	}

	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder()
	        .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
	        .build();
	  
	    mInterstitialAd.loadAd(adRequest);
	  }

	public void initializeViews() {
		try {
			// call audio
			songName = (TextView) findViewById(R.id.songName);
			// Strips "/" and ":" from the date, so "1/2:3" gives CallAudio123AM.3gp under the
			// CallAudio folder. If the extra is missing or the file cannot be opened, an exception
			// is thrown here or on the next line, and the catch only shows a toast.
			Uri valorLeido = Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/CallAudio/CallAudio" +fecha.replace("/", "").replace(":","") + "AM.3gp");
			mediaPlayer = MediaPlayer.create(this, valorLeido);
			finalTime = mediaPlayer.getDuration();
			duration = (TextView) findViewById(R.id.songDuration);
			seekbar = (SeekBar) findViewById(R.id.seekBar);

			songName.setText(fecha);

			// The seek bar range equals the track length in milliseconds, so progress maps
			// directly to player positions.
			seekbar.setMax((int) finalTime);
			seekbar.setClickable(false);
			seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				int progress = 0;

				@Override
				public void onProgressChanged(SeekBar seekBar, int progresValue,
						boolean fromUser) {

				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
					// Seeks at both the start and the end of a drag. Only the final position
					// matters, because the polling loop overwrites progress while the user drags.
					progress = seekBar.getProgress();
					timeElapsed = progress;
					mediaPlayer.seekTo((int) timeElapsed);
				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					progress = seekBar.getProgress();
					timeElapsed = progress;
					mediaPlayer.seekTo((int) timeElapsed);
				}
			});

						
			//reproducir
			Reproducir();
			
		} catch (Exception e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	public void play(View view) {
		Reproducir();
		VerificarParaMostrarAnuncio();
        
	}

	public void Reproducir()
	{
		try {
			mediaPlayer.start();
			timeElapsed = mediaPlayer.getCurrentPosition();
			seekbar.setProgress((int) timeElapsed);
			// Each call posts another polling chain. onDestroy's removeCallbacks clears every
			// pending post.
			durationHandler.postDelayed(updateSeekBarTime, 100);
		} catch (Exception e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	
	public void pause(View view) {
		try {
			mediaPlayer.pause();
		} catch (Exception e) {
		}
		VerificarParaMostrarAnuncio();
	}

	public void forward(View view) {
		try {
			// only moves when the position plus forwardTime is exactly zero
			if ((timeElapsed + forwardTime) == 0.0) {
				// move back by backwardTime
				timeElapsed = timeElapsed - backwardTime;

				// seek to the exact second of the track
				mediaPlayer.seekTo((int) timeElapsed);
			}
		} catch (Exception e) {
		}
	}

	public void Adelantar(View v) {
		try {
			// check if we can go forward forwardTime without passing the end
			int temp = (int) timeElapsed;
			// Skips only if the jump stays within the track. For example, at 58000 with a length
			// of 59000, 60000 exceeds the end and nothing happens.
			if ((temp + forwardTime) <= finalTime) {
				timeElapsed = timeElapsed + forwardTime;

				// seek to the exact second of the track
				mediaPlayer.seekTo((int) timeElapsed);
			}

		} catch (Exception e) {
		}
	}

	public void Atrasar(View v) {
		try {
			int temp = (int) timeElapsed;
			// Does not rewind below zero, so at 1500 ms the press is ignored. It still counts as
			// an ad action.
			if ((temp - backwardTime) >= 0) {
				// rewind song by backwardTime
				timeElapsed = timeElapsed - backwardTime;

				// seek to the exact second of the track
				mediaPlayer.seekTo((int) timeElapsed);
			}
		} catch (Exception e) {
		}
		VerificarParaMostrarAnuncio();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The Up button closes this activity.
			finish();

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handle item selection
		boolean res = false;

		// Back stops playback and closes the activity. res stays false, so the key is reported as
		// unhandled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				mediaPlayer.stop();
			} catch (Exception e) {
			}
			finish();
		}
		switch (keyCode) {
		// Volume keys adjust the media stream with the system UI and are reported as consumed.
		case KeyEvent.KEYCODE_VOLUME_UP:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			res = true;
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			res = true;
			break;
		default:
			break;
		}
		return res;
	}

	// handler to change seekBarTime
	private Runnable updateSeekBarTime = new Runnable() {
		public void run() {
			try {
				// get current position
				timeElapsed = mediaPlayer.getCurrentPosition();
				// set seekbar progress
				seekbar.setProgress((int) timeElapsed);
				// set time remaing
				double timeRemaining = finalTime - timeElapsed;
				// Splits the remaining milliseconds into whole minutes and leftover seconds. For
				// example, 125000 ms gives 2 minutes, and 125 minus 120 leaves 5 seconds, shown as
				// "2: 5 ".
				duration.setText(String.format(
						"%d: %d ",
						TimeUnit.MILLISECONDS.toMinutes((long) timeRemaining),
						TimeUnit.MILLISECONDS.toSeconds((long) timeRemaining)
								- TimeUnit.MINUTES
										.toSeconds(TimeUnit.MILLISECONDS
												.toMinutes((long) timeRemaining))));
				// repeat yourself that again in 100 miliseconds
				durationHandler.postDelayed(this, 100);
			} catch (Exception e) {
			}
		}
	};

	@Override
	protected void onDestroy() {
		VerificarParaMostrarAnuncio();
		// Must happen before release, otherwise a queued tick would query a released player.
		durationHandler.removeCallbacks(updateSeekBarTime);
		try {
			mediaPlayer.stop();
		} catch (Exception e) {
		}
		try {
			mediaPlayer.release();
		} catch (Exception e) {
		}
		finish();
		super.onDestroy();
	}

	//Shared Preferences
	
	public boolean AumentarAccion()
	{
		boolean result=false;
        //shared preference
        SharedPreferences prefs = getSharedPreferences("ficheroconfiguracion", MODE_PRIVATE);
	   
	   //editor
	   SharedPreferences.Editor editor = prefs.edit();
	   // The counter is stored as a string and defaults to "1". Each call increments it and stores
	   // the new value only while it is at most 5. Starting fresh, calls store 2, 3, 4 and 5, and
	   // the fifth call computes 6 and returns true without storing.
	   int NumeroAccion =  Integer.parseInt(prefs.getString("NumeroAccion", "1"));
	   NumeroAccion++;
	   
	   if (NumeroAccion > 5)
       {
		   result=true;
	   }
	   else
	   {
	      //escribir
		      // Guardamos los datos
		      editor.putString("NumeroAccion",""+ NumeroAccion);
		      editor.commit();
      }
	   return result;
	}
	
	public void VerificarParaMostrarAnuncio()
	{
		boolean Si_o_No= AumentarAccion();
  		
  		if(Si_o_No)
  		{
  			// The counter resets only when an ad is actually shown. Until then, the stored value
  			// stays at 5 and every later action returns true again.
  			if(mInterstitialAd.isLoaded())
 			{
 				mInterstitialAd.show();
 				
 				//volver a colocar el contador al inicio
 				SharedPreferences prefs = getSharedPreferences("ficheroconfiguracion", MODE_PRIVATE);
 			   
 			   //editor
 			   SharedPreferences.Editor editor = prefs.edit();
 			   editor.putString("NumeroAccion","1");
 	           editor.commit();
 			}
  		}
	}
}
