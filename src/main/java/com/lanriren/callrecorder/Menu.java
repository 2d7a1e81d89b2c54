/*
 * Activity behind the options menu. Each public method taking a View is a button handler that
 * starts another screen: settings, a share chooser carrying a store link, or a store page for a
 * given package.
 */
package com.lanriren.callrecorder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Menu de opciones que abre el item menu_edit de la pantalla principal.
 */
public class Menu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		setTitle(R.string.title_activity_menu);
	}

	// Abre la configuracion
	public void Configuraccion(View v) {
		startActivity(new Intent(this, Configuracion.class));
	}

	// Comparte la App en redes sociales
	public void CompartirEnRedes(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// The chooser wraps this SEND intent so the user picks the target app; the text is the
		// translated slogan followed by the web store link.
		intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mejorGravador) + ": https://play.google.com/store/apps/details?id=com.lanriren.callrecorder");
		startActivity(Intent.createChooser(intent, getString(R.string.compartir)));
	}

	public void DescargarAPP(View v) {
		AbrirTienda("com.Proyecto.callluck");
	}

	public void Calificar(View v) {
		AbrirTienda(getPackageName());
	}

	// Abre la tienda, o el explorador si no hay tienda
	void AbrirTienda(String paquete) {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + paquete)));
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + paquete)));
		}
	}
}
