/*
 * A touch-area sprite that passes every touch event it gets to bo.right. Extra-pointer down and up
 * go to the same began and ended handlers, and every event is reported as handled.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.puzzle.business.InsectLayerBo;
import com.wiyun.engine.opengl.Texture2D;

public class InsectLayer_Chose extends SYSprite{
	
	/**
	 * Shared state whose right member receives every forwarded event.
	 */
	InsectLayerBo bo;
	public InsectLayer_Chose(Texture2D texture, InsectLayerBo bo,float x, float y) {
		super(texture, x, y);
		this.bo = bo;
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
	
	@Override
	public boolean wyTouchesPointerBegan(MotionEvent event) {
		// A second finger going down goes to the same TouchesBegan handler as a first touch.
		bo.right.TouchesBegan(event);
		return true;
	}
	
	@Override
	public boolean wyTouchesPointerEnded(MotionEvent event) {
		// A second finger lifting goes to the same TouchesEnded handler; there is no
		// pointer-specific path.
		bo.right.TouchesEnded(event);
		return true;
	}
}
