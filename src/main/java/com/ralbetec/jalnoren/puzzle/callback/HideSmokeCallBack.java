package com.ralbetec.jalnoren.puzzle.callback;

import com.ralbetec.jalnoren.puzzle.sprite.CarLayer_Car;
import com.wiyun.engine.actions.Action;

/**
 * Hides the motorcycle's smoke once it has blown away; light() shows it again on the next touch.
 */
public class HideSmokeCallBack implements Action.Callback {
	CarLayer_Car car;

	public HideSmokeCallBack(CarLayer_Car car) {
		this.car = car;
	}

	@Override
	public void onStart(int actionTag) {
	}

	@Override
	public void onStop(int actionTag) {
		car.smokeSprite.setVisible(false);
		car.smokeSprite.setScale(1);
	}

	@Override
	public void onUpdate(int actionTag, float progress) {
	}
}
