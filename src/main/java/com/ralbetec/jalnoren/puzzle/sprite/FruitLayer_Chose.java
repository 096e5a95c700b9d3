/*
 * Turns this sprite into a touch surface that forwards every touch event to bo.right. Single and
 * extra-pointer begin and end events go to the same TouchesBegan and TouchesEnded handlers, and
 * each handler returns true so the event counts as handled.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.puzzle.business.FruitLayerBo;
import com.wiyun.engine.opengl.Texture2D;

public class FruitLayer_Chose extends SYSprite {

	float endScale;
	float moveX;
	float moveY;
	float dx;
	float dy;
 
	
	public FruitLayerBo bo;
	
	
	public FruitLayer_Chose(Texture2D t, FruitLayerBo fruitLayerBo, float x, float y) {
		super(t, x, y);
		this.bo = fruitLayerBo;
		setTouchEnabled(true);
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
	 * A second finger going down is treated like a first touch; no separate pointer-moved override
	 * exists, so only the plain move event reaches TouchesMoved.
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
