/*
 * When the attached action stops, empties the shape layer's shapelayer node and re-adds the
 * running content, then the back and refresh controls; unlike the car and insect variants, it
 * reloads no textures first.
 */
package com.ralbetec.jalnoren.puzzle.callback;

import com.ralbetec.jalnoren.puzzle.business.ShapeLayerBo;
import com.wiyun.engine.actions.Action;

public class ChangeShipCallback implements Action.Callback {

	ShapeLayerBo shapeLayerBo;
	public ChangeShipCallback(ShapeLayerBo shapeLayerBo){
		this.shapeLayerBo=shapeLayerBo;	
	}
	@Override
	public void onStart(int actionTag) {
		
	}

	@Override
	public void onStop(int actionTag) {
		shapeLayerBo.shapelayer.removeAllChildren(true);
		shapeLayerBo.addRunning();	
		shapeLayerBo.addBack();
		shapeLayerBo.addRefresh();
		
		
	}

	@Override
	public void onUpdate(int actionTag, float progress) {
		

	}

}
