package com.jalnoren.module.store;

import android.content.Intent;
import android.net.Uri;

import com.jalnoren.utils.UiUtils;

/**
 * Opens the app store's page of a package.
 */
public class AppStoreLauncher {

	public static void openAppStore(String packageName) {
		UiUtils.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}
}
