/*
 * Starts activities through App's current activity when there is one, and runs work later on the
 * main thread through one shared handler.
 */
package com.jalnoren.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.jalnoren.app.App;

public class UiUtils {
	/**
	 * Bound to the main looper, so runnables posted from any thread run on the UI thread.
	 */
	private static final Handler HANDLER = new Handler(Looper.getMainLooper());

	/** From the current activity, or as a new task from the application. */
	public static void startActivity(Intent intent) {
		Activity activity = App.getInstance().currentActivity;
		if (activity != null) {
			activity.startActivity(intent);
		} else {
			// Starting from the application context instead of an activity needs a new task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			App.getInstance().startActivity(intent);
		}
	}

	public static void postDelayed(Runnable runnable, long delayMillis) {
		HANDLER.postDelayed(runnable, delayMillis);
	}
}
