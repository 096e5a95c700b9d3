/*
 * Traffic-light sprite that toggles the static LevelConst.isgreen flag on each touch. It swaps
 * between the red and green textures and plays a click sound.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.puzzle.LevelConst;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.CarLayerBo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

/**
 * @ClassName: CarLayer_Lights.java
 * @Description: 红绿灯
 */
public class CarLayer_Lights extends SYSprite {
	public CarLayer_Lights(CarLayerBo carLayerBo, Texture2D texture2d,
			float x, float y) {
		super(texture2d, x, y);
		this.carLayerBo = carLayerBo;
		setTouchEnabled(true);
	}
	
	CarLayerBo carLayerBo;
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.clicked);

		// Going red only swaps the texture and clears the shared flag. Going green also calls
		// resumeAllActions on the four vehicles held by carLayerBo before setting the flag.
		if(LevelConst.isgreen){
			setTexture(Textures.red);
			LevelConst.isgreen=false;
		}else{
			setTexture(Textures.green);
			carLayerBo.bus.resumeAllActions();
			carLayerBo.policeCar.resumeAllActions();
			carLayerBo.truck.resumeAllActions();
			carLayerBo.motorcycle.resumeAllActions();
			LevelConst.isgreen=true;
		}
		
		return true;
	}

}
