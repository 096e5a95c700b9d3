/*
 * Builds and animates the shape-puzzle scene on a ShapeLayer: background, ship, scrolling sky and
 * sea strips, drifting clouds, back and refresh buttons, the target shape and hint hands.
 * addRunning places the scenery. addSea schedules move to run half a second later, and move starts
 * endless MoveTo loops on sprites from both addSea and addSea2, so both must have run by then.
 * addRight picks the target's texture and scale from a level number and can start the hint
 * animation. The back and refresh buttons both call stopSound before switching layers.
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
import com.ralbetec.jalnoren.puzzle.layer.ShapeLayer;
import com.ralbetec.jalnoren.puzzle.sprite.ShapeLayer_Bg;
import com.ralbetec.jalnoren.puzzle.sprite.ShapeLayer_Chose;
import com.ralbetec.jalnoren.puzzle.sprite.ShapeLayer_Right;
import com.ralbetec.jalnoren.puzzle.sprite.ShapeLayer_Sea;
import com.ralbetec.jalnoren.puzzle.sprite.ShapeLayer_Ship;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class ShapeLayerBo extends SYBo
{
	public ShapeLayer shapelayer;
	public ShapeLayer_Right right;
	ShapeLayer_Ship ship;
	/**
	 * Each pair is placed mirrored about x = 0 and later moved one BASE_WIDTH per loop, with one
	 * copy a full BASE_WIDTH behind the other.
	 */
	SYSprite baiyun1,baiyun2,sea1,sea2; 
	public ShapeLayer_Sea sea21;
	ShapeLayer_Sea sea22;
	public ShapeLayer_Bg	bg;
	/**
	 * rightScale is the target's resting scale and is read by addHand1 for the pulse; i is the
	 * step counter of sea(float), advanced by duation on each call that moves sprites.
	 */
	public float rightScale = 0.3f,	offX = 1, duation = 1, i = 0;
	public SYSprite handSprite,handSprite2;
	public ShapeLayer_Chose chose;
	public TargetSelector ts;
	public ShapeLayerBo(ShapeLayer shapelayer)
	{
		this.shapelayer = shapelayer;layerName="ShapeLayer";
	}

	public void addBtn()
	{
		SoundBtn soundBtn = SoundBtn.make(Textures.sound_on, Textures.sound_off, px("sound"),py("sound"));
		soundBtn.setVisible(false);
		shapelayer.addChild(soundBtn);
	}

	public void addBack()
	{
		TouchedBtn backBtn = new TouchedBtn(
				Texture2DUtil.makePNG("welcome/goLastScene.png"), px("back") , py("back"))
		{
			@Override
			public void btnTouched()
			{
				AudioManager.stopBackgroundMusic();
				// Unschedules the chimney selector before the scene is left.
				stopSound();
				gotoLayer(shapelayer, "WelcomeLayer", "loadWelcomeLayer", REALSE_ALL, LOADING);
			}
		};
		shapelayer.addChild(backBtn);
	}

	public void addRefresh()
	{
		TouchedBtn refresh = new TouchedBtn(Texture2DUtil.makePNG("welcome/refresh.png"), px("refresh"), py("refresh")){
			@Override
			public void btnTouched() {
				stopSound();
				// Reloads this same layer through the loading path, which restarts the level from
				// scratch.
				gotoLayer(shapelayer, "ShapeLayer", "loadShapeLayer", REALSE_ALL, LOADING);
			}
		};
		shapelayer.addChild(refresh);
	}
	public void stopSound()
	{
		// ship stays null until addShip runs, so the buttons can be pressed before the scenery
		// exists.
		if(ship!=null)
		{			
			ship.chimney.unschedule(ship.chimney.ts);
		}
	}
	public void addRunning()
	{
		addBackground(Textures.shapebg, shapelayer);
		addShip();
		addSea();
		addSea2();
		addClouds();
	}
	public void addShip()
	{
		ship = new ShapeLayer_Ship(this, Textures.ship2, px("ship"), py("ship"));
		shapelayer.addChild(ship, 1);
	}
	public void addSea()
	{
		baiyun1 = new SYSprite(Textures.baiyun, px("baiyun"), py("baiyun"));
		shapelayer.addChild(baiyun1);
		baiyun2 = new SYSprite(Textures.baiyun, -px("baiyun"), py("baiyun"));
		shapelayer.addChild(baiyun2);
		sea1 = new SYSprite(Textures.sea1, px("sea"), py("sea"));
		shapelayer.addChild(sea1);
		sea2 = new SYSprite(Textures.sea1, -px("sea"), py("sea"));
		shapelayer.addChild(sea2);
		// The selector calls move by name with argument 0f, so the string must match move's
		// signature exactly; it fires once, 0.5 s after scheduling on sea1.
		ts = new TargetSelector(this, "move(float)", new Object[] { 0f});
		sea1.scheduleOnce(ts, 0.5f);	          
	}
	public void addSea2()
	{
		// Both strips share z-order 1 with the ship, while the sky and sea pairs use addChild's
		// default order.
		sea21 = new ShapeLayer_Sea(Textures.sea22, px("seamove4"), py("seamove4"));
		shapelayer.addChild(sea21,1);
		sea22 = new ShapeLayer_Sea(Textures.sea22, px("seamove3"), py("seamove3"));
		shapelayer.addChild(sea22,1);
	}
	/**
	 * The argument is ignored. Each RepeatForever restarts its MoveTo from the start point, so a
	 * strip slides for 3 s and then jumps back. For example, baiyun1 goes from BASE_WIDTH/2 to
	 * 3*BASE_WIDTH/2 while baiyun2 covers -BASE_WIDTH/2 to BASE_WIDTH/2.
	 */
	public void move(float t) 
	{
		MoveTo moveTo = (MoveTo) MoveTo.make(3, BASE_WIDTH/2, py("baiyun"),BASE_WIDTH*3/2,
				py("baiyun")).autoRelease();
		RepeatForever rep=(RepeatForever) RepeatForever.make(moveTo).autoRelease();
		baiyun1.runAction(rep);
		MoveTo moveTo2 = (MoveTo) MoveTo.make(3, -BASE_WIDTH/2, py("baiyun"), BASE_WIDTH/2,
				py("baiyun")).autoRelease();
		RepeatForever rep2=(RepeatForever) RepeatForever.make(moveTo2).autoRelease();
		baiyun2.runAction(rep2);
		MoveTo moveTo3 = (MoveTo) MoveTo.make(3, BASE_WIDTH/2, py("sea"), BASE_WIDTH*3/2,
				py("sea")).autoRelease();
		RepeatForever rep3=(RepeatForever) RepeatForever.make(moveTo3).autoRelease();
		sea1.runAction(rep3);
		MoveTo moveTo4 = (MoveTo) MoveTo.make(3, -BASE_WIDTH/2, py("sea"), BASE_WIDTH/2,
				py("sea")).autoRelease();
		RepeatForever rep4=(RepeatForever) RepeatForever.make(moveTo4).autoRelease();
		sea2.runAction(rep4);
		// sea21 runs from its seamove4 point to the point mirrored across x = 0, and sea22 runs
		// from seamove3 to the seamove4 point.
		MoveTo moveTo5 = (MoveTo) MoveTo.make(3, px("seamove4"), py("seamove4"), -px("seamove4"),
		        py("seamove4")).autoRelease();
		RepeatForever rep5=(RepeatForever) RepeatForever.make(moveTo5).autoRelease();
		MoveTo moveTo6 = (MoveTo) MoveTo.make(3, px("seamove3"), py("seamove3"), px("seamove4"),
				py("seamove4")).autoRelease();
		RepeatForever rep6=(RepeatForever) RepeatForever.make(moveTo6).autoRelease();
		sea21.runAction(rep5);
		sea22.runAction(rep6);
	}
	public void addClouds() 
	{
		// Each cloud drifts from its cloudsN point to its cloudsmoveN point over 20, 15 or 17 s,
		// then jumps back.
		SYSprite cloud1 = new SYSprite(Textures.cloud1, px("clouds1"), py("clouds1"));
		shapelayer.addChild(cloud1);
		MoveTo yunmove1 = (MoveTo) MoveTo.make(20, px("clouds1"), py("clouds1"), px("cloudsmove1"),
				py("cloudsmove1")).autoRelease();
		RepeatForever aForever = (RepeatForever) RepeatForever.make(yunmove1).autoRelease();
		cloud1.runAction(aForever);

		SYSprite cloud2 = new SYSprite(Textures.cloud2, px("clouds2"), py("clouds2"));
		shapelayer.addChild(cloud2);
		MoveTo yunmove2 = (MoveTo) MoveTo.make(15, px("clouds2"), py("clouds2"), px("cloudsmove2"),
				py("cloudsmove2")).autoRelease();
		RepeatForever aForever2 = (RepeatForever) RepeatForever.make(yunmove2).autoRelease();
		cloud2.runAction(aForever2);

		// Reuses the cloud2 texture at 0.8 scale.
		SYSprite cloud3 = new SYSprite(Textures.cloud2, px("clouds3"), py("clouds3"));
		cloud3.setScale(0.8f);
		shapelayer.addChild(cloud3);
		MoveTo yunmove3 = (MoveTo) MoveTo.make(17, px("clouds3"), py("clouds3"), px("cloudsmove3"),
				py("cloudsmove3")).autoRelease();
		RepeatForever aForever3 = (RepeatForever) RepeatForever.make(yunmove3).autoRelease();
		cloud3.runAction(aForever3);
	}
	/**
	 * Moves the strips by hand in steps of px("seamove1"). With duation 1 and i starting at 0,
	 * calls at i = 0..32 offset by px("seamove1")*i. Calls at i = 33..64 use i - px("seamove2")
	 * with the start sides swapped. At i = 65 the counter resets to 2 without moving anything, and
	 * the cycle repeats.
	 */
	public void sea(float t)
	{
		if(i > 64)
		{
			i = 1;
			i += duation;
		}
		else if (i > 32)
		{
			baiyun1.setPosition(-Const.BASE_WIDTH/2+px("seamove1")*(i-px("seamove2")), py("baiyun"));
			baiyun2.setPosition(Const.BASE_WIDTH/2+px("seamove1")*(i-px("seamove2")), py("baiyun"));
			sea2.setPosition(Const.BASE_WIDTH/2+px("seamove1")*(i-px("seamove2")), py("seamove1"));
			sea1.setPosition(-Const.BASE_WIDTH/2+px("seamove1")*(i-px("seamove2")), py("seamove1"));
			sea21.setPosition(px("seamove3")-px("seamove1")*(i-px("seamove2")),py("seamove3"));
			sea22.setPosition(px("seamove4")-px("seamove1")*(i-px("seamove2")),py("seamove4"));
			i += duation;
		}
		else if (i <=  32)
		{
			// In this branch sea21 and sea22 swap base points compared with the branch above.
			baiyun1.setPosition(Const.BASE_WIDTH/2+px("seamove1")*i, py("baiyun"));
			baiyun2.setPosition(-Const.BASE_WIDTH/2 + px("seamove1") * i, py("baiyun"));
			sea1.setPosition(Const.BASE_WIDTH/2 + px("seamove1") * i, py("seamove1"));
			sea2.setPosition(-Const.BASE_WIDTH/2 + px("seamove1") * i, py("seamove1"));
			sea22.setPosition(px("seamove3")-px("seamove1")*i,py("seamove3"));
			sea21.setPosition(px("seamove4")-px("seamove1")*i,py("seamove4"));

			i += duation;
		}
	}
	public void addChose()
	{
		// The chooser sits at the target's coordinates, scaled to 1.2.
		chose = new ShapeLayer_Chose(Textures.chose, this, px("right"), py("right"));
		chose.setScale(1.2f);
		shapelayer.addChild(chose);
	}
	public void addHand1()
	{
		handSprite = new SYSprite(Textures.hand,px("hand"),py("hand"));
		shapelayer.addChild(handSprite);
		MoveTo moveTo = (MoveTo)MoveTo.make(1,px("hand"), py("hand"), px("hand1"), py("hand1")).autoRelease();
		// reverse yields the move back, so the sequence is 1 s out and 1 s back, looped forever.
		IntervalAction back1 = (IntervalAction) moveTo.reverse().autoRelease();
		Sequence sequence = (Sequence) Sequence.make(moveTo, back1).autoRelease();
		handSprite.runAction(RepeatForever.make(sequence));
		// pulse the target shape's scale
		ScaleTo scale = (ScaleTo) ScaleTo.make(1, rightScale,rightScale - .05f).autoRelease();
		IntervalAction back2 = (IntervalAction) scale.reverse().autoRelease();
		Sequence sequence2 = (Sequence) Sequence.make(scale,back2).autoRelease();
		// right must already be set; addHand1 is only called from addRight after the assignment.
		// For level 1 the pulse runs 0.18 → 0.13 → 0.18 every 2 s.
		right.runAction(RepeatForever.make(sequence2));
	}
	public void addHand2()
	{
		handSprite2 = new SYSprite(Textures.hand,px("hand2"),py("hand2"));
		shapelayer.addChild(handSprite2);
		MoveTo moveTo = (MoveTo)MoveTo.make(1,px("hand2"), py("hand2"), px("hand3"), py("hand3")).autoRelease();
		IntervalAction back = (IntervalAction )moveTo.reverse().autoRelease();
		Sequence sequence = (Sequence) Sequence.make(moveTo,back).autoRelease();
		handSprite2.runAction(RepeatForever.make(sequence));	
	}
	/**
	 * Only values 1 to 10 assign right, and the calls after the switch need it non-null. Levels 9
	 * and 10 reuse the chuan7 and chuan8 textures of levels 7 and 8.
	 */
	public void addRight(int i) {
		switch (i) {
		case 1:
			right = new ShapeLayer_Right(this, Textures.chuan12, i);
			rightScale = .18f;
			if(LevelConst.isShapeFirst)
			{
				// rightScale is set before this call, so the pulse uses this level's scale; the
				// hint appears only for level 1 while LevelConst.isShapeFirst is set.
				addHand1();
			}
			break;
		case 2:
			right = new ShapeLayer_Right(this, Textures.chuan2, i);
			rightScale = .2f;
			break;
		case 3:
			right = new ShapeLayer_Right(this, Textures.chuan3, i);
			rightScale = .4f;
			break;
		case 4:
			right = new ShapeLayer_Right(this, Textures.chuan4, i);
			rightScale = .4f;
			break;
		case 5:
			right = new ShapeLayer_Right(this, Textures.chuan5, i);
			rightScale = .4f;
			break;

		case 6:
			right = new ShapeLayer_Right(this, Textures.chuan6, i);
			rightScale = .8f;
			break;

		case 7:
			right = new ShapeLayer_Right(this, Textures.chuan7, i);
			rightScale = .6f;
			break;
		case 8:
			right = new ShapeLayer_Right(this, Textures.chuan8, i);
			rightScale = .6f;
			break;

		case 9:
			right = new ShapeLayer_Right(this, Textures.chuan7, i);
			rightScale = .6f;
			break;
		case 10:
			right = new ShapeLayer_Right(this, Textures.chuan8, i);
			rightScale = .6f;
			break;
		}
		// Placed at the same point as the chooser from addChose.
		right.setPosition(px("right"), py("right"));
		right.setScale(rightScale);
		shapelayer.addChild(right);
	}
	public void addBg()
	{
		// Centred on the base resolution and enlarged to 1.25 after being added.
		bg = new ShapeLayer_Bg(this, Textures.shapebg1, SYBo.BASE_WIDTH / 2,
				SYBo.BASE_HEIGHT / 2);
		shapelayer.addChild(bg);
		bg.setScale(1.25f);
	}
}
