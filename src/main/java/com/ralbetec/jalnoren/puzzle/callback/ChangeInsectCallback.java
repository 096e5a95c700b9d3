/*
 * When the attached action stops, clears every child of the insect layer, loads the second insect
 * texture set, and rebuilds the scene with the running content plus the back and refresh controls.
 */
package com.ralbetec.jalnoren.puzzle.callback;

import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.puzzle.business.InsectLayerBo;
import com.wiyun.engine.actions.Action;

public class ChangeInsectCallback implements Action.Callback {

	InsectLayerBo insectLayerBo;
	public ChangeInsectCallback(InsectLayerBo insectLayerBo){
		this.insectLayerBo=insectLayerBo;
	}
	@Override
	public void onStart(int actionTag) {
		
	}

	@Override
	public void onStop(int actionTag) {
		insectLayerBo.insectLayer.removeAllChildren(true);
		Textures.loadInsectLayer2();
		insectLayerBo.addRunning();
		insectLayerBo.addBack();
		insectLayerBo.addRefresh();
		
		
	}

	@Override
	public void onUpdate(int actionTag, float progress) {
		

	}

}
