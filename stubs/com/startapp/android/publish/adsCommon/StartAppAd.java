/*
 * Stand-in for the StartApp ad SDK, which is not rebuilt here. It shows no ad: each request
 * writes one log line under the tag "StartAppAd", so that the app's ad rules can be seen.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	public static void showAd(Context context) {
		Log.i("StartAppAd", "showAd requested by " + context.getClass().getSimpleName());
	}
}
