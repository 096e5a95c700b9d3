/*
 * Insect puzzle scene: the constructor plays the background music and builds the scene through an
 * InsectLayerBo, and each touch that begins spawns an InsectLayer_Texiao sprite at the touch
 * point.
 */
package com.ralbetec.jalnoren.puzzle.layer;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYLayerAd;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.baseex.SYZwoptexManager;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.InsectLayerBo;
import com.ralbetec.jalnoren.puzzle.sprite.InsectLayer_Texiao;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

public class InsectLayer extends SYLayerAd {

	public InsectLayer() {

		// Because this is a local, no other method of this layer can reach it.
		InsectLayerBo insectLayerBo = new InsectLayerBo(this);
		// 播放背景音乐
		AudioManager.playBackgroundMusic(R.raw.game_bg);
		insectLayerBo.addBg();
		insectLayerBo.addBack();
		insectLayerBo.addRefresh();
		insectLayerBo.addChose();
		insectLayerBo.addRight(1);

	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Converts the event's screen coordinates into the engine's GL space, where y grows
		// upward, so the sprite lands under the finger.
		WYPoint location = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		InsectLayer_Texiao texiao = new InsectLayer_Texiao(Textures.texiao,
				SYZwoptexManager.getFrameRect("insect/texiao.plist",
						"texiao1.png"), location.x, location.y);
		// Z order 10 draws the sprite above any children added at lower orders.
		addChild(texiao, 10);
		return true;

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
