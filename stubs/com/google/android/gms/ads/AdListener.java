// Stand-in for the ads SDK: no ad network is reachable here. Only what MainActivity uses.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
