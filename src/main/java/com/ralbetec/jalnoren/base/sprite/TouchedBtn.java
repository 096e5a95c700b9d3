package com.ralbetec.jalnoren.base.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;

/**
 * A button: a tap that is let go on it calls btnTouched. It shrinks a little while pressed.
 */
public abstract class TouchedBtn extends SYSprite {
	private final float scale;

	public TouchedBtn(Texture2D tex, float x, float y) {
		super(tex, x, y);
		scale = getScale();
		setTouchEnabled(true);
	}

	public abstract void btnTouched();

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		setScale(scale * 0.9f);
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		setScale(scale);
		if (getBoundingBoxRelativeToWorld().containsPoint(
				Director.getInstance().convertToGL(event.getX(), event.getY())))
			btnTouched();
		return true;
	}
}
