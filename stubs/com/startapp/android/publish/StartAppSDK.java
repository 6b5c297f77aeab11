// Stand-in for the StartApp ad SDK's entry point: the ad service is not rebuilt here, so
// init() sets nothing up.
package com.startapp.android.publish;

import android.content.Context;

public final class StartAppSDK {

	private StartAppSDK() {
	}

	/**
	 * Does nothing in this stub, while the real init sets up the SDK.
	 */
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
