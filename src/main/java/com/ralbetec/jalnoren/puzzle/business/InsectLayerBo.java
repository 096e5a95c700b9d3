/*
 * Builds the insect puzzle screen on an InsectLayer: the add methods create buttons, background,
 * animated insects, the target piece and hint hands, each placed at a keyed position through px
 * and py and added to the layer. addRunning starts the live scene and schedules playSound every 8
 * seconds on the layer; playSound keeps the current MediaPlayer in media2, and stop() unschedules
 * that timer and stops the player. The back and refresh buttons call stop() first, then pass the
 * target layer name and loader method name to the inherited gotoLayer. As in the fruit screen,
 * addHand1 reads right and rightScale, so addRight sets both before calling it.
 */
package com.ralbetec.jalnoren.puzzle.business;

import android.media.MediaPlayer;

import com.ralbetec.jalnoren.base.Const;
import com.ralbetec.jalnoren.base.SYBo;
import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.base.sprite.SoundBtn;
import com.ralbetec.jalnoren.base.sprite.TouchedBtn;
import com.ralbetec.jalnoren.base.util.Texture2DUtil;
import com.ralbetec.jalnoren.baseex.SYZwoptexManager;
import com.ralbetec.jalnoren.puzzle.LevelConst;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.layer.InsectLayer;
import com.ralbetec.jalnoren.puzzle.sprite.InsectLay_Bg;
import com.ralbetec.jalnoren.puzzle.sprite.InsectLayer_Animate;
import com.ralbetec.jalnoren.puzzle.sprite.InsectLayer_BeeHouse;
import com.ralbetec.jalnoren.puzzle.sprite.InsectLayer_Chose;
import com.ralbetec.jalnoren.puzzle.sprite.InsectLayer_Right;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class InsectLayerBo extends SYBo{
	public InsectLayer_Chose chose;
	public InsectLayer_Right right;
	public InsectLay_Bg bg;
	public InsectLayer_Animate femaleant;
	public SYSprite handSprite;
	public SYSprite handSprite2;
	public InsectLayer insectLayer;
	/**
	 * Player most recently created by playSound; null until the first scheduled tick.
	 */
	MediaPlayer media2;
	/**
	 * The default 0.3 equals the tag 1 scale, the only tag that adds the hint hand; addRight
	 * assigns it again in every case.
	 */
	public float rightScale=0.3f;
	/**
	 * Timer built in addRunning and unscheduled in stop(); it stays null until addRunning runs.
	 */
	TargetSelector soundts;
	public InsectLayerBo(InsectLayer insectLayer) {
		this.insectLayer = insectLayer;
		layerName = "InsectLayer";
	}

	public void addBtn() {
		SoundBtn sound = SoundBtn.make(Textures.sound_on, Textures.sound_off,
				px("sound"), py("sound"));
		insectLayer.addChild(sound);
	}

	public void addBack() {
		TouchedBtn backBtn = new TouchedBtn(
				Texture2DUtil.makePNG("welcome/goLastScene.png"), px("back"),
				py("back")) {
			@Override
			public void btnTouched() {
				// Leaving the screen silences both the scheduled insect clip and the background
				// music before navigating.
				stop();
				AudioManager.stopBackgroundMusic();
				// The target layer and its texture-loading method are given to the inherited
				// gotoLayer by name, together with the REALSE_ALL and LOADING flags.
				gotoLayer(insectLayer, "WelcomeLayer", "loadWelcomeLayer",REALSE_ALL, LOADING);
				
			}
		};
		insectLayer.addChild(backBtn);
	}

	public void stop() {
		// Unscheduling first stops playSound from creating a new player once the current one is
		// released.
		insectLayer.unschedule(soundts);
		if(media2!=null){
			media2.stop();
			media2.release();
			insectLayer.unschedule(soundts);
		}
	}

	public void addRefresh() {
		TouchedBtn refresh = new TouchedBtn(
				Texture2DUtil.makePNG("welcome/refresh.png"), px("refresh"),
				py("refresh")) {
			@Override
			public void btnTouched() {
				// Refresh reloads this same layer by name after silencing the insect clip; unlike
				// the back button, it leaves the background music playing.
				stop();
				gotoLayer(insectLayer, "InsectLayer", "loadInsectLayer",REALSE_ALL, LOADING);
			}
		};
		insectLayer.addChild(refresh);
	}

	public void addHand1() {

		handSprite = new SYSprite(Textures.hand, px("hand"), py("hand"));
		insectLayer.addChild(handSprite);
		// The hint hand slides from the "hand" point to the "hand1" point in one second and back,
		// forever; reverse() builds the return move.
		MoveTo moveTo1 = (MoveTo) MoveTo.make(1, px("hand"), py("hand"),
				px("hand1"), py("hand1")).autoRelease();
		IntervalAction moveTo2 = (IntervalAction) moveTo1.reverse()
				.autoRelease();
		Sequence sequence = (Sequence) Sequence.make(moveTo1, moveTo2)
				.autoRelease();
		handSprite.runAction(RepeatForever.make(sequence));

		// Pulse for tag 1: right grows from rightScale 0.3 to 0.35 in one second and shrinks back,
		// repeated forever.
		ScaleTo scale1 = (ScaleTo) ScaleTo.make(1.0f, rightScale, rightScale + 0.05f)
				.autoRelease();

		IntervalAction scale2 = (IntervalAction) scale1.reverse().autoRelease();
		Sequence sequence2 = (Sequence) Sequence.make(scale1, scale2)
				.autoRelease();
		right.runAction(RepeatForever.make(sequence2));
	}

	public void addHand2() {

		handSprite2 = new SYSprite(Textures.hand, px("hand2"), py("hand2"));
		insectLayer.addChild(handSprite2);
		// The second hand uses the same back-and-forth slide, between the "hand2" and "hand3"
		// points.
		MoveTo moveTo1 = (MoveTo) MoveTo.make(1, px("hand2"), py("hand2"),
				px("hand3"), py("hand3")).autoRelease();
		IntervalAction moveTo2 = (IntervalAction) moveTo1.reverse()
				.autoRelease();
		Sequence sequence = (Sequence) Sequence.make(moveTo1, moveTo2)
				.autoRelease();
		handSprite2.runAction(RepeatForever.make(sequence));

	}
	public void addRunning() {
				// Touch is enabled and the background and insects are added before the sound timer
				// starts. The TargetSelector calls playSound(float) by name with the argument 0f
				// every 8 seconds, so that method's name and signature must stay as they are.
				insectLayer.setTouchEnabled(true);
				addBackground(Textures.insectbg, insectLayer);
				addInsect();
				soundts = new TargetSelector(InsectLayerBo.this, "playSound(float)",new Object[]{0f});
				insectLayer.schedule(soundts, 8f);
	}
	public void playSound(float t) {
		 // Each tick releases the previous player and keeps only the new one in media2, which
		 // stop() later stops and releases.
		 if(media2!=null)
			 media2.release();
		 media2 = MediaPlayer.create(Director.getInstance().getContext(), R.raw.insect);
		 media2.start();
	}
	public void addInsect() {

		// Each animated insect gets its texture, the rectangle of its first frame from the
		// matching plist, a keyed position, and a type value. That value is 0 and 1 for the two
		// ants and a named InsectLayer_Animate constant for the others. Only femaleant is kept in
		// a field; the other sprites are held just by the layer.
		femaleant = new InsectLayer_Animate(this, Textures.femaleant,
				SYZwoptexManager.getFrameRect("insect/femaleant.plist",
				"ant1.png"), px("femaleant"), py("femaleant"), 0);
		insectLayer.addChild(femaleant);
		InsectLayer_Animate maleant = new InsectLayer_Animate(this,
				Textures.maleant, SYZwoptexManager.getFrameRect(
						"insect/maleant.plist", "ant1.png"), px("maleant"),
				py("maleant"), 1);
		insectLayer.addChild(maleant);
		InsectLayer_Animate butterfly = new InsectLayer_Animate(this,
				Textures.butterfly, SYZwoptexManager.getFrameRect(
						"insect/butterfly.plist", "butterfly1.png"),
				px("butterfly"), py("butterfly"), InsectLayer_Animate.butterfly);
		insectLayer.addChild(butterfly);
		// The bee house is added before the bee, so at equal z-order the bee draws over it.
		InsectLayer_BeeHouse beeHouse = new InsectLayer_BeeHouse(
				Textures.beehouse, px("beehouse"), py("beehouse"));
		insectLayer.addChild(beeHouse);
		InsectLayer_Animate bee = new InsectLayer_Animate(this, Textures.bee,
				SYZwoptexManager.getFrameRect("insect/bee.plist", "bee1.png"),
				px("bee"), py("bee"), InsectLayer_Animate.bee);
		insectLayer.addChild(bee);
		InsectLayer_Animate cicada = new InsectLayer_Animate(this,
				Textures.cicada, SYZwoptexManager.getFrameRect(
						"insect/cicada.plist", "cicada1.png"), px("cicada"),
				py("cicada"), InsectLayer_Animate.cicada);
		insectLayer.addChild(cicada);
		InsectLayer_Animate caterpillar = new InsectLayer_Animate(this,
				Textures.caterpillar, SYZwoptexManager.getFrameRect(
						"insect/caterpillar.plist", "caterpillar1.png"),
				px("caterpillar"), py("caterpillar"), InsectLayer_Animate.caterpillar);
		insectLayer.addChild(caterpillar);
		// The leaf is added last and, at equal z-order, draws over every insect.
		SYSprite leaf = new SYSprite(Textures.leaf, px("leaf"), py("leaf"));
		insectLayer.addChild(leaf);

	}

	public void addChose() {
		chose = new InsectLayer_Chose(Textures.chose, this, px("right"),
				py("right"));
		chose.setScale(1.2f);
		insectLayer.addChild(chose);
	}

	/**
	 * Tags 1 to 19 pick the target image and scale: 1 to 4 bee, 5 to 7 cicada, 8 to 10 butterfly,
	 * 11 to 13 caterpillar, 14 to 19 ant; for example, tag 9 shows butterfly2 at 0.6. A tag
	 * outside that range leaves right as it was for the lines after the switch. Only tag 1 adds
	 * the hint hand, and only while LevelConst.isInsectFirst is set.
	 */
	public void addRight(int tag) {
		
		switch (tag) {
		case 1:
			right = new InsectLayer_Right(this, Textures.bee1, tag);
			rightScale = 0.3f;
			if (LevelConst.isInsectFirst)
				addHand1();
			break;

		case 2:
			right = new InsectLayer_Right(this, Textures.bee2, tag);
			rightScale = 0.4f;
			break;
		case 3:
			right = new InsectLayer_Right(this, Textures.bee3, tag);
			rightScale = 0.5f;
			break;
		case 4:
			right = new InsectLayer_Right(this, Textures.bee4, tag);
			rightScale = 0.5f;
			break;
		case 5:
			right = new InsectLayer_Right(this, Textures.cicada1, tag);
			rightScale = 0.4f;
			break;
		case 6:
			right = new InsectLayer_Right(this, Textures.cicada2, tag);
			rightScale = 0.4f;
			break;
		case 7:
			right = new InsectLayer_Right(this, Textures.cicada3, tag);
			rightScale = 0.5f;
			break;
		case 8:
			right = new InsectLayer_Right(this, Textures.butterfly1, tag);
			rightScale = 0.4f;
			break;
		case 9:
			right = new InsectLayer_Right(this, Textures.butterfly2, tag);
			rightScale = 0.6f;
			break;
		case 10:
			right = new InsectLayer_Right(this, Textures.butterfly3, tag);
			rightScale = 0.6f;
			break;
		case 11:
			right = new InsectLayer_Right(this, Textures.caterpillar1, tag);
			rightScale = 0.5f;
			break;
		case 12:
			right = new InsectLayer_Right(this, Textures.caterpillar2, tag);
			rightScale = 0.5f;
			break;
		case 13:
			right = new InsectLayer_Right(this, Textures.caterpillar3, tag);
			rightScale = 0.6f;
			break;
		case 14:
			right = new InsectLayer_Right(this, Textures.ant1, tag);
			rightScale = 0.5f;
			break;
		case 15:
			right = new InsectLayer_Right(this, Textures.ant2, tag);
			rightScale = 0.5f;
			break;
		case 16:
			right = new InsectLayer_Right(this, Textures.ant3, tag);
			rightScale = 0.5f;
			break;
		case 17:
			right = new InsectLayer_Right(this, Textures.ant4, tag);
			rightScale = 0.5f;
			break;
		case 18:
			right = new InsectLayer_Right(this, Textures.ant5, tag);
			rightScale = 0.5f;
			break;
		case 19:
			right = new InsectLayer_Right(this, Textures.ant6, tag);
			rightScale = 0.5f;
			break;
		}
		
		right.setPosition(px("right"), py("right"));
		right.setScale(rightScale);
		insectLayer.addChild(right);
		
	}

	public void addBg() {
		// Unlike the fruit screen, the background is placed at the keyed "bg" point rather than at
		// the center of the design area.
		bg = new InsectLay_Bg(Textures.insectbg1, px("bg"), py("bg"));
		insectLayer.addChild(bg);
		if(Const.BASE_WIDTH*Const.BASE_HEIGHT==983040)
		{
			bg.setScale(1.25f);
		}
		bg.setScale(2.0f);

	}
}
