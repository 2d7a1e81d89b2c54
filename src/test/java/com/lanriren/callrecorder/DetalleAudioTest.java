/*
 * Checks the call-detail screen when it is opened with the nombre, fecha and id extras that the
 * main list sends. The screen shows the name as its title along with the date, starts the player,
 * deletes the call after confirmation and shares its audio file. The file path is built the same
 * way the receiver names recordings, so the screen can find the file from the date alone.
 */
package com.lanriren.callrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DetalleAudioTest {

	static final String FECHA = "2026/12/01 10:00:00";
	Context app = RuntimeEnvironment.getApplication();
	/**
	 * The CallAudio folder, then CallAudio plus the date with slashes and colons removed plus
	 * AM.3gp, the same pattern ReceptorLlamadas uses.
	 */
	File grabacion = new File(Environment.getExternalStorageDirectory(), "CallAudio/CallAudio20261201 100000AM.3gp");

	DetalleAudio abrir() {
		// The id travels as a String; "1" is the id the first row gets in a fresh table.
		return Robolectric.buildActivity(DetalleAudio.class, new Intent(app, DetalleAudio.class)
				.putExtra("nombre", "Ana").putExtra("fecha", FECHA).putExtra("id", "1")).setup().get();
	}

	// Pulsa el boton de la pantalla que muestra ese texto
	void pulsar(DetalleAudio detalle, int texto) {
		ArrayList<View> botones = new ArrayList<View>();
		detalle.getWindow().getDecorView().findViewsWithText(botones, detalle.getString(texto), View.FIND_VIEWS_WITH_TEXT);
		// Buttons are found by their visible text; get(0) throws if no view shows that text.
		botones.get(0).performClick();
	}

	@Test
	public void muestraLaLlamadaYAbreElReproductor() {
		DetalleAudio detalle = abrir();
		assertEquals("Ana", detalle.getTitle().toString());
		assertEquals(FECHA, ((TextView) detalle.findViewById(R.id.fecha)).getText().toString());
		pulsar(detalle, R.string.play);
		Intent reproductor = shadowOf(detalle).getNextStartedActivity();
		assertEquals(Reproductor.class.getName(), reproductor.getComponent().getClassName());
		assertEquals("Ana", reproductor.getStringExtra("nombre"));
		assertEquals(FECHA, reproductor.getStringExtra("fecha"));
	}

	@Test
	public void eliminaLaLlamadaTrasPreguntar() throws Exception {
		grabacion.getParentFile().mkdirs();
		grabacion.createNewFile();
		// The row must exist so the deletion has something to remove; consulta returns "nada" once
		// the table is empty.
		new ManejadorBD(app).Guardar("555", "Ana", "00:10", FECHA, grabacion.getPath(), FECHA, "S");
		DetalleAudio detalle = abrir();
		pulsar(detalle, R.string.delete);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(grabacion.exists());
		assertEquals("nada", new ManejadorBD(app).consulta());
		assertTrue(detalle.isFinishing());
	}

	@Test
	public void comparteSuArchivoYAbreLaAppPromocionada() {
		DetalleAudio detalle = abrir();
		detalle.findViewById(R.id.buttonCompartirAudio).performClick();
		// The share goes through a chooser, so the real SEND intent is the chooser's EXTRA_INTENT.
		Intent envio = shadowOf(detalle).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("audio/3gpp", envio.getType());
		assertEquals(Uri.fromFile(grabacion), envio.getParcelableExtra(Intent.EXTRA_STREAM));
		pulsar(detalle, R.string.app_dc);
		assertEquals("market://details?id=com.example.applock", shadowOf(detalle).getNextStartedActivity().getDataString());
	}
}
