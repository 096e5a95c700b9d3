/*
 * Reports whether the device has a connected network: activeNetwork asks App's connectivity
 * service for its active network, and isNetworkAvailable needs one present and connected.
 */
package com.jalnoren.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalnoren.app.App;

public class SdkUtils {

	/** The active network, or null. */
	static NetworkInfo activeNetwork() {
		ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo();
	}

	public static boolean isNetworkAvailable() {
		NetworkInfo info = activeNetwork();
		// A null info means no active network, so this returns false instead of failing.
		return info != null && info.isConnected();
	}
}
