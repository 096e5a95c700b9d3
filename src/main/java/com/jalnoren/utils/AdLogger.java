package com.jalnoren.utils;

import android.util.Log;

/**
 * The ad log: native ad images closed, open-screen ads closed.
 */
public class AdLogger {
	private static final String TAG = "AdLogger";

	public static void logNativeAdImg(String event) {
		Log.i(TAG, "native ad image: " + event);
	}

	public static void logStartupAd(String event) {
		Log.i(TAG, "startup ad: " + event);
	}
}
