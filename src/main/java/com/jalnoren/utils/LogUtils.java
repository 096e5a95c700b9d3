/*
 * Writes debug messages to Android's log, under the fixed tag or under a tag the caller gives.
 */
package com.jalnoren.utils;

import android.util.Log;

public class LogUtils {
	private static final String TAG = "jalnoren";

	public static void log(String msg) {
		Log.d(TAG, msg);
	}

	public static void logWithTag(String tag, String msg) {
		Log.d(tag, msg);
	}
}
