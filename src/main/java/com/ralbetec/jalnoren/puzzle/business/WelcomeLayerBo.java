/*
 * Sets up the welcome scene: a title, a scrolling picture strip and a sound toggle, with
 * background music started 0.2 s after the title is added. gotoLayer(int) is the way out of the
 * menu: it stops the music and loads one of five scenes.
 */
package com.ralbetec.jalnoren.puzzle.business;

import com.ralbetec.jalnoren.base.SYBo;
import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.base.sprite.SoundBtn;
import com.ralbetec.jalnoren.base.util.Texture2DUtil;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.layer.WelcomeLayer;
import com.ralbetec.jalnoren.puzzle.sprite.WelcomeLayer_Scroll;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class WelcomeLayerBo extends SYBo {

	public WelcomeLayer layer;

	public WelcomeLayerBo(WelcomeLayer layer) {
		layerName = "WelcomeLayer";
		this.layer = layer;
	}

	public void addTitle() {
		SYSprite title = new SYSprite(Textures.title, px("title"),
				py("title"));
		layer.addChild(title);
		// Music starts after a 0.2 s delay; the 0f fills backSound's float parameter, which it
		// ignores.
		layer.scheduleOnce(new TargetSelector(this, "backSound(float)",
				new Object[] { 0f }), 0.2f);
	}

	public void backSound(float t) {
		AudioManager.playBackgroundMusic(R.raw.welcome_bg);
	}

	/**
	 * Indices 0 to 4 map to FruitLayer, CarLayer, InsectLayer, ShapeLayer and TrainLayer through
	 * the inherited gotoLayer overload; any other index only stops the music and stays on this
	 * scene.
	 */
	public void gotoLayer(int index) {
		AudioManager.stopBackgroundMusic();
		switch (index) {
		case 0:
			gotoLayer(layer, "FruitLayer", "loadFruitLayer", REALSE_ALL,
					LOADING);
			break;
		case 1:
			gotoLayer(layer, "CarLayer", "loadCarLayer", REALSE_ALL, LOADING);
			break;
		case 2:
			gotoLayer(layer, "InsectLayer", "loadInsectLayer", REALSE_ALL,
					LOADING);
			break;
		case 3:
			gotoLayer(layer, "ShapeLayer", "loadShapeLayer", REALSE_ALL,
					LOADING);
			break;
		case 4:
			gotoLayer(layer, "TrainLayer", "loadTrainLayer", REALSE_ALL,
					LOADING);
			break;

		}
	}

	public void addPicture() {
		WelcomeLayer_Scroll scoll = new WelcomeLayer_Scroll(this);
		layer.addChild(scoll);
	}

	public void addBtn() {
		SoundBtn btn = SoundBtn.make(
				Texture2DUtil.makePNG("welcome/soundOn.png"),
				Texture2DUtil.makePNG("welcome/soundOff.png"), px("sound"),
				py("sound"));
		layer.addChild(btn);
	}

}
