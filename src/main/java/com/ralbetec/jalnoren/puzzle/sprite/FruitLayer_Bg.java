/*
 * Draws the fruit background layer, which owns a FruitLayer_Transparent child holding the fruit
 * sprites and a set of outline sprites. The constructor adds the transparent child first and then
 * the outlines. transparentAction swaps the background texture and starts a 0.5-second repeating
 * sound timer. It then runs about six seconds of wobble, jump and pulse animations on the
 * transparent child and its fruits. The last of these animations, the repeated scaling of fruit9,
 * carries a FruitCallBack built from the shared FruitLayerBo. The sound counter and soundTs are
 * shared between transparentAction and playSound, which stops its own timer after 11 calls.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.FruitLayerBo;
import com.ralbetec.jalnoren.puzzle.callback.FruitCallBack;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.Repeat;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class FruitLayer_Bg extends SYSprite {
	public SYSprite fruit1;
	public SYSprite fruitline1;
	public SYSprite fruitline2;
	public SYSprite fruitline3;
	public SYSprite fruitline4;
	public SYSprite fruitline5;
	public SYSprite fruitline6;
	public SYSprite fruitline7;
	public SYSprite fruitline8;
	public SYSprite fruitline9;
	public SYSprite fruitline10;
	/**
	 * Kept as a field so playSound can unschedule the same selector that transparentAction
	 * scheduled.
	 */
	public TargetSelector soundTs;

	/**
	 * Child holding fruit3 to fruit9 and its own scale; transparentAction animates it and its
	 * fruits.
	 */
	public FruitLayer_Transparent transparent;
	float scale = 0.28f;
	/**
	 * Counts playSound calls; it is never reset, so a second transparentAction call would stop its
	 * timer after its first tick.
	 */
	int sound = 0;
	FruitLayerBo fruitLayerBo;

	/**
	 * The transparent child is added before the outlines, and the outlines are added with z-order
	 * 1.
	 */
	public FruitLayer_Bg(FruitLayerBo fruitLayerBo, Texture2D t, float x, float y) {
		super(t, x, y);
		this.fruitLayerBo = fruitLayerBo;
		transparent = new FruitLayer_Transparent(fruitLayerBo, Textures.transparent, px("fruitlayer",
				"transparent"), py("fruitlayer", "transparent"));
		addChild(transparent);
		addFruit();
	}
	
	/**
	 * Called by the scheduler every 0.5 s; the 11th call unschedules soundTs, giving 11 effects
	 * over about 5.5 s. This roughly matches the 6 s of jump animation.
	 */
	public void playSound(float f){
		sound++;  
		AudioManager.playEffect(R.raw.fruitjump); 
		if(sound>=11){
			unschedule(soundTs);
		}
	}

	public void transparentAction() {
		setTexture(Textures.fruitbg1);
		
		soundTs = new TargetSelector(this, "playSound(float)", new Object[] { 0f });
		schedule(soundTs, 0.5f);
	 
		// Each RotateTo swings from 0 to -45 degrees in 0.2 s, and its reverse swings back.
		RotateTo vegetables1 = (RotateTo) RotateTo.make(0.2f, 0.0f,-45.0f).autoRelease();
		IntervalAction vegetablesback1 = (IntervalAction) vegetables1.reverse().autoRelease();
		RotateTo vegetables2 = (RotateTo) RotateTo.make(0.2f, 0.0f,45.0f).autoRelease();
		IntervalAction vegetablesback2 = (IntervalAction) vegetables2.reverse().autoRelease();
		// Jumps the transparent child from its layout position to a point shifted left by the
		// "fruitjump" x value. The same value is the jump height, with one jump over 0.4 s;
		// movetorecollect2 mirrors this to the right.
		JumpTo movetorecollect = (JumpTo) JumpTo.make(0.4f, px("fruitlayer","transparent"), py("fruitlayer","transparent"), px("fruitlayer","transparent") - px("fruitlayer","fruitjump"), py("fruitlayer","transparent"),px("fruitlayer","fruitjump"), 1).autoRelease();  
		IntervalAction backmove = (IntervalAction) movetorecollect.reverse().autoRelease();
		JumpTo movetorecollect2 = (JumpTo) JumpTo.make(0.4f,px("fruitlayer", "transparent"), py("fruitlayer", "transparent"), px("fruitlayer","transparent") + px("fruitlayer","fruitjump"), py("fruitlayer", "transparent"),px("fruitlayer","fruitjump"), 1).autoRelease();
		IntervalAction backmove2 = (IntervalAction) movetorecollect2.reverse().autoRelease();

		// turn1 lasts 0.2+0.2+0.1+0.2+0.2+0.1 = 1.0 s, and turn2 and turn3 each last
		// 0.4+0.1+0.4+0.1 = 1.0 s. Each Spawn therefore runs a rotation and a jump of equal length
		// in parallel.
		Sequence turn1 = (Sequence) Sequence.make(vegetables1, vegetablesback1,DelayTime.make(0.1f),vegetables2,
				vegetablesback2, DelayTime.make(0.1f)).autoRelease();
		Sequence turn2 = (Sequence) Sequence.make(movetorecollect, DelayTime.make(0.1f), backmove, DelayTime.make(0.1f)).autoRelease();
		Sequence turn3 = (Sequence) Sequence.make(movetorecollect2, DelayTime.make(0.1f), backmove2,DelayTime.make(0.1f)).autoRelease();

		Spawn spawn1 = (Spawn) Spawn.make(turn1, turn2).autoRelease();
		Spawn spawn2 = (Spawn) Spawn.make(turn3, turn1).autoRelease();
		// seq runs the left-jump spawn and then the right-jump spawn for 2.0 s; repeated 3 times,
		// the transparent child moves for 6.0 s.
		Sequence seq = (Sequence) Sequence.make(spawn1, spawn2).autoRelease();
		transparent.runAction(Repeat.make(seq, 3));

		// 香蕉
		RotateTo actionbanana1 = (RotateTo) RotateTo.make(0.2f, 0.0f,-30.0f).autoRelease();
		IntervalAction actionbananaback1 = (IntervalAction) actionbanana1.reverse().autoRelease();
		RotateTo actionbanana2 = (RotateTo) RotateTo.make(0.2f, 0.0f,30.0f).autoRelease();
		IntervalAction actionbananaback2 = (IntervalAction) actionbanana2.reverse().autoRelease();

		Sequence turn11 = (Sequence) Sequence.make(actionbanana1, actionbananaback1, DelayTime.make(0.1f),actionbanana2,
				actionbananaback2, DelayTime.make(0.1f)).autoRelease();
		// turn22 plays the same swings in the opposite order, so fruit5 and fruit6 tilt against
		// each other. Each runs 1.0 s × 6 = 6.0 s.
		Sequence turn22 = (Sequence) Sequence.make(actionbanana2, actionbananaback2, DelayTime.make(0.1f),actionbanana1,
				actionbananaback1, DelayTime.make(0.1f)).autoRelease();

		transparent.fruit5.runAction(Repeat.make(turn11, 6));
		transparent.fruit6.runAction(Repeat.make(turn22, 6));
		RotateTo apple1 = (RotateTo) RotateTo.make(0.2f, 0.0f,40.0f).autoRelease();
		IntervalAction appleback1 = (IntervalAction) apple1.reverse().autoRelease();
		RotateTo apple2 = (RotateTo) RotateTo.make(0.2f, 0.0f,-40.0f).autoRelease();
		IntervalAction appleback2 = (IntervalAction) apple2.reverse().autoRelease();
		// The apple pair repeats the banana pattern at ±40 degrees, again 6.0 s in total.
		Sequence  turn111 = (Sequence) Sequence.make(apple1, appleback1,DelayTime.make(0.1f),apple2,
				appleback2, DelayTime.make(0.1f)).autoRelease();
		Sequence turn222 = (Sequence) Sequence.make(apple2, appleback2,DelayTime.make(0.1f),apple1,
				appleback1, DelayTime.make(0.1f)).autoRelease();
		 
		transparent.fruit3.runAction(Repeat.make(turn111, 6));
		transparent.fruit4.runAction(Repeat.make(turn222, 6));
		// 橙子
		ScaleTo actionall = ScaleTo.make(0.3f,transparent.scale,transparent.scale,transparent.scale,transparent.scale + 0.1f);
		IntervalAction actionallback = (IntervalAction) actionall.reverse().autoRelease();
		Sequence  turn1111 = (Sequence) Sequence.make(actionall, actionallback,DelayTime.make(0.3f)).autoRelease();
		Repeat rp = Repeat.make(turn1111, 6);
		transparent.fruit9.runAction(rp);
		// The callback is attached to the same Repeat object just started on fruit9, handing
		// FruitCallBack the shared FruitLayerBo.
		rp.setCallback(new FruitCallBack(fruitLayerBo));
	 
		 
	}

	/**
	 * Only fruitline2 and fruitline3 start visible; fruitline4 to fruitline10 are hidden.
	 * fruitline10 reuses the fruitline8 texture at its own "fruitline10" position, and fruit1 and
	 * fruitline1 are not assigned here.
	 */
	public void addFruit() {
		fruitline2 = new SYSprite(Textures.fruitline2, px("fruitlayer",
				"fruitline2"), py("fruitlayer", "fruitline2"));
		fruitline2.setScale(scale);
		addChild(fruitline2, 1);

		fruitline3 = new SYSprite(Textures.fruitline3, px("fruitlayer",
				"fruitline3"), py("fruitlayer", "fruitline3"));
		fruitline3.setScale(scale);
		addChild(fruitline3, 1);

		fruitline4 = new SYSprite(Textures.fruitline4, px("fruitlayer",
				"fruitline4"), py("fruitlayer", "fruitline4"));
		fruitline4.setScale(scale);
		fruitline4.setVisible(false);
		addChild(fruitline4,1);

		fruitline5 = new SYSprite(Textures.fruitline5, px("fruitlayer",
				"fruitline5"), py("fruitlayer", "fruitline5"));
		fruitline5.setScale(scale);
		fruitline5.setVisible(false);
		addChild(fruitline5,1);

		fruitline6 = new SYSprite(Textures.fruitline6, px("fruitlayer",
				"fruitline6"), py("fruitlayer", "fruitline6"));
		fruitline6.setScale(scale);
		fruitline6.setVisible(false);
		addChild(fruitline6,1);

		fruitline7 = new SYSprite(Textures.fruitline7, px("fruitlayer",
				"fruitline7"), py("fruitlayer", "fruitline7"));
		fruitline7.setScale(scale);
		fruitline7.setVisible(false);
		addChild(fruitline7,1);
		
		
		fruitline8 = new SYSprite(Textures.fruitline8, px("fruitlayer",
				"fruitline8"), py("fruitlayer", "fruitline8"));
		fruitline8.setScale(scale);
		fruitline8.setVisible(false);
		addChild(fruitline8,1);

		fruitline9 = new SYSprite(Textures.fruitline9, px("fruitlayer",
				"fruitline9"), py("fruitlayer", "fruitline9"));
		fruitline9.setScale(scale);
		fruitline9.setVisible(false);
		addChild(fruitline9,1);

		fruitline10 = new SYSprite(Textures.fruitline8, px("fruitlayer",
				"fruitline10"), py("fruitlayer", "fruitline10"));
		fruitline10.setScale(scale);
		fruitline10.setVisible(false);
		addChild(fruitline10,1);

	}
}
