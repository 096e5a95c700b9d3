package com.jalnoren.utils;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.jalnoren.app.App;

public class ApkUtil {

	public static boolean isInstalled(String packageName) {
		try {
			App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** Starts the app's launcher activity; newTask starts it in a task of its own. */
	public static void launchApp(String packageName, boolean newTask) {
		Intent intent = App.getInstance().getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent == null)
			return;
		if (newTask)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		UiUtils.startActivity(intent);
	}
}
