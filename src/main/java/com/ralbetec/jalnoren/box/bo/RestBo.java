package com.ralbetec.jalnoren.box.bo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Counts the play time and tells when the child should rest.
 */
public class RestBo {
	public static final long REST_AFTER_MS = 30 * 60 * 1000L;
	private static final Handler HANDLER = new Handler(Looper.getMainLooper());
	private static final Runnable REST = () -> Log.i("RestBo", "played " + REST_AFTER_MS / 60000 + " minutes: time to rest");

	public void startCountTime() {
		HANDLER.removeCallbacks(REST);
		HANDLER.postDelayed(REST, REST_AFTER_MS);
	}
}
