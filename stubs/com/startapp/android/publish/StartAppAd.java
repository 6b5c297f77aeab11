// Stand-in for the StartApp ad SDK's StartAppAd: the ad service is not rebuilt here, so
// loadAd() fetches nothing and showAd() shows nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void loadAd() {
	}

	/**
	 * Shows nothing in this stub, unlike the real StartAppAd.
	 */
	public void showAd() {
	}
}
