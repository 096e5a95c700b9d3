/*
 * True only when the active network is both connected and Wi-Fi; no active network gives false.
 */
package com.jalnoren.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

	public static boolean isWifiConnected() {
		NetworkInfo info = SdkUtils.activeNetwork();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}
}
