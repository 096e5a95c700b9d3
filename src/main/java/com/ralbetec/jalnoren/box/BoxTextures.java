package com.ralbetec.jalnoren.box;

import com.ralbetec.jalnoren.base.util.Texture2DUtil;
import com.ralbetec.jalnoren.puzzle.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

/**
 * The box's own textures: its first screen and the loading screen.
 */
public class BoxTextures {
	public static Texture2D boxBg, loading;

	public static void loadBoxLayer1() {
		AudioManager.preloadEffect(R.raw.box_click);
		boxBg = Texture2DUtil.makePNG("box/bg.png");
	}

	public static void loadLoading() {
		loading = Texture2DUtil.makePNG("box/loading.png");
	}
}
