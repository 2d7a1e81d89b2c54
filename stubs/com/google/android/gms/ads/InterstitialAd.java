// Stand-in for the ad service's full-screen ad (not served here): loadAd makes an ad ready at once with no network,
// show() displays nothing, uses the ad up and tells the listener that it closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private boolean cargado;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// The ad is ready at once, unlike the library's network load.
		cargado = true;
	}

	public boolean isLoaded() {
		return cargado;
	}

	/**
	 * Calls onAdClosed at once; the library waits for dismissal.
	 */
	public void show() {
		cargado = false;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
