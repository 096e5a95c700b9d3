package com.jalnoren.interfaces.plugin;

/**
 * A plug-in that can show an open-screen ad when the app comes back to the front.
 */
public interface OpenScreenCallbacks {
	boolean isOpenScreenReady();

	void showOpenScreen();
}
