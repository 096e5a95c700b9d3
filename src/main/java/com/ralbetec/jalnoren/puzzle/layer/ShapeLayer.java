/*
 * Shape puzzle scene: it plays the background music and has its ShapeLayerBo add the background,
 * buttons, back, refresh and chose nodes, then calls addRight(1); the ad sits at the top centre.
 */
package com.ralbetec.jalnoren.puzzle.layer;

import com.ralbetec.jalnoren.base.SYLayerAd;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.ShapeLayerBo;
import com.wiyun.engine.sound.AudioManager;

public class ShapeLayer extends SYLayerAd {

	ShapeLayerBo shapeLayerBo = new ShapeLayerBo(this);

	public ShapeLayer() {
		// 播放背景音乐
		AudioManager.playBackgroundMusic(R.raw.game_bg);
		shapeLayerBo.addBg();
		// Among the layers here, only this one calls addBtn, and it does so straight after the
		// background.
		shapeLayerBo.addBtn();
		shapeLayerBo.addBack();
		shapeLayerBo.addRefresh();
		shapeLayerBo.addChose();
		shapeLayerBo.addRight(1);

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
