/*
 * Once the attached action stops, adds the fruit layer's running content, resets the shared fruit
 * counter and turns touch back on for every sprite in the background's transparent list.
 */
package com.ralbetec.jalnoren.puzzle.callback;

import com.ralbetec.jalnoren.puzzle.LevelConst;
import com.ralbetec.jalnoren.puzzle.business.FruitLayerBo;
import com.wiyun.engine.actions.Action;

public class FruitCallBack implements Action.Callback {
	FruitLayerBo fruitLayerBo;
	public FruitCallBack(FruitLayerBo fruitLayerBo){
		 this.fruitLayerBo=fruitLayerBo;
	}
	@Override
	public void onStart(int actionTag) {
		
		
	}

	@Override
	public void onStop(int actionTag) {
		fruitLayerBo.addRunning();
		// The field is reached through the class name, so this reset is seen by all code that
		// reads LevelConst.FRUIT_NUM.
		LevelConst.FRUIT_NUM=0;
		for(int i=0;i<fruitLayerBo.bg.transparent.arrayList.size();i++){
			fruitLayerBo.bg.transparent.arrayList.get(i).setTouchEnabled(true);
		}
	}

	@Override
	public void onUpdate(int actionTag, float progress) {
		
		
	}

}
