package com.ralbetec.jalnoren.box.bo;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.jalnoren.app.App;
import com.jalnoren.module.store.AppStoreLauncher;
import com.jalnoren.utils.ConfigUtils;
import com.jalnoren.utils.NetUtil;
import com.jalnoren.utils.UiUtils;
import com.ralbetec.jalnoren.puzzle.R;
import com.wiyun.engine.nodes.Node;

/**
 * The app's update check: asks the update service (the setting update_url) off the main thread for
 * the latest version code of the app; a higher one than the installed one is offered in a dialog
 * over the running activity, with a way to the app store's page of the app.
 */
public class NetBo {

	public void checkSingleAppUpdate(Node layer) {
		final String packageName = AssistantBo.context.getPackageName();
		final String address = ConfigUtils.getString("update_url") + "?package=" + packageName;
		new Thread(() -> {
			try {
				final long latest = Long.parseLong(NetUtil.fetch(address, null).trim());
				if (latest > App.getAppInfo().getBuildNumber())
					UiUtils.postDelayed(() -> showUpdate(packageName, latest), 0);
			} catch (Exception e) {
				Log.i("NetBo", "no update from " + layer.getClass().getSimpleName() + ": " + e);
			}
		}).start();
	}

	private void showUpdate(final String packageName, long latest) {
		Activity activity = App.getInstance().currentActivity;
		if (activity == null || activity.isFinishing())
			return;
		new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.update_found, latest))
				.setPositiveButton(R.string.update_go, (dialog, which) -> AppStoreLauncher.openAppStore(packageName))
				.setNegativeButton(R.string.update_close, null).show();
	}
}
