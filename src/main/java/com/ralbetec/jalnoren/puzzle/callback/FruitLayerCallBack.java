/*
 * When the attached action stops, enables touch on the given sprite and calls setEnabled on the
 * fruit layer's chose node; the other hooks are empty.
 */
package com.ralbetec.jalnoren.puzzle.callback;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.puzzle.business.FruitLayerBo;
import com.wiyun.engine.actions.Action;

public class FruitLayerCallBack implements Action.Callback {
	SYSprite sprite;
	FruitLayerBo bo;
	public FruitLayerCallBack(SYSprite sprite,FruitLayerBo bo){
		this.sprite=sprite;
		this.bo=bo;
	}
	@Override
	public void onStart(int actionTag) {
	
		
	}

	@Override
	public void onStop(int actionTag) {
		sprite.setTouchEnabled(true);
		bo.chose.setEnabled(true);
		
		
	}

	@Override
	public void onUpdate(int actionTag, float progress) {
		
		
	}

}
