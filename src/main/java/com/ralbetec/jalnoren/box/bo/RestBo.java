/*
 * Shows a toast telling the child to rest once REST_AFTER_MS has passed since the last
 * startCountTime, and logs the play time.
 */
package com.ralbetec.jalnoren.box.bo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jalnoren.utils.ToastUtil;
import com.ralbetec.jalnoren.base.util.ResUtil;
import com.ralbetec.jalnoren.puzzle.R;

/**
 * Counts the play time and tells the child on screen when to rest.
 */
public class RestBo {
	/**
	 * 30 × 60 × 1000 = 1,800,000 ms, thirty minutes; the log divides by 60000 to print 30.
	 */
	public static final long REST_AFTER_MS = 30 * 60 * 1000L;
	private static final Handler HANDLER = new Handler(Looper.getMainLooper());
	private static final Runnable REST = () -> {
		Log.i("RestBo", "played " + REST_AFTER_MS / 60000 + " minutes: time to rest");
		ToastUtil.show(ResUtil.getValue(R.string.rest_time));
	};

	public void startCountTime() {
		// Removing the pending toast first restarts the count, so a second call delays the toast
		// instead of adding another.
		HANDLER.removeCallbacks(REST);
		HANDLER.postDelayed(REST, REST_AFTER_MS);
	}
}
