package com.jalnoren.interfaces.plugin;

import android.content.Intent;

/**
 * A plug-in that wants the results of the permission requests and activities it starts.
 */
public interface LifecycleCallbacks {
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	void onActivityResult(int requestCode, int resultCode, Intent data);
}
