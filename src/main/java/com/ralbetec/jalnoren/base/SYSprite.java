package com.ralbetec.jalnoren.base;

import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * The game's sprite: placed at a position, reads positions like SYBo and builds frame animations.
 */
public class SYSprite extends Sprite {
	public static final boolean REALSE_ALL = Const.REALSE_ALL, LOADING = Const.LOADING;

	public SYSprite(Texture2D tex) {
		super(tex);
	}

	public SYSprite(Texture2D tex, float x, float y) {
		super(tex);
		setPosition(x, y);
	}

	/** A frame of a sprite sheet. */
	public SYSprite(Texture2D tex, WYRect frame, float x, float y) {
		super(tex, frame);
		setPosition(x, y);
	}

	public float px(String layer, String key) {
		return SYBo.position(layer, key)[0];
	}

	public float py(String layer, String key) {
		return SYBo.position(layer, key)[1];
	}

	/** Frames of this sprite's sheet, each shown for delay seconds; not run. */
	public Animate getAnimate(float delay, WYRect[] frames) {
		return Animate.make(delay, frames, false);
	}

	public Animate getAnimate(float delay, Texture2D[] frames) {
		return Animate.make(delay, frames, false);
	}

	public Animate getAnimate(float delay, Texture2D[] frames, boolean restoreOriginalFrame) {
		return Animate.make(delay, frames, restoreOriginalFrame);
	}

	public void playAnimate(float delay, WYRect[] frames, boolean loop) {
		run(Animate.make(delay, frames, false), loop);
	}

	/** keepLastFrame: once over, the animation stays on its last frame. */
	public void playAnimate(float delay, WYRect[] frames, boolean loop, boolean keepLastFrame) {
		run(Animate.make(delay, frames, !keepLastFrame), loop);
	}

	public void playAnimate(float delay, Texture2D[] frames, boolean loop) {
		run(Animate.make(delay, frames, false), loop);
	}

	private void run(Animate animate, boolean loop) {
		runAction(loop ? RepeatForever.make(animate) : animate);
	}

	/** Scheduled as "start(float)": touch comes back. */
	public void start(float t) {
		setTouchEnabled(true);
	}
}
