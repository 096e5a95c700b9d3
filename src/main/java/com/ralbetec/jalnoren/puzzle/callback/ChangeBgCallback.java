/*
 * When the attached action stops, clears every child of the train layer and rebuilds it with the
 * running content, then the refresh and back controls; the other two hooks are empty.
 */
package com.ralbetec.jalnoren.puzzle.callback;

import com.ralbetec.jalnoren.puzzle.business.TrainLayerBo;
import com.wiyun.engine.actions.Action;

public class ChangeBgCallback implements Action.Callback {
	TrainLayerBo trainLayerBo;
	public ChangeBgCallback(TrainLayerBo trainLayerBo){
		
		this.trainLayerBo=trainLayerBo;
	}
	@Override
	public void onStart(int actionTag) {}

	@Override
	public void onStop(int actionTag) {
		trainLayerBo.trainLayer.removeAllChildren(true);
		trainLayerBo.addRunning();
		trainLayerBo.addRefresh();
		trainLayerBo.addBack();
		
	}

	@Override
	public void onUpdate(int actionTag, float progress) {
		

	}

}
