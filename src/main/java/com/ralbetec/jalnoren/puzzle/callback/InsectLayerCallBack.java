/*
 * Restores touch on one sprite and on the insect layer's chose node when the action it is attached
 * to stops; onStart and onUpdate do nothing.
 */
package com.ralbetec.jalnoren.puzzle.callback;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.puzzle.business.InsectLayerBo;
import com.wiyun.engine.actions.Action;

public class InsectLayerCallBack implements Action.Callback {
	SYSprite sprite;
	InsectLayerBo bo;
	public InsectLayerCallBack(SYSprite sprite,InsectLayerBo bo){
		this.sprite=sprite;
		this.bo=bo;
	}
	@Override
	public void onStart(int actionTag) {
	}

	@Override
	public void onStop(int actionTag) {
		// This runs once, after the action finishes.
		sprite.setTouchEnabled(true);
		bo.chose.setTouchEnabled(true);
	}

	@Override
	public void onUpdate(int actionTag, float progress) {
	}

}
