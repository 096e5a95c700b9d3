package com.jalnoren.app;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jalnoren.base.BasePlugin;
import com.jalnoren.interfaces.plugin.LifecycleCallbacks;
import com.jalnoren.interfaces.plugin.OpenScreenCallbacks;
import com.jalnoren.plugin.gdtnative.PluginGdtNative;

/**
 * The application: knows the current activity, the device and the app's version, creates the plug-ins and starts them
 * once there is an activity, hands them permission and activity results, and shows an open-screen
 * ad when the app comes back to the front.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {
	private static App instance;

	/** True when the game runs inside Unity. */
	public boolean unityStarted;
	public Activity currentActivity;
	/** Design units (a 1920-wide screen) to pixels. */
	public float scale;
	private final List<BasePlugin> plugins = new ArrayList<BasePlugin>();
	private boolean pluginsStarted, inBackground;
	private int startedActivities;

	public static App getInstance() {
		return instance;
	}

	public static App get() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		scale = getResources().getDisplayMetrics().widthPixels / 1920f;
		plugins.add(new PluginGdtNative());
		registerActivityLifecycleCallbacks(this);
	}

	public static DeviceInfo getDeviceInfo() {
		return new DeviceInfo();
	}

	public static ScreenInfo getScreenInfo() {
		return new ScreenInfo();
	}

	public static AppInfo getAppInfo() {
		return new AppInfo();
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (BasePlugin p : plugins)
			if (p instanceof LifecycleCallbacks)
				((LifecycleCallbacks) p).onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (BasePlugin p : plugins)
			if (p instanceof LifecycleCallbacks)
				((LifecycleCallbacks) p).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		currentActivity = activity;
		if (!pluginsStarted) {
			pluginsStarted = true;
			for (BasePlugin p : plugins)
				p.onCreate();
		}
	}

	@Override
	public void onActivityStarted(Activity activity) {
		if (startedActivities++ == 0 && inBackground) {
			inBackground = false;
			for (BasePlugin p : plugins)
				if (p instanceof OpenScreenCallbacks && ((OpenScreenCallbacks) p).isOpenScreenReady())
					((OpenScreenCallbacks) p).showOpenScreen();
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		currentActivity = activity;
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
		if (--startedActivities == 0)
			inBackground = true;
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		if (currentActivity == activity)
			currentActivity = null;
	}

	/** The device's screen. */
	public static class DeviceInfo {

		public int getStatusBarHeight() {
			int id = instance.getResources().getIdentifier("status_bar_height", "dimen", "android");
			return id == 0 ? 0 : instance.getResources().getDimensionPixelSize(id);
		}

		public int getScreenWidth() {
			return instance.getResources().getDisplayMetrics().widthPixels;
		}
	}

	/**
	 * The screen against a 1500x1000 design: the design is scaled to fit, and what the screen has
	 * beyond it is the extra width or height, in design units.
	 */
	public static class ScreenInfo {
		private final int width = instance.getResources().getDisplayMetrics().widthPixels;
		private final int height = instance.getResources().getDisplayMetrics().heightPixels;

		/** Pixels per design unit. */
		public float getScale() {
			return Math.min(width / 1500f, height / 1000f);
		}

		public int getExtraWidth() {
			return (int) (width / getScale() - 1500);
		}

		public int getExtraHeight() {
			return (int) (height / getScale() - 1000);
		}

		/** In design units. */
		public int getScreenWidth() {
			return (int) (width / getScale());
		}

		/** In design units. */
		public int getScreenHeight() {
			return (int) (height / getScale());
		}
	}

	/** The app's version. */
	public static class AppInfo {

		private PackageInfo info() {
			try {
				return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}

		public String getVersionName() {
			return info().versionName;
		}

		public long getBuildNumber() {
			return info().getLongVersionCode();
		}
	}
}
