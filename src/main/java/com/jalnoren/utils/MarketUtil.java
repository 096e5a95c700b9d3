package com.jalnoren.utils;

import android.content.Intent;
import android.net.Uri;

public class MarketUtil {

	/** The market's page of the package; source says where in the app the user came from. */
	public static void openMarket(String packageName, String source) {
		Uri uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName)
				.appendQueryParameter("referrer", source).build();
		UiUtils.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}
