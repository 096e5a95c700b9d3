package com.ralbetec.jalnoren.base;

import com.jalnoren.manager.AdManager;
import com.wiyun.engine.nodes.Layer;

/**
 * Base of the game's layers: each says where its ad banner goes and its size on the large screen;
 * the banner shows while the layer is on screen.
 */
public abstract class SYLayerAd extends Layer {
	public static final int TOP_CENTER = AdManager.TOP_CENTER, BOTTOM_CENTER = AdManager.BOTTOM_CENTER;
	public static final int AD_SIZE_NORMAL = 1;

	public abstract int setADLayoutParams();

	public abstract int set1280ADSize();

	@Override
	public void onEnter() {
		super.onEnter();
		AdManager.getInstance().requestBanner(setADLayoutParams(),
				Const.BASE_WIDTH == 1280 ? set1280ADSize() : AD_SIZE_NORMAL);
	}

	@Override
	public void onExit() {
		AdManager.getInstance().cancelBanner();
		super.onExit();
	}
}
