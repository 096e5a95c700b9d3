package com.jalnoren.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.jalnoren.app.App;

/**
 * Permissions: asked through the current activity; the result comes back through App to the
 * plug-ins' LifecycleCallbacks.
 */
public class PermissionUtils {

	public static boolean hasPermission(String permission) {
		return App.getInstance().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static void requestPermission(String permission, int requestCode) {
		Activity activity = App.getInstance().currentActivity;
		if (activity != null)
			activity.requestPermissions(new String[] { permission }, requestCode);
	}
}
