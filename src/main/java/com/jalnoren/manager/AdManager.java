package com.jalnoren.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalnoren.app.App;
import com.jalnoren.plugin.gdtnative.R;

/**
 * The banner: the ad platforms register here; a screen asks for a banner at a place and size, the
 * first platform with an ad builds it and it is laid over the current activity until taken away.
 */
public class AdManager {
	public static final int TOP_CENTER = 0, BOTTOM_CENTER = 1;
	private static final AdManager INSTANCE = new AdManager();

	/** An ad platform. */
	public interface Provider {
		/** Shows a banner through showBanner; false when it has no ad. */
		boolean addBanner(int scale);

		void removeBanner();

		View bulldAdView();
	}

	private final Map<String, Provider> providers = new LinkedHashMap<String, Provider>();
	private Provider showing;
	private int position;
	private View banner;

	public static AdManager getInstance() {
		return INSTANCE;
	}

	public void registerListener(String platform, Provider provider) {
		providers.put(platform, provider);
	}

	/** A screen wants a banner at a place (TOP_CENTER, BOTTOM_CENTER) and size. */
	public void requestBanner(int position, int scale) {
		this.position = position;
		for (Provider p : providers.values()) {
			showing = p;
			if (p.addBanner(scale))
				return;
		}
		showing = null;
	}

	/** The screen goes: its banner too. */
	public void cancelBanner() {
		if (showing != null)
			showing.removeBanner();
		showing = null;
	}

	public void showBanner(int scale) {
		Activity activity = App.getInstance().currentActivity;
		if (showing == null || activity == null)
			return;
		hideBanner();
		banner = showing.bulldAdView();
		banner.setScaleX(scale);
		banner.setScaleY(scale);
		int vertical = position == BOTTOM_CENTER ? Gravity.BOTTOM : Gravity.TOP;
		// at its designed size, which a view inflated without a parent has lost
		Resources res = activity.getResources();
		activity.addContentView(banner, new FrameLayout.LayoutParams(res.getDimensionPixelSize(R.dimen.gdt_banner_width),
				res.getDimensionPixelSize(R.dimen.gdt_banner_height), vertical | Gravity.CENTER_HORIZONTAL));
	}

	public void hideBanner() {
		if (banner != null && banner.getParent() != null)
			((ViewGroup) banner.getParent()).removeView(banner);
		banner = null;
	}

	public void trackBannerLoad(String slot) {
		AdEventTracker.getInstance().onAdRequest(slot);
	}

	public void trackBannerError(String slot, String error) {
		AdEventTracker.getInstance().onAdError(slot, error);
	}

	public void trackBannerShow(String slot) {
		AdEventTracker.getInstance().onAdShow(slot);
	}

	public void trackBannerClick(String slot) {
		AdEventTracker.getInstance().onAdClick(slot);
	}
}
