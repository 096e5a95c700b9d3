/*
 * The first screen: the box background with touch on, then after two seconds or a tap, next(float)
 * puts up the loading screen for the layer and Textures loader named in string resources.
 * BoxTextures.boxBg must be loaded before the constructor runs.
 */
package com.ralbetec.jalnoren.box;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.Const;
import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.util.ResUtil;
import com.ralbetec.jalnoren.puzzle.R;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * The first screen: after two seconds, or a tap, the loading screen leads to the layer that
 * R.string.gotolayer names.
 */
public class BoxLayer1 extends Layer {
	/**
	 * The selector both the timer and a tap go through; scheduleOnce needs it kept to unschedule.
	 */
	private final TargetSelector next = new TargetSelector(this, "next(float)", new Object[] { 0f });

	public BoxLayer1() {
		addChild(new SYSprite(BoxTextures.boxBg, Const.BASE_WIDTH / 2f, Const.BASE_HEIGHT / 2f));
		setTouchEnabled(true);
		scheduleOnce(next, 2f);
	}

	public void next(float t) {
		// Unscheduling and turning touch off keep the timer and a tap from both replacing the
		// scene: after a tap the timer no longer fires, after the timer a tap is no longer taken.
		unschedule(next);
		setTouchEnabled(false);
		// LoadingLayer's constructor draws BoxTextures.loading, so it is loaded first.
		BoxTextures.loadLoading();
		Scene scene = Scene.make();
		scene.addChild(new LoadingLayer(ResUtil.getValue(R.string.gotolayer), ResUtil.getValue(R.string.gotolayer_res)));
		Director.getInstance().replaceScene(scene);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		AudioManager.playEffect(R.raw.box_click);
		next(0);
		return true;
	}
}
