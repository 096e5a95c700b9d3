package com.jalnoren.analytics;

import com.jalnoren.app.App;
import com.umeng.analytics.MobclickAgent;

/**
 * The app's event reports, handed on to Umeng.
 */
public class StatisticsManager {
	private static final StatisticsManager INSTANCE = new StatisticsManager();

	public static StatisticsManager getInstance() {
		return INSTANCE;
	}

	public static StatisticsManager get() {
		return INSTANCE;
	}

	public void sendEvent(String eventId) {
		reportEvent(eventId, "");
	}

	public void sendEvent(String eventId, String label) {
		reportEvent(eventId, label);
	}

	public void reportEvent(String eventId, String label) {
		MobclickAgent.onEvent(App.getInstance(), eventId, label);
	}

	public void trackEvent(String eventId) {
		reportEvent(eventId, "");
	}

	/** realtime: the report is not held back (Umeng sends its own way; kept for the callers). */
	public void reportEventWithFlag(String eventId, String label, boolean realtime) {
		reportEvent(eventId, label);
	}

	/** An event whose label carries a parameter, as "label_param". */
	public void reportEventWithParams(String eventId, String label, String param, boolean realtime) {
		reportEvent(eventId, label + "_" + param);
	}
}
