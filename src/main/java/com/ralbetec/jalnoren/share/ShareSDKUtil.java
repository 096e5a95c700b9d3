package com.ralbetec.jalnoren.share;

import android.content.Context;
import android.util.Log;

/**
 * The sharing SDK's life with the activity. The SDK can't be had here, so it is only logged.
 */
public class ShareSDKUtil {

	public static void init(Context context) {
		Log.i("ShareSDKUtil", "init " + context.getClass().getSimpleName());
	}

	public static void destroy(Context context) {
		Log.i("ShareSDKUtil", "destroy " + context.getClass().getSimpleName());
	}
}
