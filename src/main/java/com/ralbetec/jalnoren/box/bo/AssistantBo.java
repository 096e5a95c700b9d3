package com.ralbetec.jalnoren.box.bo;

import android.content.Context;

import com.wiyun.engine.nodes.Director;

/**
 * Makes the library ready: the app's context for resources and settings.
 */
public class AssistantBo {
	public static Context context;

	public static void init() {
		context = Director.getInstance().getContext().getApplicationContext();
	}
}
