/*
 * Drives the player screen against Robolectric's shadow media player. The screen opens with a name
 * and a date and plays the 10-second recording found from that date. The tests check the
 * remaining-time label, the seek buttons, pause and play, the volume and back keys, and cleanup on
 * close. Time advances only when the tests idle the main looper.
 */
package com.lanriren.callrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReproductorTest {

	Context app = RuntimeEnvironment.getApplication();
	/**
	 * Kept so the last test can walk the activity through pause, stop and destroy.
	 */
	ActivityController<Reproductor> controlador;
	Reproductor reproductor;
	/**
	 * Read from the private mediaPlayer field so tests can check the player's position and state.
	 */
	MediaPlayer player;

	@Before
	public void abrir() {
		// la grabacion de 10 s que el reproductor busca por su fecha
		String ruta = Environment.getExternalStorageDirectory().getPath() + "/CallAudio/CallAudio20261201 100000AM.3gp";
		// The shadow player needs media info registered for a data source before it can play it;
		// this registers a 10000 ms length at the path the screen derives from the date extra.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ruta), new ShadowMediaPlayer.MediaInfo(10000, 0));
		// setup runs create, start and resume, so playback has already begun when each test
		// starts.
		controlador = Robolectric.buildActivity(Reproductor.class, new Intent(app, Reproductor.class)
				.putExtra("nombre", "Ana").putExtra("fecha", "2026/12/01 10:00:00")).setup();
		reproductor = controlador.get();
		player = ReflectionHelpers.getField(reproductor, "mediaPlayer");
	}

	void pasar(long milisegundos) {
		// Advances the main looper's clock, which runs the posted timer that refreshes the label.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milisegundos));
	}

	void pulsar(int boton) {
		reproductor.findViewById(boton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void reproduceLaGrabacionYMuestraElTiempoQueQueda() {
		assertTrue(player.isPlaying());
		assertEquals("2026/12/01 10:00:00", ((TextView) reproductor.findViewById(R.id.songName)).getText().toString());
		pasar(1000);
		// 10000 ms minus the 1000 ms played leaves 9 seconds, shown as 0 minutes and 9 seconds.
		assertEquals("0: 9 ", ((TextView) reproductor.findViewById(R.id.songDuration)).getText().toString());
	}

	@Test
	public void adelantaAtrasaYPausa() {
		pasar(3000);
		pulsar(R.id.media_ff);
		// At 3000 ms, fast forward adds 2000 ms to reach 5000; rewind then takes 2000 ms off,
		// bringing it back to 3000.
		assertEquals(5000, player.getCurrentPosition());
		pulsar(R.id.media_rew);
		assertEquals(3000, player.getCurrentPosition());
		pulsar(R.id.BPausa);
		assertFalse(player.isPlaying());
		pulsar(R.id.Bplay);
		assertTrue(player.isPlaying());
	}

	@Test
	public void teclasDeVolumenYAtras() {
		AudioManager audio = (AudioManager) reproductor.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		assertTrue(reproductor.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		// The volume keys move the music stream by one step and return true, meaning the activity
		// handled them.
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(reproductor.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		reproductor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back stops playback and finishes the screen.
		assertFalse(player.isPlaying());
		assertTrue(reproductor.isFinishing());
	}

	@Test
	public void alCerrarLiberaElReproductorYParaLaBarra() {
		Handler manejador = ReflectionHelpers.getField(reproductor, "durationHandler");
		Runnable actualizador = ReflectionHelpers.getField(reproductor, "updateSeekBarTime");
		// While the screen is open, the refresh runnable is queued on durationHandler.
		assertTrue(manejador.hasCallbacks(actualizador));
		controlador.pause().stop().destroy();
		// END means the player was released; no refresh runnable remains after destroy.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertFalse(manejador.hasCallbacks(actualizador));
	}
}
