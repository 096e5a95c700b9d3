/*
 * When the attached action stops, rebuilds the car layer from scratch: it removes all children,
 * loads the second car texture set, then adds the running content and the back and refresh
 * controls.
 */
package com.ralbetec.jalnoren.puzzle.callback;

import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.puzzle.business.CarLayerBo;
import com.wiyun.engine.actions.Action;

public class ChangeCarCallback implements Action.Callback {
	CarLayerBo carLayerBo;
	public ChangeCarCallback(CarLayerBo carLayerBo){
		this.carLayerBo=carLayerBo;
	}
	@Override
	public void onStart(int actionTag) {

	}

	@Override
	public void onStop(int actionTag) {
		carLayerBo.carLayer.removeAllChildren(true);
		Textures.loadCarLayer2();
		carLayerBo.addRunning();
		carLayerBo.addBack();
		carLayerBo.addRefresh();

	}

	@Override
	public void onUpdate(int actionTag, float progress) {


	}

}
