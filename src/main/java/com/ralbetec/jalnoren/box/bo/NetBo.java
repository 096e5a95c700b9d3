package com.ralbetec.jalnoren.box.bo;

import android.util.Log;

import com.wiyun.engine.nodes.Node;

/**
 * The app's update check. The update service can't be had here, so the check is only logged.
 */
public class NetBo {

	public void checkSingleAppUpdate(Node layer) {
		Log.i("NetBo", "update check from " + layer.getClass().getSimpleName());
	}
}
