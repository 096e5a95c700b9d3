/*
 * Turns each ad-slot event into a Umeng event through StatisticsManager, with the slot as its
 * label.
 */
package com.jalnoren.manager;

import com.jalnoren.analytics.StatisticsManager;

/**
 * Reports what happens to an ad slot: requested, failed, shown, clicked.
 */
public class AdEventTracker {
	private static final AdEventTracker INSTANCE = new AdEventTracker();

	public static AdEventTracker getInstance() {
		return INSTANCE;
	}

	public void onAdRequest(String slot) {
		StatisticsManager.getInstance().reportEvent("ad_request", slot);
	}

	public void onAdError(String slot, String error) {
		// An error adds its text to the label, so slot "home" with error "nofill" gives
		// "home_nofill"; the true flag changes nothing there.
		StatisticsManager.getInstance().reportEventWithParams("ad_error", slot, error, true);
	}

	public void onAdShow(String slot) {
		StatisticsManager.getInstance().reportEvent("ad_show", slot);
	}

	public void onAdClick(String slot) {
		StatisticsManager.getInstance().reportEvent("ad_click", slot);
	}
}
