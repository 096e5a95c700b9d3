package com.jalnoren.utils;

import java.util.Locale;

import com.jalnoren.app.App;

public class UIUtil {

	/** The language's name, in Chinese, such as 中文. */
	public static String getLanguageName() {
		return Locale.getDefault().getDisplayLanguage(Locale.SIMPLIFIED_CHINESE);
	}

	/** Such as "zh", "ja", "ko". */
	public static String getLanguageCode() {
		return Locale.getDefault().getLanguage();
	}

	public static String getString(int resId) {
		return App.getInstance().getString(resId);
	}
}
