/*
 * Calls redOrGreen on the car layer with a fixed car value on every update tick of the attached
 * action, so it runs many times during one move, not once.
 */
package com.ralbetec.jalnoren.puzzle.callback;

import com.ralbetec.jalnoren.puzzle.business.CarLayerBo;
import com.wiyun.engine.actions.Action;

public class MoveCallBack2 implements Action.Callback {
	CarLayerBo carLayerBo;
	int car;
	public MoveCallBack2(CarLayerBo carLayerBo,int car){
		this.carLayerBo=carLayerBo;
		this.car=car;
	}
	@Override
	public void onStart(int actionTag) {
		

	}

	@Override
	public void onStop(int actionTag) {
		

	}

	@Override
	public void onUpdate(int actionTag, float progress) {
	
		carLayerBo.redOrGreen(car);
		
	}

}
