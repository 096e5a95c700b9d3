/*
 * Restores touch on one sprite and on the car layer's chose node when the action it is attached to
 * stops; onStart and onUpdate do nothing.
 */
package com.ralbetec.jalnoren.puzzle.callback;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.puzzle.business.CarLayerBo;
import com.wiyun.engine.actions.Action;

public class CarLayerCallBack implements Action.Callback {
	SYSprite sprite;
	CarLayerBo bo;
	public CarLayerCallBack(SYSprite sprite,CarLayerBo bo){
		this.sprite=sprite;
		this.bo=bo;
	}
	@Override
	public void onStart(int actionTag) {
	
		
	}

	@Override
	public void onStop(int actionTag) {
		// This runs once, when the action ends, not while it plays.
		sprite.setTouchEnabled(true);
		bo.chose.setTouchEnabled(true);
		
	}

	@Override
	public void onUpdate(int actionTag, float progress) {
		
		
	}

}
