/*
 * Holds the display metrics of the context given to init; metrics is null until init has run.
 */
package com.jalnoren.utils.display;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The display's metrics, read once.
 */
public class DisplayHelper {
	public static DisplayMetrics metrics;

	public static void init(Context context) {
		metrics = context.getResources().getDisplayMetrics();
	}
}
