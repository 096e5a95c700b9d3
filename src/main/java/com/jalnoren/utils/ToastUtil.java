/*
 * Shows the text as a short toast on the application context.
 */
package com.jalnoren.utils;

import android.widget.Toast;

import com.jalnoren.app.App;

public class ToastUtil {

	public static void show(String text) {
		Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
	}
}
