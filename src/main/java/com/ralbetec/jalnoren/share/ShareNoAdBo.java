package com.ralbetec.jalnoren.share;

import android.util.Log;

import com.wiyun.engine.nodes.Node;

/**
 * The "share to remove ads" offer. Its service can't be had here, so it adds no view and only logs.
 */
public class ShareNoAdBo {

	public void checkUpdate() {
		Log.i("ShareNoAdBo", "checkUpdate");
	}

	public void addView(Node layer) {
		Log.i("ShareNoAdBo", "addView on " + layer.getClass().getSimpleName());
	}
}
