/*
 * Fruit puzzle scene: it plays the background music, has its FruitLayerBo add the background,
 * back, refresh and chose nodes, and calls addRight(2); the ad goes at the top centre.
 */
package com.ralbetec.jalnoren.puzzle.layer;

import com.ralbetec.jalnoren.base.SYLayerAd;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.FruitLayerBo;
import com.wiyun.engine.sound.AudioManager;

public class FruitLayer extends SYLayerAd {

	FruitLayerBo fruitLayerBo=new FruitLayerBo(this);

	public FruitLayer() {
		// 播放背景音乐
		AudioManager.playBackgroundMusic(R.raw.game_bg);
		fruitLayerBo.addBg();
		fruitLayerBo.addBack();
		fruitLayerBo.addRefresh();
		fruitLayerBo.addChose();
		// This is the only layer here that passes 2 rather than 1.
		fruitLayerBo.addRight(2);

	}

	@Override
	public int setADLayoutParams() {
		return SYLayerAd.TOP_CENTER;
	}

	@Override
	public int set1280ADSize() {
		return SYLayerAd.AD_SIZE_NORMAL;
	}
}
