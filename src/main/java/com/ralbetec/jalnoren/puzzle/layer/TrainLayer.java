/*
 * Train puzzle scene: it plays music, loads textures, then has its TrainLayerBo add the
 * background, call addRight(1), and add the chose, refresh and back nodes.
 */
package com.ralbetec.jalnoren.puzzle.layer;

import com.ralbetec.jalnoren.base.SYLayerAd;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.TrainLayerBo;
import com.wiyun.engine.sound.AudioManager;

public class TrainLayer extends SYLayerAd {

	TrainLayerBo trainLayerBo=new TrainLayerBo(this);
	
	public TrainLayer() {
		// 播放背景音乐
		AudioManager.playBackgroundMusic(R.raw.game_bg);
		// This loads before any Bo call, whereas the car and insect layers load their second set
		// only in their change callbacks.
		Textures.loadTrainLayer2();
		trainLayerBo.addBg();
		trainLayerBo.addRight(1);
		trainLayerBo.addChose();
		trainLayerBo.addRefresh();
		trainLayerBo.addBack();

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
