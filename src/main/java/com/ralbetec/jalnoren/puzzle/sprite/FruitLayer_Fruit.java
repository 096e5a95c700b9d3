/*
 * Shows a fruit that, when tapped, hides itself, plays an eating sound and bumps the shared static
 * LevelConst.FRUIT_NUM counter. Once that counter reaches 13, it asks FruitLayerBo to switch to
 * the FruitLayer via "loadFruitLayer".
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.puzzle.LevelConst;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.FruitLayerBo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

public class FruitLayer_Fruit extends SYSprite {

	FruitLayerBo fruitLayerBo;

	public FruitLayer_Fruit(FruitLayerBo fruitLayerBo, Texture2D t, float x, float y) {
		super(t, x, y);
		this.fruitLayerBo = fruitLayerBo;
		// Touch starts disabled, so wyTouchesBegan fires only after setTouchEnabled(true) is
		// called on this sprite.
		setTouchEnabled(false);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		setVisible(false);
		AudioManager.playEffect(R.raw.eatfruit);

		// FRUIT_NUM is static and shared by every fruit; for example the 13th tap across all
		// fruits makes it 13 and triggers gotoLayer with REALSE_ALL and LOADING.
		LevelConst.FRUIT_NUM++;
		System.out.println("FRUIT_NUM11111111111111111111111111111111111111111111111111111111111111111"+LevelConst.FRUIT_NUM); 
		if (LevelConst.FRUIT_NUM >= 13) { 
			System.out.println("FRUIT_NUM" +LevelConst.FRUIT_NUM);
			 fruitLayerBo.gotoLayer(fruitLayerBo.fruitLayer,"FruitLayer", "loadFruitLayer", REALSE_ALL, LOADING);
		}

		return true;
	}

}
