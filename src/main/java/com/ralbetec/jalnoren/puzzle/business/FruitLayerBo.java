/*
 * Builds the fruit puzzle screen on a FruitLayer. Each add method creates one sprite or button,
 * places it at a position looked up by key through px and py, and adds it to the layer. The target
 * piece (right), its scale (rightScale), the background (bg) and the hint hands are kept in public
 * fields, and the sprite classes receive this object. addHand1 animates right, so right and
 * rightScale must be set first; addRight does that before calling it. The back and refresh buttons
 * stop the background's scheduled sound before swapping in a new scene with a one-second color
 * fade.
 */
package com.ralbetec.jalnoren.puzzle.business;

import com.ralbetec.jalnoren.base.Const;
import com.ralbetec.jalnoren.base.SYBo;
import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.base.sprite.SoundBtn;
import com.ralbetec.jalnoren.base.sprite.TouchedBtn;
import com.ralbetec.jalnoren.base.util.Texture2DUtil;
import com.ralbetec.jalnoren.puzzle.LevelConst;
import com.ralbetec.jalnoren.puzzle.layer.FruitLayer;
import com.ralbetec.jalnoren.puzzle.layer.WelcomeLayer;
import com.ralbetec.jalnoren.puzzle.sprite.FruitLayer_Bg;
import com.ralbetec.jalnoren.puzzle.sprite.FruitLayer_Chose;
import com.ralbetec.jalnoren.puzzle.sprite.FruitLayer_Right;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.TextureManager;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;

public class FruitLayerBo extends SYBo{
	public FruitLayer_Chose chose;
	public FruitLayer_Right right;
	public FruitLayer_Bg bg;
	public SYSprite handSprite;
	public SYSprite handSprite2;
	public FruitLayer fruitLayer;
	/**
	 * Resting scale of right. addRight overwrites it for each tag, and addHand1 pulses right
	 * between this value and 0.05 above it.
	 */
	public float rightScale=1.0f;
	public FruitLayerBo(FruitLayer fruitLayer) {
		this.fruitLayer = fruitLayer;
		layerName = "FruitLayer";
	}

	public void addBtn() {
		SoundBtn sound = SoundBtn.make(Textures.sound_on, Textures.sound_off,
				px("sound"), py("sound"));
		fruitLayer.addChild(sound);
	}

	public void addBack() {
		TouchedBtn backBtn = new TouchedBtn(
				Texture2DUtil.makePNG("welcome/goLastScene.png"), px("back"),
				py("back")) {
			@Override
			public void btnTouched() {
				// The background's sound timer is unscheduled before the scene is replaced. This
				// dereferences bg, so addBg must have run before the button can be touched.
				stopSound();
				Textures.loadWelcomeLayer();
				AudioManager.stopBackgroundMusic();
				Scene scene = Scene.make();
				scene.addChild(new WelcomeLayer());
				Director
						.getInstance()
						.replaceScene(
								(Scene) ColorFadeTransition.make(1,
										scene).autoRelease());
				// Only the three watermelon textures are dropped from the texture cache, after the
				// switch to the welcome scene is requested; the refresh button releases none.
				TextureManager tm = TextureManager.getInstance();
				tm.removeTexture("fruit/watermelon1.png");
				tm.removeTexture("fruit/watermelon2.png");
				tm.removeTexture("fruit/watermelon3.png");
			}
		};
		fruitLayer.addChild(backBtn);
	}

	public void stopSound() {
		if (bg.soundTs != null)
			bg.unschedule(bg.soundTs);
	}

	public void addRefresh() {
		TouchedBtn refresh = new TouchedBtn(
				Texture2DUtil.makePNG("welcome/refresh.png"), px("refresh"),
				py("refresh")) {
			@Override
			public void btnTouched() {
				stopSound();
				Scene scene = Scene.make();
				// The screen is rebuilt from a new FruitLayer instance behind the same one-second
				// fade, while the background music keeps playing.
				scene.addChild(new com.ralbetec.jalnoren.puzzle.layer.FruitLayer());
				Director
						.getInstance()
						.replaceScene(
								(Scene) ColorFadeTransition.make(1,
										scene).autoRelease());
			}
		};
		fruitLayer.addChild(refresh);
	}

	public void addRunning() {

		// Pieces fruit2 to fruit4 are removed with cleanup (true), while the watermelon and cherry
		// sprites are only switched to visible.
		bg.transparent.removeChild(bg.transparent.fruit2, true);
		bg.transparent.removeChild(bg.transparent.fruit3, true);
		bg.transparent.removeChild(bg.transparent.fruit4, true);
		bg.transparent.watermelon1.setVisible(true);
		bg.transparent.watermelon2.setVisible(true);
		bg.transparent.watermelon3.setVisible(true);
		bg.transparent.cherry1.setVisible(true);
		bg.transparent.cherry2.setVisible(true);
		bg.transparent.cherry3.setVisible(true);
		bg.transparent.cherry4.setVisible(true);

	}

