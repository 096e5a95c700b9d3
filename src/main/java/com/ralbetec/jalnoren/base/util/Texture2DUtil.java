package com.ralbetec.jalnoren.base.util;

import com.ralbetec.jalnoren.base.Const;
import com.ralbetec.jalnoren.baseex.SYZwoptexManager;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;

/**
 * Textures from the assets folder of the base size (Const.PIX), named by their path without it.
 */
public class Texture2DUtil {

	public static Texture2D makePNG(String path) {
		return TextureManager.getInstance().makePNG(path, Const.PIX + "/" + path);
	}

	/** For art that is scrolled or tiled: smooth filtering. */
	public static Texture2D makePNG_AntiAlias(String path) {
		Texture2D tex = makePNG(path);
		tex.setAntiAlias(true);
		return tex;
	}

	/** A sprite sheet: its frames are registered with SYZwoptexManager under the plist path. */
	public static Texture2D makePNG(String png, String plist) {
		SYZwoptexManager.addZwoptex(plist, Const.PIX + "/" + plist);
		return makePNG(png);
	}
}
