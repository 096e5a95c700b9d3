/*
 * Turns touch back on for a single sprite when the attached action stops; it changes no layer
 * state.
 */
package com.ralbetec.jalnoren.puzzle.callback;

import com.ralbetec.jalnoren.base.SYSprite;
import com.wiyun.engine.actions.Action;

public class TouchCallBack implements Action.Callback {
	SYSprite sprite;
	public TouchCallBack(SYSprite sprite){
		this.sprite=sprite;
	}
	@Override
	public void onStart(int actionTag) {
	
		
	}

	@Override
	public void onStop(int actionTag) {
		sprite.setTouchEnabled(true);
		
		
	}

	@Override
	public void onUpdate(int actionTag, float progress) {
		
		
	}

}
