/*
 * Exercises the main call list: what it shows when empty or filled, opening a call's detail,
 * selecting and deleting calls, its menu items, the startup prompts and the ad counter. Rows and
 * recording files are created first through guardar, and only then is the activity set up, so
 * onCreate loads them. Dialog-driven actions need confirmar, which clicks a button on the newest
 * dialog and idles the main looper so the action's posted work finishes before the checks.
 */
package com.lanriren.callrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PantallaPrincipalTest {

	Context app = RuntimeEnvironment.getApplication();

	// Guarda una llamada como lo hace el receptor y crea su grabacion
	File guardar(String contacto, String fecha) throws Exception {
		// Uses the same file name pattern and row fields that the receiver writes; the file is
		// returned so tests can check whether it was deleted.
		File archivo = new File(Environment.getExternalStorageDirectory(), "CallAudio/CallAudio" + fecha.replace("/", "").replace(":", "") + "AM.3gp");
		archivo.getParentFile().mkdirs();
		archivo.createNewFile();
		new ManejadorBD(app).Guardar("555", contacto, "00:10", fecha, archivo.getPath(), fecha, "S");
		return archivo;
	}

	ListView lista(ActivityPrincipal principal) {
		return (ListView) principal.findViewById(R.id.LLamadas);
	}

	ViewLlamada fila(ActivityPrincipal principal, int i) {
		return (ViewLlamada) lista(principal).getItemAtPosition(i);
	}

	void confirmar(int boton) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(boton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void sinLlamadasMuestraElMensajeVacio() {
		ActivityPrincipal principal = Robolectric.setupActivity(ActivityPrincipal.class);
		// With no rows, Bandeja shows the empty-list message.
		assertEquals(app.getString(R.string.call_basio), ((TextView) principal.findViewById(R.id.Bandeja)).getText().toString());
		assertEquals(0, lista(principal).getCount());
	}

	@Test
	public void listaLasLlamadasMasRecientesPrimero() throws Exception {
		guardar("Ana", "2026/12/01 10:00:00");
		guardar("Luis", "2026/12/02 09:00:00");
		ActivityPrincipal principal = Robolectric.setupActivity(ActivityPrincipal.class);
		assertEquals(2, lista(principal).getCount());
		// Luis was saved second but has the later date, so it comes first: the order follows the
		// date, not the insertion order.
		assertEquals("Luis", fila(principal, 0).getNombre());
		assertEquals("Ana", fila(principal, 1).getNombre());
		// Once there are rows, the empty-list text is cleared.
		assertEquals("", ((TextView) principal.findViewById(R.id.Bandeja)).getText().toString());
	}

	@Test
	public void tocarUnaLlamadaAbreSuDetalle() throws Exception {
		guardar("Ana", "2026/12/01 10:00:00");
		ActivityPrincipal principal = Robolectric.setupActivity(ActivityPrincipal.class);
		shadowOf(lista(principal)).performItemClick(0);
		Intent detalle = shadowOf(principal).getNextStartedActivity();
		assertEquals(DetalleAudio.class.getName(), detalle.getComponent().getClassName());
		assertEquals("Ana", detalle.getStringExtra("nombre"));
		assertEquals("2026/12/01 10:00:00", detalle.getStringExtra("fecha"));
		// The id extra is the row id turned into a String.
		assertEquals("" + fila(principal, 0).getId(), detalle.getStringExtra("id"));
	}

	@Test
	public void pulsacionLargaSeleccionaYEliminarBorraSoloLaSeleccionada() throws Exception {
		File vieja = guardar("Ana", "2026/12/01 10:00:00");
		File nueva = guardar("Luis", "2026/12/02 09:00:00");
		ActivityPrincipal principal = Robolectric.setupActivity(ActivityPrincipal.class);
		ListView lista = lista(principal);
		// performLongPress is not public, so reflection calls it with the first child view at
		// position 0; this starts multiple-choice mode and selects that row.
		ReflectionHelpers.callInstanceMethod(AbsListView.class, lista, "performLongPress", ClassParameter.from(View.class, lista.getChildAt(0)),
				ClassParameter.from(int.class, 0), ClassParameter.from(long.class, 0L));
		assertTrue(fila(principal, 0).getSelect());
		// A selected row swaps its icon to contacselec.
		assertEquals(R.drawable.contacselec, fila(principal, 0).getImageId());
		assertFalse(fila(principal, 1).getSelect());

		// The action mode and its callback are private list fields, read by reflection so the
		// delete item can be clicked as the toolbar would.
		ActionMode modo = ReflectionHelpers.getField(lista, "mChoiceActionMode");
		AbsListView.MultiChoiceModeListener acciones = ReflectionHelpers.getField(lista, "mMultiChoiceModeCallback");
		acciones.onActionItemClicked(modo, modo.getMenu().findItem(R.id.eliminarSelect));
		// Deleting only opens a confirmation; the list stays unchanged until the dialog is
		// answered.
		assertEquals(2, lista.getCount()); // pregunta antes de borrar
		confirmar(AlertDialog.BUTTON_POSITIVE);

		assertEquals(1, lista(principal).getCount());
		assertEquals("Ana", fila(principal, 0).getNombre());
		assertFalse(fila(principal, 0).getSelect());
		// Only the selected, newer call loses its file; the remaining row comes back unselected.
		assertFalse(nueva.exists());
		assertTrue(vieja.exists());
	}

	@Test
	public void seleccionarTodoMarcaCadaFila() throws Exception {
		guardar("Ana", "2026/12/01 10:00:00");
		guardar("Luis", "2026/12/02 09:00:00");
		ActivityPrincipal principal = Robolectric.setupActivity(ActivityPrincipal.class);
		// SelectAll marks every row, not just the visible ones, and gives each row the selected
		// icon.
		shadowOf(principal).clickMenuItem(R.id.SelectAll);
		for (int i = 0; i < 2; i++) {
			assertTrue(fila(principal, i).getSelect());
			assertEquals(R.drawable.contacselec, fila(principal, i).getImageId());
		}
	}

	@Test
	public void elMenuAbreMenuYConfiguracion() {
		ActivityPrincipal principal = Robolectric.setupActivity(ActivityPrincipal.class);
		shadowOf(principal).clickMenuItem(R.id.menu_edit);
		assertEquals(Menu.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
		shadowOf(principal).clickMenuItem(R.id.confi);
		assertEquals(Configuracion.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void conLaGrabacionApagadaOfreceActivarla() {
		app.getSharedPreferences("ficheroconfiguracion", Context.MODE_PRIVATE).edit().putString("Grabar", "N").commit();
		Robolectric.setupActivity(ActivityPrincipal.class);
		// Opening the screen with Grabar off shows a prompt, and accepting it writes "S" back.
		confirmar(AlertDialog.BUTTON_POSITIVE);
		assertEquals("S", app.getSharedPreferences("ficheroconfiguracion", Context.MODE_PRIVATE).getString("Grabar", null));
	}

	@Test
	public void pideLosPermisosQueFaltanEnUnaSolaPeticion() {
		ActivityPrincipal principal = Robolectric.setupActivity(ActivityPrincipal.class);
		// All missing permissions go in one request, in exactly this order.
		assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(shadowOf(principal).getLastRequestedPermission().requestedPermissions));
	}

	@Test
	public void borrarTodasPreguntaYBorraGrabacionesYFilas() throws Exception {
		File grabacion = guardar("Ana", "2026/12/01 10:00:00");
		ActivityPrincipal principal = Robolectric.setupActivity(ActivityPrincipal.class);
		principal.BorrarTodasLlamadas();
		// Nothing is deleted before the dialog is confirmed.
		assertTrue(grabacion.exists());
		confirmar(AlertDialog.BUTTON_POSITIVE);
		assertFalse(grabacion.exists());
		assertEquals("nada", new ManejadorBD(app).consulta());
		assertTrue(principal.isFinishing());
		// After deleting everything, the screen finishes and starts itself again, so the list
		// reloads empty.
		assertEquals(ActivityPrincipal.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void trasCincoAccionesMuestraElAnuncioYReiniciaElContador() {
		ActivityPrincipal principal = Robolectric.setupActivity(ActivityPrincipal.class);
		for (int i = 0; i < 4; i++)
			shadowOf(principal).clickMenuItem(R.id.confi);
		// Four clicks leave the counter at "5", so opening the screen already counted one action.
		assertEquals("5", app.getSharedPreferences("ficheroconfiguracion", Context.MODE_PRIVATE).getString("NumeroAccion", null));
		shadowOf(principal).clickMenuItem(R.id.confi);
		// The fifth click reaches the limit: the counter restarts at "1" and the interstitial ad
		// is loaded.
		assertEquals("1", app.getSharedPreferences("ficheroconfiguracion", Context.MODE_PRIVATE).getString("NumeroAccion", null));
		assertTrue(principal.mInterstitialAd.isLoaded());
	}
}
