/*
 * Car puzzle scene: it plays the background music and has its CarLayerBo add the background, back,
 * refresh and chose nodes, then calls addRight(1).
 */
package com.ralbetec.jalnoren.puzzle.layer;

import com.ralbetec.jalnoren.base.SYLayerAd;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.CarLayerBo;
import com.wiyun.engine.sound.AudioManager;

public class CarLayer extends SYLayerAd {

	CarLayerBo carLayerBo=new CarLayerBo(this);

	public CarLayer() {

		AudioManager.playBackgroundMusic(R.raw.game_bg);
		carLayerBo.addBg();
		carLayerBo.addBack();
		carLayerBo.addRefresh();
		carLayerBo.addChose();
		carLayerBo.addRight(1);

	}

	@Override
	public int setADLayoutParams() {
		// Bottom centre, unlike every other layer here, which places its ad at the top centre.
		return SYLayerAd.BOTTOM_CENTER;
	}

	@Override
	public int set1280ADSize() { return SYLayerAd.AD_SIZE_NORMAL; }


}
