/*
 * A beehive sprite that, when touched, plays a buzz and adds 0 to 4 new bee sprites at its own
 * position to its parent, at most once per accepted second.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.puzzle.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

import org.apache.commons.lang.math.RandomUtils;

public class InsectLayer_BeeHouse extends SYSprite {

	/**
	 * Times of the current touch and the last accepted touch in milliseconds; lastTime starts at
	 * 0, so the first touch always passes.
	 */
	long thisTime;
	long lastTime=0;
	public InsectLayer_BeeHouse(Texture2D texture,float x, float y) {
		super(texture,x, y);
		setTouchEnabled(true);
	}
	public boolean wyTouchesBegan(MotionEvent event) {
		// nextInt(5) gives 0 to 4; with 0 the sound still plays but no bee appears.
		int x0=RandomUtils.nextInt(5);
		thisTime=System.currentTimeMillis();
		// Throttle: a touch 800 ms after an accepted one is ignored, because lastTime moves only
		// on accepted touches.
		if(thisTime-lastTime>1000){
			AudioManager.playEffect(R.raw.beefly);			
			for(int i=0;i<x0;i++){
				InsectLayer_Bee beefly=new InsectLayer_Bee(Textures.beefly1, getPositionX(),
						getPositionY());
				getParent().addChild(beefly);
			}
			lastTime=thisTime;
			
			return true;
		}else{
			// A rejected touch is still reported as handled.
			return true;
		}
	}
}
