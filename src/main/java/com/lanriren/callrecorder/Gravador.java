/*
 * Records call audio into a named file in the CallAudio folder on external storage, then loads
 * that file into a player. The recorder, file and player live in static fields shared by all
 * instances. Callers run the static grabar first, then detener on an instance to stop recording
 * and prepare the player, then reproducir. Failures inside grabar and detener are caught and
 * dropped, so callers get no sign of them.
 */
package com.lanriren.callrecorder;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

	public class Gravador implements MediaPlayer.OnCompletionListener {
	static Boolean grabar=true;
	static  MediaRecorder recorder;
	static  String ruta="RUTAb";
	static  String numero="null";
	static  String entrada="N";
	static  String fechaInicio;
	static  String fechaFin;
	
	
	static MediaPlayer player;
	static File archivo;
	
     // Prueba las fuentes de audio en orden: llamada, micrófono y comunicación de voz
     public static void grabar(Context context,String nombreArchivo){
    	 recorder = new MediaRecorder();
    	 try{
    	    // All three attempts use the same file, 3GPP output and AMR-WB encoding; only the
    	    // audio source differs.
    	    recorder.setAudioSource(MediaRecorder.AudioSource.VOICE_CALL);
    		recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
    		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB);
    		
    		ruta=Environment.getExternalStorageDirectory().getPath();
    		
    		File path =new File(ruta,"CallAudio");
    		path.mkdirs();
    		archivo = new File(path, nombreArchivo);
    		recorder.setOutputFile(archivo.getAbsolutePath());
    		
    			recorder.prepare();
    			recorder.start();
    	 	 	
    	    }catch (Exception e) {
                  try{
            		 
            		 // reset returns the recorder to its idle state so source, format and file can
            		 // be set again after a failed attempt.
            		 recorder.reset(); 
            		 recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        	    	 recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        	    	 recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB);
        	    	 
            		ruta=Environment.getExternalStorageDirectory().getPath();
            		
            		File path =new File(ruta,"CallAudio");
            		path.mkdirs();
            		archivo = new File(path, nombreArchivo);
            		recorder.setOutputFile(archivo.getAbsolutePath());
            		
            				recorder.prepare();
                			recorder.start();
       
            	 }catch (Exception e1) {
                      try{
                		 
                		 recorder.reset(); 
                		 recorder.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
            	    	 recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            	    	 recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB);
            	    	 
                		ruta=Environment.getExternalStorageDirectory().getPath();
                		
                		File path =new File(ruta,"CallAudio");
                		path.mkdirs();
                		archivo = new File(path, nombreArchivo);
                		recorder.setOutputFile(archivo.getAbsolutePath());
                		
                				recorder.prepare();
                    			// If this last source also fails, the recorder is left unstarted,
                    			// so the later stop in detener throws and is caught there.
                    			recorder.start();
                
        			}catch (Exception e2) {
                  
        			}
    	    	
			}
       
    	 }
    	 
  }

     

	/**
	 * stop comes before release, and only then is a player built on the same file, after the previous
	 * player is released. If stop throws, the recorder is still released and the player is never
	 * created.
	 */
	public void detener(){
		
	
		
		try{
		try{
		recorder.stop();
		}finally{
		recorder.release();
		}
		// Frees the player from an earlier recording before the field is replaced.
		if(player!=null) player.release();
		player = new MediaPlayer();
		player.setOnCompletionListener(this);
		try {
			player.setDataSource(archivo.getAbsolutePath());
		} catch (IOException e) {
		}
		try {
			// Prepares synchronously, so after detener returns the player is ready for reproducir.
			player.prepare();
		} catch (IOException e) {
		}
		
	}catch(Exception e){
		
	}
	}
	public void reproducir(){
		// Needs detener to have run first; before that player is null.
		player.start();
	}
	/**
	 * Registered on each new player in detener; reaching the end of playback does nothing.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		
	}
}
