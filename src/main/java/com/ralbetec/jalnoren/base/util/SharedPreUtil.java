package com.ralbetec.jalnoren.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralbetec.jalnoren.box.bo.AssistantBo;

/**
 * The game's flags, kept across starts. A flag never set is true.
 */
public class SharedPreUtil {

	private static SharedPreferences prefs() {
		return AssistantBo.context.getSharedPreferences("puzzle", Context.MODE_PRIVATE);
	}

	public static boolean getValueBoolean(String key) {
		return prefs().getBoolean(key, true);
	}

	public static void setValue(String key, boolean value) {
		prefs().edit().putBoolean(key, value).apply();
	}
}
