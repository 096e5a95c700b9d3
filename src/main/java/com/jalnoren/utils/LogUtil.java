/*
 * Logs to Android's log under one fixed tag: debug messages, and throwables as errors with their
 * stack trace.
 */
package com.jalnoren.utils;

import android.util.Log;

public class LogUtil {
	private static final String TAG = "jalnoren";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(Throwable e) {
		Log.e(TAG, e.toString(), e);
	}
}
