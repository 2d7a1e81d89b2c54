/*
 * Drives the settings screen's switches and checks the values they write to the
 * ficheroconfiguracion preferences. Switching recording off goes through a confirmation dialog, so
 * those tests click a dialog button and idle the main looper before reading the stored value.
 */
package com.lanriren.callrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfiguracionTest {

	/**
	 * The same preference file and keys that ReceptorLlamadas reads, so these checks cover what
	 * the receiver later sees.
	 */
	SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ficheroconfiguracion", Context.MODE_PRIVATE);

	Switch interruptor(Configuracion configuracion, int id) {
		return (Switch) configuracion.findViewById(id);
	}

	@Test
	public void cadaInterruptorGuardaSuEstado() {
		Configuracion configuracion = Robolectric.setupActivity(Configuracion.class);
		// With nothing saved yet, the recording switch starts on, matching the receiver's "S"
		// default.
		assertTrue(interruptor(configuracion, R.id.switchcheckBoxGrabar).isChecked());
		interruptor(configuracion, R.id.switchcheckBoxNotificar).setChecked(false);
		assertEquals("N", prefs.getString("notificar", null));
		interruptor(configuracion, R.id.switchcheckBoxNotificar).setChecked(true);
		assertEquals("S", prefs.getString("notificar", null));
	}

	@Test
	public void apagarLaGrabacionPreguntaAntes() {
		Configuracion configuracion = Robolectric.setupActivity(Configuracion.class);
		interruptor(configuracion, R.id.switchcheckBoxGrabar).setChecked(false);
		// Nothing is written until the dialog is answered, so the stored value is still "S".
		assertEquals("S", prefs.getString("Grabar", null));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Cancelling turns the switch back on and leaves "S" in place.
		assertTrue(interruptor(configuracion, R.id.switchcheckBoxGrabar).isChecked());
		assertEquals("S", prefs.getString("Grabar", null));

		interruptor(configuracion, R.id.switchcheckBoxGrabar).setChecked(false);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("N", prefs.getString("Grabar", null));
	}

	@Test
	public void muestraElEstadoGuardado() {
		// commit writes synchronously before the activity is built, so onCreate reads "N" for both
		// keys.
		prefs.edit().putString("Grabar", "N").putString("notificar", "N").commit();
		Configuracion configuracion = Robolectric.setupActivity(Configuracion.class);
		assertFalse(interruptor(configuracion, R.id.switchcheckBoxGrabar).isChecked());
		assertFalse(interruptor(configuracion, R.id.switchcheckBoxNotificar).isChecked());
	}
}
