/* Stand-in for WiEngine's Animate (the engine can't be had here): shows frames one after another,
 * each for the given delay. A frame is a rectangle of the sprite's texture (WYRect) or a whole
 * texture (Texture2D). */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Animate extends IntervalAction {
	private final Object[] frames;
	private final boolean restoreOriginalFrame;
	private Texture2D originalTexture;
	private WYRect originalRect;

	protected Animate(float delay, Object[] frames, boolean restoreOriginalFrame) {
		super(delay * frames.length);
		this.frames = frames;
		this.restoreOriginalFrame = restoreOriginalFrame;
	}

	public static Animate make(float delay, Object[] frames, boolean restoreOriginalFrame) {
		return new Animate(delay, frames, restoreOriginalFrame);
	}

	@Override
	public void start(Node target) {
		Sprite s = (Sprite) target;
		originalTexture = s.getTexture();
		originalRect = s.getTextureRect();
		super.start(target);
	}

	@Override
	protected void update(float t) {
		Sprite s = (Sprite) target;
		if (t >= 1 && restoreOriginalFrame) {
			s.setTexture(originalTexture);
			s.setTextureRect(originalRect);
			return;
		}
		Object frame = frames[Math.min(frames.length - 1, (int) (t * frames.length))];
		if (frame instanceof WYRect)
			s.setTextureRect((WYRect) frame);
		else
			s.setTexture((Texture2D) frame);
	}
}
