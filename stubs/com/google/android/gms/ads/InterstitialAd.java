// Stand-in for Google's ads InterstitialAd: serves no ad and calls no network. After loadAd it
// counts as loaded; show() logs (tag "Ads") that it was shown and uses the load up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String mAdUnitId;
	private boolean mLoaded;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public void loadAd(final AdRequest pAdRequest) {
		// Loaded at once; Google's loads asynchronously.
		this.mLoaded = true;
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	public void show() {
		if (this.mLoaded) {
			this.mLoaded = false;
			Log.i("Ads", "interstitial shown: " + this.mAdUnitId);
		}
	}
}
