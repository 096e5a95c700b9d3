/*
 * Acts as a touch pad: each touch phase it receives is forwarded to bo.right's TouchesBegan,
 * TouchesMoved or TouchesEnded, with extra-finger down and up treated as begin and end, so
 * dragging here moves the piece held in bo.right. bo.right must be set before the first touch
 * arrives.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.puzzle.business.ShapeLayerBo;
import com.wiyun.engine.opengl.Texture2D;

/**
 * 选择控制器
 */
public class ShapeLayer_Chose extends SYSprite {
	ShapeLayerBo bo;
	/**
	 * Touch is enabled at construction, so forwarding starts with the first event the engine
	 * delivers.
	 */
	public ShapeLayer_Chose(Texture2D tex, ShapeLayerBo bo,float x,float y) {
		super(tex, x, y);
		this.bo=bo;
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
		bo.right.TouchesBegan(event);
		return true;
	}

	@Override
	public boolean wyTouchesPointerEnded(MotionEvent event) {
		bo.right.TouchesEnded(event);
		return true;
	}
}
