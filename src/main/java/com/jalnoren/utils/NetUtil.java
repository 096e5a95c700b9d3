package com.jalnoren.utils;

public class NetUtil {

	public static boolean isNetworkAvailable() {
		return SdkUtils.isNetworkAvailable();
	}

	public static boolean isConnected() {
		return SdkUtils.isNetworkAvailable();
	}
}
