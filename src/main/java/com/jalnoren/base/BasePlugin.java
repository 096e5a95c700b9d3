package com.jalnoren.base;

/**
 * A plug-in of the app: App creates it and calls onCreate once there is an activity.
 */
public abstract class BasePlugin {
	public abstract void onCreate();
}
