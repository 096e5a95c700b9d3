package com.ralbetec.jalnoren.base;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size, the base (design) size that Main picks from it, and the flags of SYBo.gotoLayer.
 */
public class Const {
	/** The screen's pixels, known before any view exists. */
	public static int WIDTH, HEIGHT;
	public static int BASE_WIDTH = 800, BASE_HEIGHT = 480;
	/** The base size as "800_480": the folder of its positions and its art. */
	public static String PIX = BASE_WIDTH + "_" + BASE_HEIGHT;

	/** gotoLayer: release the textures loaded so far, or keep them. */
	public static final boolean REALSE_ALL = true, REALSE_ALL_NOT = false;
	/** gotoLayer: go through the loading screen. */
	public static final boolean LOADING = true;

	static {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		WIDTH = dm.widthPixels;
		HEIGHT = dm.heightPixels;
	}
}
