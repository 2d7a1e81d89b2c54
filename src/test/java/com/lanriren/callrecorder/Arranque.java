/*
 * Starts the real main screen under Robolectric and prints its title, the Bandeja text and the
 * name and date of each listed call; it asserts nothing, so it fails only if startup throws.
 */
package com.lanriren.callrecorder;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Arranque de la app bajo Robolectric (no es una prueba): abre la pantalla principal real y
 * escribe lo que muestra. Se ejecuta con: mvn -B -q test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

	@Test
	public void iniciar() {
		ActivityPrincipal principal = Robolectric.setupActivity(ActivityPrincipal.class);
		System.out.println(principal.getTitle());
		System.out.println(((TextView) principal.findViewById(R.id.Bandeja)).getText());
		ListView lista = (ListView) principal.findViewById(R.id.LLamadas);
		// getCount covers every adapter item, not just the rows currently laid out, so every saved
		// call is printed.
		for (int i = 0; i < lista.getCount(); i++) {
			ViewLlamada llamada = (ViewLlamada) lista.getItemAtPosition(i);
			System.out.println(llamada.getNombre() + "  " + llamada.getFecha());
		}
	}
}
