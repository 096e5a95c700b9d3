/*
 * Builds each page in a fixed order when it is created: the content view, then its views, data and
 * listeners. Permission and activity results get the platform's own handling first, then go to the
 * application, which passes them to every plug-in implementing LifecycleCallbacks.
 */
package com.jalnoren.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalnoren.app.App;

/**
 * A page of the framework: its content, then its views, data and listeners. Permission and
 * activity results go on to the plug-ins.
 */
public abstract class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content must be set before initView, because findView searches this content and
		// finds nothing before it.
		setContentView(initContentView());
		initView();
		initData();
		initListener();
	}

	protected abstract View initContentView();

	/**
	 * initView has an empty default, unlike initData and initListener, which every page must
	 * supply.
	 */
	protected void initView() {
	}

	protected abstract void initData();

	protected abstract void initListener();

	protected View findView(int id) {
		return findViewById(id);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		App.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		App.getInstance().onActivityResult(requestCode, resultCode, data);
	}
}
