/*
 * Callback for the fruit layer: once the attached action stops, it hides the chose node and calls
 * transparentAction on the background object; the start and update hooks do nothing.
 */
package com.ralbetec.jalnoren.puzzle.callback;

import com.ralbetec.jalnoren.puzzle.business.FruitLayerBo;
import com.wiyun.engine.actions.Action;

public class ChangeFruitCallback implements Action.Callback {
	FruitLayerBo fruitLayerBo;
	public ChangeFruitCallback(FruitLayerBo fruitLayerBo){
		this.fruitLayerBo=fruitLayerBo;
	}
	@Override
	public void onStart(int actionTag) {
		
	}

	@Override
	public void onStop(int actionTag) {
		fruitLayerBo.chose.setVisible(false);
		fruitLayerBo.bg.transparentAction();
		
		
	}

	@Override
	public void onUpdate(int actionTag, float progress) {

	}

}
