/*
 * Runs whole calls through ReceptorLlamadas by sending phone-state broadcasts, then reads the rows
 * straight from the Llamadas table and the notifications Robolectric recorded. A contacts provider
 * is installed only in the test that expects a name; elsewhere the lookup finds no contact and the
 * saved name is the number itself. The last two tests exercise ManejadorBD.consulta and the
 * Gravador record, stop and play sequence directly.
 */
package com.lanriren.callrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GrabacionLlamadasTest {

	Context app = RuntimeEnvironment.getApplication();

	// Agenda de contactos: cada numero es de "Ana"
	public static class Agenda extends ContentProvider {
		@Override public boolean onCreate() { return true; }
		/**
		 * Ignores the uri and the selection and always returns one row, so once the provider is
		 * registered under the contacts authority, every lookup in BuscarContacto resolves to Ana.
		 */
		@Override public Cursor query(Uri uri, String[] columnas, String seleccion, String[] argumentos, String orden) {
			MatrixCursor fila = new MatrixCursor(new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME });
			fila.addRow(new Object[] { "Ana" });
			return fila;
		}
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues valores) { return null; }
		@Override public int delete(Uri uri, String seleccion, String[] argumentos) { return 0; }
		@Override public int update(Uri uri, ContentValues valores, String seleccion, String[] argumentos) { return 0; }
	}

	// El telefono avisa de un cambio de estado de la llamada
	void estado(String estado, String numero) {
		// The number extra is set even when it is null; the receiver ignores a null number on
		// ringing.
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, estado)
				.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, numero));
		// sendBroadcast only queues delivery; idling the main looper runs onReceive before the
		// next state is sent, which keeps the states in order.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void llamadaEntrante(String numero) {
		estado(TelephonyManager.EXTRA_STATE_RINGING, numero);
		// The off-hook and idle broadcasts carry no number, which does not matter because only the
		// ringing branch reads it.
		estado(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
		estado(TelephonyManager.EXTRA_STATE_IDLE, null);
	}

	// Filas guardadas: numero, contacto, tiempo, fecha, ruta, entrada
	List<String[]> llamadas() {
		// Opens the table directly by name and version instead of going through ManejadorBD, so
		// the test sees exactly what was stored.
		SQLiteDatabase bd = new Llamadas(app, "CallAudio", null, 1).getReadableDatabase();
		Cursor fila = bd.rawQuery("select numero, contacto, tiempo, fecha, ruta, entrada from Llamadas", null);
		List<String[]> filas = new ArrayList<String[]>();
		while (fila.moveToNext())
			filas.add(new String[] { fila.getString(0), fila.getString(1), fila.getString(2), fila.getString(3), fila.getString(4), fila.getString(5) });
		fila.close();
		bd.close();
		return filas;
	}

	List<Notification> avisos() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void llamadaEntranteGrabadaYListadaConSuContacto() {
		Robolectric.setupContentProvider(Agenda.class, ContactsContract.AUTHORITY);
		// Ringing, off-hook and idle arrive back to back, so the call lasts under a second and the
		// length reads 00:00.
		llamadaEntrante("555123");

		String[] fila = llamadas().get(0);
		assertEquals("555123", fila[0]);
		assertEquals("Ana", fila[1]);
		assertEquals("00:00", fila[2]);
		assertTrue(fila[3].matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		// Rebuilding the path from the stored start time shows that the file name is the start
		// time with slashes and colons stripped.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "CallAudio/CallAudio" + fila[3].replace("/", "").replace(":", "") + "AM.3gp").getAbsolutePath(), fila[4]);
		assertEquals("S", fila[5]);

		ActivityPrincipal principal = Robolectric.setupActivity(ActivityPrincipal.class);
		ListView lista = (ListView) principal.findViewById(R.id.LLamadas);
		assertEquals("Ana", ((ViewLlamada) lista.getItemAtPosition(0)).getNombre());
		shadowOf(lista).performItemClick(0);
		assertEquals(DetalleAudio.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void llamadaSalienteConSuNumeroYAviso() {
		// Outgoing calls have no ringing state: the number comes from the outgoing-call broadcast,
		// and entrada becomes "N".
		app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "600700"));
		estado(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
		estado(TelephonyManager.EXTRA_STATE_IDLE, null);

		String[] fila = llamadas().get(0);
		assertEquals("600700", fila[0]);
		// The contacts provider is not registered here, so the lookup finds no contact and the
		// saved name is the number.
		assertEquals("600700", fila[1]);
		assertEquals("N", fila[5]);

		assertEquals(1, avisos().size());
		Notification aviso = avisos().get(0);
		assertEquals(app.getString(R.string.ngrabacion, "600700"), aviso.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The notice's tap action is a pending intent whose saved intent targets the main screen.
		assertEquals(ActivityPrincipal.class.getName(), shadowOf(aviso.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void conLaGrabacionApagadaNoSeGuardaNada() {
		app.getSharedPreferences("ficheroconfiguracion", Context.MODE_PRIVATE).edit().putString("Grabar", "N").commit();
		// With Grabar off, off-hook never sets the start time, so idle finds nothing to stop or
		// save.
		llamadaEntrante("555123");
		assertEquals(0, llamadas().size());
		assertEquals(0, avisos().size());
	}

	@Test
	public void sinNotificarNoHayAviso() {
		app.getSharedPreferences("ficheroconfiguracion", Context.MODE_PRIVATE).edit().putString("notificar", "N").commit();
		llamadaEntrante("555123");
		assertEquals(1, llamadas().size());
		assertEquals(0, avisos().size());
	}

	@Test
	public void consultaDevuelveLaRutaDeLaUltimaLlamada() {
		ManejadorBD bd = new ManejadorBD(app);
		assertEquals("nada", bd.consulta());
		bd.Guardar("1", "Ana", "00:01", "2026/12/02 10:00:00", "/primera.3gp", "2026/12/02 10:00:01", "S");
		bd.Guardar("2", "Luis", "00:01", "2026/12/01 10:00:00", "/segunda.3gp", "2026/12/01 10:00:01", "N");
		// The row inserted later wins even though its date is earlier, so the latest call here
		// means the last row written, not the latest date.
		assertEquals("/segunda.3gp", bd.consulta());
	}

	@Test
	public void reproducirTocaLoQueDetenerPreparo() {
		File archivo = new File(Environment.getExternalStorageDirectory(), "CallAudio/prueba.3gp");
		// The shadow player can only prepare a data source registered beforehand, here with a 5000
		// ms length; the test relies on grabar placing prueba.3gp in the CallAudio folder of
		// external storage.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(archivo.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
		Gravador.grabar(app, "prueba.3gp");
		Gravador gravador = new Gravador();
		gravador.detener();
		// The order mirrors the app: stop the recording, then play it back; the result is read
		// from the static Gravador.player.
		gravador.reproducir();
		assertTrue(Gravador.player.isPlaying());
	}
}
