/*
 * Clicks the menu screen's four buttons in turn and checks the intent each one starts, popping the
 * intents one by one from the queue of started activities.
 */
package com.lanriren.callrecorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void susCuatroBotones() {
		Menu menu = Robolectric.setupActivity(Menu.class);
		menu.findViewById(R.id.buttonSettin).performClick();
		assertEquals(Configuracion.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.buttonCompartir).performClick();
		// The share button starts a chooser, so the SEND intent is unwrapped from its
		// EXTRA_INTENT.
		Intent compartir = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, compartir.getAction());
		assertEquals(menu.getString(R.string.mejorGravador) + ": https://play.google.com/store/apps/details?id=com.lanriren.callrecorder",
				compartir.getStringExtra(Intent.EXTRA_TEXT));
		menu.findViewById(R.id.buttonPromo).performClick();
		assertEquals("market://details?id=com.Proyecto.callluck", shadowOf(menu).getNextStartedActivity().getDataString());
		menu.findViewById(R.id.buttonCalificar).performClick();
		assertEquals("market://details?id=com.lanriren.callrecorder", shadowOf(menu).getNextStartedActivity().getDataString());
	}
}
