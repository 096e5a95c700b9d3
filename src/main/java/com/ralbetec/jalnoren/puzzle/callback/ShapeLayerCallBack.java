/*
 * Restores touch on one sprite and on the shape layer's chose node when the attached action stops;
 * the other hooks are empty.
 */
package com.ralbetec.jalnoren.puzzle.callback;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.puzzle.business.ShapeLayerBo;
import com.wiyun.engine.actions.Action;

public class ShapeLayerCallBack implements Action.Callback {
	ShapeLayerBo bo;
	SYSprite sprite;
	/**
	 * Takes the business object first and the sprite second, the reverse of the other layer
	 * callbacks.
	 */
	public ShapeLayerCallBack(ShapeLayerBo bo,SYSprite sprite){
		this.bo=bo;
		this.sprite=sprite;
	}
	@Override
	public void onStart(int actionTag) {
		
		
	}

	@Override
	public void onStop(int actionTag) {
		sprite.setTouchEnabled(true);
		bo.chose.setTouchEnabled(true);
		
	}

	@Override
	public void onUpdate(int actionTag, float progress) {
		
		
	}

}
