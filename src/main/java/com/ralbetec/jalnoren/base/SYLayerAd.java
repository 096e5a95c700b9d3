package com.ralbetec.jalnoren.base;

import com.wiyun.engine.nodes.Layer;

/**
 * Base of the game's layers: each says where its ad banner goes and its size on the large screen.
 */
public abstract class SYLayerAd extends Layer {
	public static final int TOP_CENTER = 0, BOTTOM_CENTER = 1;
	public static final int AD_SIZE_NORMAL = 1;

	public abstract int setADLayoutParams();

	public abstract int set1280ADSize();
}
