package com.ralbetec.jalnoren.box.bo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import com.jalnoren.utils.ConfigUtils;
import com.jalnoren.utils.NetUtil;
import com.jalnoren.utils.UiUtils;

/**
 * Records how long the game is used, kept across starts, and hands what earlier starts recorded to
 * the collection service (the setting collect_url); it is cleared once the service has taken it.
 */
public class CollectDataBo {
	private static long startedAt;

	private SharedPreferences prefs() {
		return AssistantBo.context.getSharedPreferences("collect", Context.MODE_PRIVATE);
	}

	public void uploadDataAndStartCollection() {
		final long used = prefs().getLong("used", 0);
		if (used > 0) {
			final String address = ConfigUtils.getString("collect_url");
			final String form = "package=" + AssistantBo.context.getPackageName() + "&used=" + used;
			new Thread(() -> {
				try {
					NetUtil.fetch(address, form);
					// what this start has recorded since stays
					UiUtils.postDelayed(() -> prefs().edit().putLong("used", prefs().getLong("used", 0) - used).apply(), 0);
				} catch (Exception e) {
					Log.i("CollectDataBo", "usage " + used + " ms kept: " + e);
				}
			}).start();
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
