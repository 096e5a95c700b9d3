/* Stand-in for the GDT ad SDK's NativeAD (the SDK can't be had here). loadAD(n) answers on the main
 * thread with up to n ads of the ad position from the data file ads.txt beside it, or with onNoAD
 * (code 501, no fill) when it has none. Exposures and clicks are only logged. */
package com.qq.e.ads.nativ;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.qq.e.comm.util.AdError;

public class NativeAD {

	public interface NativeAdListener {
		void onADLoaded(List<NativeADDataRef> list);

		void onNoAD(AdError error);

		void onADError(NativeADDataRef ad, AdError error);

		void onADStatusChanged(NativeADDataRef ad);
	}

	private static final String TAG = "NativeAD";
	private final String appId, posId;
	private final NativeAdListener listener;

	public NativeAD(Context context, String appId, String posId, NativeAdListener listener) {
		this.appId = appId;
		this.posId = posId;
		this.listener = listener;
	}

	/**
	 * Ads are read from the resource ads.txt instead of being fetched from the ad service. A line
	 * is taken only if it has exactly six '|'-separated fields with the position id first, and the
	 * value app in the second field marks an app ad.
	 */
	public void loadAD(int count) {
		final List<NativeADDataRef> ads = new ArrayList<NativeADDataRef>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				NativeAD.class.getResourceAsStream("ads.txt"), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null && ads.size() < count;) {
				String[] f = line.split("\\|");
				if (f.length == 6 && f[0].equals(posId))
					ads.add(new Ad(f[1].equals("app"), f[2], f[3], f[4], f[5]));
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		Log.i(TAG, "loadAD " + count + " for " + appId + "/" + posId + ": " + ads.size());
		new Handler(Looper.getMainLooper()).post(() -> {
			if (ads.isEmpty())
				listener.onNoAD(new AdError(501, "no ad for " + posId));
			else
				listener.onADLoaded(ads);
		});
	}

	private static final class Ad implements NativeADDataRef {
		private final boolean app;
		private final String title, desc, iconUrl, imgUrl;

		Ad(boolean app, String title, String desc, String iconUrl, String imgUrl) {
			this.app = app;
			this.title = title;
			this.desc = desc;
			this.iconUrl = iconUrl;
			this.imgUrl = imgUrl;
		}

		public String getIconUrl() {
			return iconUrl;
		}

		public String getImgUrl() {
			return imgUrl;
		}

		public String getTitle() {
			return title;
		}

		public String getDesc() {
			return desc;
		}

		public boolean isAPP() {
			return app;
		}

		public void onExposured(View view) {
			Log.i(TAG, "onExposured " + title + " on " + view.getClass().getSimpleName());
		}

		public void onClicked(View view) {
			Log.i(TAG, "onClicked " + title + " on " + view.getClass().getSimpleName());
		}
	}
}
