package com.jalnoren.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.jalnoren.app.App;

/**
 * The app's settings, from config.properties in the assets; a missing key reads as "".
 */
public class ConfigUtils {
	private static Properties config;

	public static String getString(String key) {
		if (config == null) {
			Properties p = new Properties();
			try (InputStream in = App.getInstance().getAssets().open("config.properties")) {
				p.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("no config.properties", e);
			}
			config = p;
		}
		return config.getProperty(key, "");
	}
}
