// Stand-in for the ads SDK: no ad network is reachable here. Only what MainActivity uses.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
