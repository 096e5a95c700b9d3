/*
 * Touch-catching sprite that passes every touch it gets on to bo.right. Began and pointer-began
 * both go to TouchesBegan, ended and pointer-ended both go to TouchesEnded, and moves go to
 * TouchesMoved. Each handler returns true, so the event is consumed here.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.puzzle.business.CarLayerBo;
import com.wiyun.engine.opengl.Texture2D;

/**
 * @ClassName: CarLayer_Chose.java
 * @Description: 上面图行点击层
 */
public class CarLayer_Chose extends SYSprite {

	CarLayerBo bo;

	public CarLayer_Chose(Texture2D texture2d,CarLayerBo bo, float x, float y) {
		super(texture2d, x, y);
		setTouchEnabled(true);
		this.bo=bo;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		bo.right.TouchesBegan(event);
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		bo.right.TouchesMoved(event);
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		bo.right.TouchesEnded(event);
		return true;
	}

	/**
	 * A second finger is treated the same as the first: it goes to the same began and ended
	 * handlers.
	 */
	@Override
	public boolean wyTouchesPointerBegan(MotionEvent event) {
		bo.right.TouchesBegan(event);
		return true;
	}

	@Override
	public boolean wyTouchesPointerEnded(MotionEvent event) {
		bo.right.TouchesEnded(event);
		return true;
	}
	
}
