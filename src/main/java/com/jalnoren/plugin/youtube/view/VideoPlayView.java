package com.jalnoren.plugin.youtube.view;

/**
 * The video page as its data manager sees it.
 */
public interface VideoPlayView {
	/** The list is loaded. */
	void onDataLoaded();

	/** The list could not be loaded, or there is no network. */
	void showErrorView();

	void showLoading();

	void showNoWifiTip();
}
