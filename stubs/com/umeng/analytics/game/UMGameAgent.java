/* Stand-in for Umeng's UMGameAgent (the game analytics; not served in this form): logs the pages. */
package com.umeng.analytics.game;

import android.util.Log;

public class UMGameAgent {
	private static final String TAG = "UMGameAgent";

	public static void onPageStart(String page) {
		Log.i(TAG, "onPageStart " + page);
	}

	public static void onPageEnd(String page) {
		Log.i(TAG, "onPageEnd " + page);
	}
}