	public void addChose() {
		chose = new FruitLayer_Chose(Textures.chose, this, px("right"),
				py("right"));
		// The choice marker sits on the same keyed "right" point as the target, drawn at 1.2
		// scale.
		chose.setScale(1.2f);
		fruitLayer.addChild(chose);
	}

	public void addHand1() {

		handSprite = new SYSprite(Textures.hand, px("hand"), py("hand"));
		fruitLayer.addChild(handSprite);
		// The hint hand slides from the "hand" point to the "hand1" point in one second and back,
		// repeated forever; reverse() builds the return move.
		MoveTo moveTo1 = (MoveTo) MoveTo.make(1, px("hand"), py("hand"),
				px("hand1"), py("hand1")).autoRelease();
		IntervalAction moveTo2 = (IntervalAction) moveTo1.reverse()
				.autoRelease();
		Sequence sequence = (Sequence) Sequence.make(moveTo1, moveTo2)
				.autoRelease();
		handSprite.runAction(RepeatForever.make(sequence));

		// The target pulses from its own scale. With tag 2, rightScale is 0.22, so it grows to
		// 0.27 over one second and shrinks back, forever.
		ScaleTo scale1 = (ScaleTo) ScaleTo.make(1.0f, rightScale, rightScale +0.05f)
				.autoRelease();

		IntervalAction scale2 = (IntervalAction) scale1.reverse().autoRelease();
		Sequence sequence2 = (Sequence) Sequence.make(scale1, scale2)
				.autoRelease();
		right.runAction(RepeatForever.make(sequence2));
	}

	public void addHand2() {

		handSprite2 = new SYSprite(Textures.hand, px("hand2"), py("hand2"));
		fruitLayer.addChild(handSprite2);
		MoveTo moveTo1 = (MoveTo) MoveTo.make(1, px("hand2"), py("hand2"),
				px("hand3"), py("hand3")).autoRelease();
		IntervalAction moveTo2 = (IntervalAction) moveTo1.reverse()
				.autoRelease();
		Sequence sequence = (Sequence) Sequence.make(moveTo1, moveTo2)
				.autoRelease();
		handSprite2.runAction(RepeatForever.make(sequence));

	}

	/**
	 * Tags 2 to 10 choose the target texture and its scale, so tag 7, for example, shows fruit7 at
	 * 0.24. A tag outside that range leaves right as it was (null on the first call) for the lines
	 * after the switch. Only tag 2 adds the hint hand, and only while LevelConst.isFruitFirst is
	 * set; rightScale is assigned before that call because addHand1 reads it.
	 */
	public void addRight(int tag) {
		switch (tag) {
		case 2:
			right = new FruitLayer_Right(this, Textures.fruit2, tag);
			rightScale=0.22f;
			if (LevelConst.isFruitFirst)
				addHand1();
			break;

		case 3:
			right = new FruitLayer_Right(this, Textures.fruit3, tag);
			rightScale=0.4f;
			break;
		case 4:
			right = new FruitLayer_Right(this, Textures.fruit4, tag);
			rightScale=0.4f;
			break;
		case 5:
			right = new FruitLayer_Right(this, Textures.fruit5, tag);
			rightScale=0.35f;
			break;
		case 6:
			right = new FruitLayer_Right(this, Textures.fruit6, tag);
			rightScale=0.35f;
			break;
		case 7:
			right = new FruitLayer_Right(this, Textures.fruit7, tag);
			rightScale=0.24f;
			break;
		case 8:
			right = new FruitLayer_Right(this, Textures.fruit8, tag);
			rightScale=0.8f;
			break;
		case 9:
			right = new FruitLayer_Right(this, Textures.fruit9, tag);
			rightScale=0.7f;
			break;
		case 10:
			right = new FruitLayer_Right(this, Textures.fruit8, tag);
			rightScale=0.8f;
			break;
		}
		
		// setScale applies rightScale as the resting scale; for tag 2 the pulse started in
		// addHand1 already runs from this same value.
		right.setPosition(px("right"), py("right"));
		right.setScale(rightScale);
		fruitLayer.addChild(right);
		
	}

	public void addBg() {
		// The background is centered on the BASE_WIDTH by BASE_HEIGHT design area and is handed
		// this object.
		bg = new FruitLayer_Bg(this, Textures.fruitbg, BASE_WIDTH / 2,
				BASE_HEIGHT / 2);
		fruitLayer.addChild(bg);
		if(Const.BASE_WIDTH*Const.BASE_HEIGHT==983040)
		{
			bg.setScale(1.25f);
		}
		bg.setScale(1.5f);

	}

}
