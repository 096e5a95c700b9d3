package com.ralbetec.jalnoren.box.bo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

/**
 * Records how long the game is used, kept across starts, and hands on what earlier starts
 * recorded.
 */
public class CollectDataBo {
	private static long startedAt;

	private SharedPreferences prefs() {
		return AssistantBo.context.getSharedPreferences("collect", Context.MODE_PRIVATE);
	}

	public void uploadDataAndStartCollection() {
		long used = prefs().getLong("used", 0);
		if (used > 0) {
			Log.i("CollectDataBo", "usage " + used + " ms");
			prefs().edit().putLong("used", 0).apply();
		}
		startCollection();
	}

	public void startCollection() {
		startedAt = SystemClock.elapsedRealtime();
	}

	public void endCollection() {
		if (startedAt == 0 || AssistantBo.context == null)
			return;
		long used = prefs().getLong("used", 0) + SystemClock.elapsedRealtime() - startedAt;
		prefs().edit().putLong("used", used).apply();
		startedAt = 0;
	}
}
