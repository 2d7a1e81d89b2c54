/*
 * Turns phone-state broadcasts into saved recordings. An outgoing-call broadcast or the ringing
 * state records the number and direction, and going off-hook starts recording. Going idle stops
 * the recording, computes its length, stores a row through ManejadorBD and may post a notice. The
 * receiver keeps no fields: everything carried between broadcasts lives in Gravador's static
 * fields, and a null Gravador.fechaInicio means no recording is running. The preferences Grabar
 * and notificar, both defaulting to "S", gate recording and the notice.
 */
package com.lanriren.callrecorder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.PhoneLookup;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sigue el estado del telefono: graba la llamada al descolgar y la guarda al colgar. El estado de
 * la llamada se guarda en los campos estaticos de Gravador.
 */
public class ReceptorLlamadas extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Outgoing calls only supply the number here; the return skips state handling, because the
		// off-hook and idle states arrive in later broadcasts.
		if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) { // llamada saliente
			Gravador.numero = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
			Gravador.entrada = "N";
			return;
		}
		SharedPreferences prefs = context.getSharedPreferences("ficheroconfiguracion", Context.MODE_PRIVATE);
		SimpleDateFormat formato = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
		String estado = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
		if (TelephonyManager.EXTRA_STATE_RINGING.equals(estado)) { // llamada entrante
			String numero = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
			// Later broadcasts may carry no number, so a null never overwrites a number already
			// stored.
			if (numero != null)
				Gravador.numero = numero;
			Gravador.entrada = "S";
		} else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(estado)) { // se descuelga: empieza la grabacion
			// The null check keeps a second off-hook broadcast from restarting a recording that is
			// already running.
			if (Gravador.fechaInicio == null && prefs.getString("Grabar", "S").equals("S")) {
				Gravador.fechaInicio = formato.format(new Date());
				// The file name is the start time with slashes and colons removed, so the space
				// between the date and the time stays in it.
				Gravador.grabar(context, "CallAudio" + Gravador.fechaInicio.replace("/", "").replace(":", "") + "AM.3gp");
			}
		} else if (TelephonyManager.EXTRA_STATE_IDLE.equals(estado)) { // se cuelga: se guarda la llamada
			try {
				if (Gravador.fechaInicio != null) {
					new Gravador().detener();
					Date fin = new Date();
					Gravador.fechaFin = formato.format(fin);
					long segundos = (fin.getTime() - formato.parse(Gravador.fechaInicio).getTime()) / 1000;
					// Minutes and seconds, zero-padded: 75 seconds gives 01:15, and past 99
					// minutes the minute field simply widens, so 6000 seconds gives 100:00.
					String tiempo = String.format(Locale.US, "%02d:%02d", segundos / 60, segundos % 60);
					String contacto = BuscarContacto(context, Gravador.numero);
					new ManejadorBD(context).Guardar(Gravador.numero, contacto, tiempo, Gravador.fechaInicio, Gravador.archivo.getAbsolutePath(), Gravador.fechaFin, Gravador.entrada);
					if (prefs.getString("notificar", "S").equals("S"))
						Notificar(context, contacto);
				}
			} catch (Exception e) {
				// Any exception in the block is only logged, so the reset below still runs and the
				// next call starts from a clean state.
				Log.w("CallRecorder", "no se guardo la llamada", e);
			}
			// Listo para la siguiente llamada
			Gravador.numero = "null";
			Gravador.entrada = "N";
			// Clearing fechaInicio is what lets the next off-hook broadcast start a new recording.
			Gravador.fechaInicio = null;
			Gravador.fechaFin = null;
			Gravador.archivo = null;
		}
	}

	// Nombre del contacto del numero, o el numero si no hay contacto o no hay permiso
	String BuscarContacto(Context context, String numero) {
		String contacto = numero;
		try {
			// The lookup asks only for the display name; when several contacts match, the first
			// row wins, and an empty result keeps the number.
			Cursor fila = context.getContentResolver().query(Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(numero)), new String[] { PhoneLookup.DISPLAY_NAME }, null, null, null);
			if (fila.moveToFirst())
				contacto = fila.getString(0);
			fila.close();
		} catch (Exception e) {
			Log.w("CallRecorder", "sin contacto: " + e.getMessage());
		}
		return contacto;
	}

	// Avisa de la grabacion; al tocar el aviso se abre la lista de llamadas
	void Notificar(Context context, String contacto) {
		// Tapping runs this immutable pending intent; the notify call below uses the fixed id 1,
		// so each new notice replaces the previous one instead of stacking.
		PendingIntent abrir = PendingIntent.getActivity(context, 0, new Intent(context, ActivityPrincipal.class), PendingIntent.FLAG_IMMUTABLE);
		Notification aviso = new Notification.Builder(context)
				.setSmallIcon(R.drawable.call)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(context.getString(R.string.ngrabacion, contacto))
				.setContentIntent(abrir)
				.setAutoCancel(true)
				.build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, aviso);
	}
}
