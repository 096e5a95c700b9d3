/*
 * A sprite that, when touched, runs an eight-frame animation alternating the light_on and
 * light_off textures, built by getAnimate with 0.2. It then hands itself to a TouchCallBack set on
 * that animation.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.puzzle.callback.TouchCallBack;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.opengl.Texture2D;

public class TrainLayer_Light extends SYSprite{

	public TrainLayer_Light(Texture2D tex, float x, float y) {
		super(tex, x, y);
		this.setTouchEnabled(true);
		
	}
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		final Animate light = this.getAnimate(0.2f, new Texture2D[] {Textures.light_on,Textures.light_off,Textures.light_on,Textures.light_off,
				Textures.light_on,Textures.light_off,Textures.light_on,Textures.light_off});
		runAction(light);
		// Touch is turned off for the run, so a second tap cannot start another blink while this
		// one plays.
		this.setTouchEnabled(false);
		light.setCallback(new TouchCallBack( this));
		
		return true;
		
	}

}
