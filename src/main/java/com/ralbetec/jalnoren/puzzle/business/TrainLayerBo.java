/*
 * Builds and drives the train scene on a TrainLayer. addRunning lays out the scenery, animals,
 * rails and train, then starts a train-running sound that repeats every 2 seconds. Scenery comes
 * in pairs placed at mirrored x positions. move fires once 0.5 s after the houses appear and sets
 * each pair scrolling right in endless loops; stopAction and beginAction pause and resume those
 * loops together. addRight, addChose, the hand hints and addBg add the picture the player is
 * shown. The back and refresh buttons both call stopEffect before switching scene, so the
 * repeating sound and the chimney's timer end.
 */
package com.ralbetec.jalnoren.puzzle.business;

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
import com.ralbetec.jalnoren.puzzle.layer.TrainLayer;
import com.ralbetec.jalnoren.puzzle.sprite.TrainLayer_Animal;
import com.ralbetec.jalnoren.puzzle.sprite.TrainLayer_Bg;
import com.ralbetec.jalnoren.puzzle.sprite.TrainLayer_Chimney;
import com.ralbetec.jalnoren.puzzle.sprite.TrainLayer_Chose;
import com.ralbetec.jalnoren.puzzle.sprite.TrainLayer_Light;
import com.ralbetec.jalnoren.puzzle.sprite.TrainLayer_Right;
import com.ralbetec.jalnoren.puzzle.sprite.TrainLayer_TrainBody;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Keeps every sprite the scene animates in fields so the pause, resume and stop methods can reach
 * them after setup; each such field stays null until its add method has run.
 */
public class TrainLayerBo extends SYBo {
	public TrainLayer trainLayer;
	public TrainLayer_Bg bg;
	SYSprite houseSprite;
	SYSprite houseSprite1;
	public SYSprite handSprite;
	public SYSprite handSprite2;
	SYSprite glass;
	SYSprite glass2;
	TargetSelector glass_ts;
	SYSprite rail;
	SYSprite rail2;
	SYSprite trainwheel;
	SYSprite yun1;
	SYSprite yun2;
	SYSprite yun3;
	TargetSelector house_ts;
	public TrainLayer_Chose chose;
	public TrainLayer_Right right;
	/**
	 * Display scale for right: addRight replaces this default for each index before applying it,
	 * and addHand1 uses it as the base of its pulse.
	 */
	public float rightScale = 0.3f;
	float glass_i = 1f;
	public float duation = 1f;
	TrainLayer_Chimney trainchimney;
	float house_i = 1f;
	/**
	 * Repeating selector for playSound, kept so stopEffect can unschedule it.
	 */
	TargetSelector soundts;

	public TrainLayerBo(TrainLayer trainLayer) {
		this.trainLayer = trainLayer;
		layerName = "TrainLayer";
	}

	public void addBtn() {
		SoundBtn btn = SoundBtn.make(Textures.sound_on, Textures.sound_off,
				px("sound"), py("sound"));
		trainLayer.addChild(btn);
	}

	public void addBack() {
		TouchedBtn backBtn = new TouchedBtn(Texture2DUtil.makePNG("welcome/goLastScene.png"),
				px("back"), py("back")) {

			@Override
			public void btnTouched() {
				AudioManager.stopBackgroundMusic();
				stopEffect();
				gotoLayer(trainLayer, "WelcomeLayer", "loadWelcomeLayer",
						REALSE_ALL_NOT, LOADING);
			}

		};
		trainLayer.addChild(backBtn);
	}

	/**
	 * Reloads this same scene through the loading path, calling stopEffect first so the old
	 * layer's timers and sounds end.
	 */
	public void addRefresh() {
		TouchedBtn refresh = new TouchedBtn(Texture2DUtil.makePNG("welcome/refresh.png"),
				px("refresh"), py("refresh")) {

			@Override
			public void btnTouched() {
				stopEffect();
				gotoLayer(trainLayer, "TrainLayer", "loadTrainLayer",
						REALSE_ALL_NOT, LOADING);
			}

		};
		trainLayer.addChild(refresh);
	}

	/**
	 * Cancels the repeating train sound, then the chimney's own timer if addtrain has built it,
	 * then both effects; both buttons call this before leaving the scene.
	 */
	public void stopEffect() {
		trainLayer.unschedule(soundts);
		if (trainchimney != null) {
			trainchimney.unschedule(trainchimney.ts);

		}
		AudioManager.stopEffect(R.raw.trainrunning);
		AudioManager.stopEffect(R.raw.trainchimney);
	}

	/**
	 * Order matters here. addHouse schedules move for 0.5 s later, and move also animates glass
	 * and rail, which are created further down in this same call, so they exist by the time it
	 * fires.
	 */
	public void addRunning() {
		addBackground(Textures.trainbg, trainLayer);
		addYun();
		addHouse();
		addAnimal();
		addRail();
		addtrain();
		addGlass();
		// Plays once straight away, since the schedule below first fires only after its 2-second
		// interval.
		playSound(1f);
		soundts = new TargetSelector(this, "playSound(float)",
				new Object[] { 0f });
		trainLayer.schedule(soundts, 2f);

	}

	public void playSound(float t) {
		AudioManager.playEffect(R.raw.trainrunning);
	}

	public void addHouse() {
		houseSprite = new SYSprite(Textures.house, px("house"), py("house"));
		trainLayer.addChild(houseSprite);
		
		// The second copy sits at the negated x so the two can trail each other while scrolling.
		houseSprite1 = new SYSprite(Textures.house, -px("house"), py("house"));
		trainLayer.addChild(houseSprite1);
		// move runs once, 0.5 s after setup; the 0f fills its float parameter, which it ignores.
		house_ts = new TargetSelector(this, "move(float)", new Object[] { 0f });
		houseSprite1.scheduleOnce(house_ts, 0.5f);

	}

	public void addGlass() {
		glass = new SYSprite(Textures.glass, px("glass"), py("glass"));
		trainLayer.addChild(glass);
		glass2 = new SYSprite(Textures.glass, -px("glass"), py("glass"));
		trainLayer.addChild(glass2);
	}

	public void addRail() {
		rail = new SYSprite(Textures.rail1, px("trainrail"), py("trainrail"));
		rail.setScale(1.25f);
		trainLayer.addChild(rail);
		rail2 = new SYSprite(Textures.rail1, -px("trainrail"), py("trainrail"));
		rail2.setScale(1.25f);
		trainLayer.addChild(rail2);

	}

	/**
	 * Starts the scrolling loops. Each pair moves right by one BASE_WIDTH per cycle while staying
	 * BASE_WIDTH apart, and RepeatForever snaps both back to their start, so the leading copy
	 * starts where the trailing one ends. Example with BASE_WIDTH 800: houseSprite goes from 400
	 * to 1200 and houseSprite1 from -400 to 400 over 4 s, then both jump back. Houses take 4 s per
	 * cycle, glass 2 s and rails 3 s.
	 */
	public void move(float t) {
		MoveTo housemove1 = (MoveTo) MoveTo.make(4f, BASE_WIDTH / 2,
				py("house"), BASE_WIDTH * 3 / 2, py("house")).autoRelease();
		MoveTo housemove2 = (MoveTo) MoveTo.make(4f, -BASE_WIDTH / 2,
				py("house"), BASE_WIDTH / 2, py("house")).autoRelease();
		houseSprite.runAction(RepeatForever.make(housemove1));
		houseSprite1.runAction(RepeatForever.make(housemove2));
		
		MoveTo glassmove1 = (MoveTo) MoveTo.make(2f, BASE_WIDTH / 2,
				py("glass"), BASE_WIDTH * 3 / 2, py("glass")).autoRelease();
		glass.runAction(RepeatForever.make(glassmove1));
		MoveTo glassmove2 = (MoveTo) MoveTo.make(2f, -BASE_WIDTH / 2,
				py("glass"), BASE_WIDTH / 2, py("glass")).autoRelease();
		glass2.runAction(RepeatForever.make(glassmove2));

		// Rails loop from their own laid-out x rather than from the screen centre: rail runs from
		// px to px + BASE_WIDTH, and rail2 from -px to px.
		MoveTo railmove1 = (MoveTo) MoveTo.make(3f, px("trainrail"),
				py("trainrail"), px("trainrail") + BASE_WIDTH, py("trainrail"))
				.autoRelease();
		rail.runAction(RepeatForever.make(railmove1));
		MoveTo railmove2 = (MoveTo) MoveTo.make(3f, -px("trainrail"),
				py("trainrail"), px("trainrail"), py("trainrail"))
				.autoRelease();
		rail2.runAction(RepeatForever.make(railmove2));

	}

	/**
	 * Each yun sprite drifts from its layout point to its matching yunmove point, then restarts,
	 * with periods of 20, 15 and 12 s. These loops start as soon as the sprites are added, unlike
	 * the ones in move.
	 */
	public void addYun() {
		yun1 = new SYSprite(Textures.yun1, px("yun1"), py("yun1"));
		trainLayer.addChild(yun1);
		MoveTo yunmove1 = (MoveTo) MoveTo
				.make(20f, px("yun1"), py("yun1"), px("yunmove1"),
						py("yunmove1")).autoRelease();
		RepeatForever repe = (RepeatForever) RepeatForever.make(yunmove1)
				.autoRelease();
		yun1.runAction(repe);

		yun2 = new SYSprite(Textures.yun2, px("yun2"), py("yun2"));
		trainLayer.addChild(yun2);
		MoveTo yunmove2 = (MoveTo) MoveTo
				.make(15f, px("yun2"), py("yun2"), px("yunmove2"),
						py("yunmove2")).autoRelease();
		RepeatForever repe2 = (RepeatForever) RepeatForever.make(yunmove2)
				.autoRelease();
		yun2.runAction(repe2);

		yun3 = new SYSprite(Textures.yun3, px("yun3"), py("yun3"));
		trainLayer.addChild(yun3);
		MoveTo yunmove3 = (MoveTo) MoveTo
				.make(12f, px("yun3"), py("yun3"), px("yunmove3"),
						py("yunmove3")).autoRelease();
		RepeatForever repe3 = (RepeatForever) RepeatForever.make(yunmove3)
				.autoRelease();
		yun3.runAction(repe3);

	}

	/**
	 * The wheel alternates its two frames every 0.3 s. The chimney is kept in a field so
	 * stopEffect can cancel its timer. The light gets touch priority 1000, the same as the
	 * animals.
	 */
	public void addtrain() {
		TrainLayer_Light light = new TrainLayer_Light(Textures.light_off,
				px("trainlight"), py("trainlight"));
		light.setTouchPriority(1000);
		trainLayer.addChild(light);
		TrainLayer_TrainBody trainbody = new TrainLayer_TrainBody(this,
				Textures.trainbody, px("trainbody"), py("trainbody"));
		trainLayer.addChild(trainbody);
		trainwheel = new SYSprite(Textures.trainwheel1, px("trainwheel"),
				py("trainwheel"));
		trainLayer.addChild(trainwheel);

		trainwheel
				.playAnimate(0.3f, new Texture2D[] { Textures.trainwheel1,
						Textures.trainwheel2 }, true);
		trainchimney = new TrainLayer_Chimney(Textures.trainchimney,
				px("trainchimney"), py("trainchimney"), 0);
		trainLayer.addChild(trainchimney);

	}

	/**
	 * Needs addRunning to have run, since every sprite touched here is set there; it resumes
	 * exactly the sprites that stopAction pauses.
	 */
	public void beginAction() {
		houseSprite.resumeAllActions();
		houseSprite1.resumeAllActions();
		glass.resumeAllActions();
		glass2.resumeAllActions();

		yun1.resumeAllActions();
		yun2.resumeAllActions();
		yun3.resumeAllActions();

		rail.resumeAllActions();
		rail2.resumeAllActions();
		trainwheel.resumeAllActions();
	}

	public void stopAction() {
		houseSprite.pauseAllActions();
		houseSprite1.pauseAllActions();
		glass.pauseAllActions();
		glass2.pauseAllActions();
		
		yun1.pauseAllActions();
		yun2.pauseAllActions();
		yun3.pauseAllActions();

		rail.pauseAllActions();
		rail2.pauseAllActions();
		trainwheel.pauseAllActions();
	}

	/**
	 * Each animal starts on the first frame of its own plist sheet, takes its kind constant from
	 * TrainLayer_Animal and gets touch priority 1000.
	 */
	public void addAnimal() {
		TrainLayer_Animal panda = new TrainLayer_Animal(Textures.panda,
				SYZwoptexManager.getFrameRect("train/panda.plist", "panda1.png"), px("panda"),
				py("panda"), TrainLayer_Animal.panda);
		panda.setTouchPriority(1000);
		trainLayer.addChild(panda);

		TrainLayer_Animal lion = new TrainLayer_Animal(Textures.lion,
				SYZwoptexManager.getFrameRect("train/lion.plist", "lion1.png"), px("lion"),
				py("lion"), TrainLayer_Animal.lion);
		lion.setTouchPriority(1000);
		trainLayer.addChild(lion);

		TrainLayer_Animal bear = new TrainLayer_Animal(Textures.bear,
				SYZwoptexManager.getFrameRect("train/bear.plist", "bear1.png"), px("bear"),
				py("bear"), TrainLayer_Animal.bear);
		bear.setTouchPriority(1000);
		trainLayer.addChild(bear);

		TrainLayer_Animal cat = new TrainLayer_Animal(Textures.cat,
				SYZwoptexManager.getFrameRect("train/cat.plist", "cat1.png"), px("cat"),
				py("cat"), TrainLayer_Animal.cat);
		cat.setTouchPriority(1000);
		trainLayer.addChild(cat);

		TrainLayer_Animal dog = new TrainLayer_Animal(Textures.dog,
				SYZwoptexManager.getFrameRect("train/dog.plist", "dog1.png"), px("dog"),
				py("dog"), TrainLayer_Animal.dog);
		dog.setTouchPriority(1000);
		trainLayer.addChild(dog);

	}

	/**
	 * Loops the hand from hand to hand1 and back in 2 s, and pulses right between rightScale and
	 * rightScale + 0.05 on the same 2 s cycle. right and rightScale must already be set, which
	 * addRight does before it calls this for index 1; with scale 0.5 the pulse runs from 0.5 to
	 * 0.55 and back.
	 */
	public void addHand1() {
		handSprite = new SYSprite(Textures.hand, px("hand"), py("hand"));
		trainLayer.addChild(handSprite);
		MoveTo moveTo = (MoveTo) MoveTo.make(1f, px("hand"), py("hand"),
				px("hand1"), py("hand1")).autoRelease();
		IntervalAction back1 = (IntervalAction) moveTo.reverse().autoRelease();
		Sequence sequence = (Sequence) Sequence.make(moveTo, back1)
				.autoRelease();
		handSprite.runAction(RepeatForever.make(sequence));
		ScaleTo scale = (ScaleTo) ScaleTo.make(1f, rightScale,
				rightScale + 0.05f).autoRelease();
		IntervalAction back2 = (IntervalAction) scale.reverse().autoRelease();
		Sequence sequence2 = (Sequence) Sequence.make(scale, back2)
				.autoRelease();
		right.runAction(RepeatForever.make(sequence2));
	}

	/**
	 * The same back-and-forth hint, between hand2 and hand3, with no scale pulse.
	 */
	public void addHand2() {
		handSprite2 = new SYSprite(Textures.hand, px("hand2"), py("hand2"));
		trainLayer.addChild(handSprite2);
		MoveTo moveTo = (MoveTo) MoveTo.make(1f, px("hand2"), py("hand2"),
				px("hand3"), py("hand3")).autoRelease();
		IntervalAction back1 = (IntervalAction) moveTo.reverse().autoRelease();
		Sequence sequence = (Sequence) Sequence.make(moveTo, back1)
				.autoRelease();
		handSprite2.runAction(RepeatForever.make(sequence));
	}

	/**
	 * Placed at the "right" point, the same spot addRight uses, at scale 1.2.
	 */
	public void addChose() {
		chose = new TrainLayer_Chose(Textures.chose, this, px("right"),
				py("right"));
		chose.setScale(1.2f);
		trainLayer.addChild(chose);
	}

	/**
	 * Indices 1 to 22 each choose a texture and a display scale; only index 1 adds the hint, and
	 * only while LevelConst.isTrainFirst is true. Example: i = 5 gives panda2 at scale 0.7.
	 */
	public void addRight(int i) {
		switch (i) {
		case 1:
			right = new TrainLayer_Right(this, Textures.train1, i);
			rightScale = 0.5f;
			if (LevelConst.isTrainFirst) {
				addHand1();
			}
			break;
		case 2:
			right = new TrainLayer_Right(this, Textures.train2, i);
			rightScale = 0.5f;
			break;
		case 3:
			right = new TrainLayer_Right(this, Textures.train3, i);
			rightScale = 0.3f;
			break;
		case 4:
			right = new TrainLayer_Right(this, Textures.panda1, i);
			rightScale = 0.5f;
			break;
		case 5:
			right = new TrainLayer_Right(this, Textures.panda2, i);
			rightScale = 0.7f;
			break;
		case 6:
			right = new TrainLayer_Right(this, Textures.train4, i);
			rightScale = 0.4f;
			break;
		case 7:
			right = new TrainLayer_Right(this, Textures.lion1, i);
			rightScale = 0.5f;
			break;
		case 8:
			right = new TrainLayer_Right(this, Textures.lion2, i);
			rightScale = 0.6f;
			break;
		case 9:
			right = new TrainLayer_Right(this, Textures.lion3, i);
			rightScale = 0.7f;
			break;
		case 10:
			right = new TrainLayer_Right(this, Textures.lion4, i);
			rightScale = 0.8f;
			break;
		case 11:
			right = new TrainLayer_Right(this, Textures.train5, i);
			rightScale = 0.4f;
			break;
		case 12:
			right = new TrainLayer_Right(this, Textures.bear1, i);
			rightScale = 0.6f;
			break;
		case 13:
			right = new TrainLayer_Right(this, Textures.bear2, i);
			rightScale = 0.6f;
			break;
		case 14:
			right = new TrainLayer_Right(this, Textures.bear3, i);
			rightScale = 0.7f;
			break;
		case 15:
			right = new TrainLayer_Right(this, Textures.train6, i);
			rightScale = 0.4f;
			break;

		case 16:
			right = new TrainLayer_Right(this, Textures.cat1, i);
			rightScale = 0.6f;
			break;
		case 17:
			right = new TrainLayer_Right(this, Textures.cat2, i);
			rightScale = 0.6f;
			break;
		case 18:
			right = new TrainLayer_Right(this, Textures.cat3, i);
			rightScale = 0.8f;
			break;
		case 19:
			right = new TrainLayer_Right(this, Textures.train7, i);
			rightScale = 0.4f;
			break;
		case 20:
			right = new TrainLayer_Right(this, Textures.dog1, i);
			rightScale = 0.6f;
			break;
		case 21:
			right = new TrainLayer_Right(this, Textures.dog2, i);
			rightScale = 0.6f;
			break;
		case 22:
			right = new TrainLayer_Right(this, Textures.dog3, i);
			rightScale = 0.8f;
			break;
		}
		// z-order 1 draws right above siblings added with a lower z-order.
		right.setPosition(px("right"), py("right"));
		right.setScale(rightScale);
		trainLayer.addChild(right, 1);

	}

	/**
	 * Adds a TrainLayer_Bg at the "bg" point; like right and chose, it is given this object.
	 */
	public void addBg() {
		bg = new TrainLayer_Bg(this, Textures.trainbg1, px("bg"),
				py("bg"));
		trainLayer.addChild(bg);
		if (Const.BASE_WIDTH * Const.BASE_HEIGHT == 960 * 1024) {
			bg.setScale(1.25f);
		}
		
		bg.setScale(2.5f);
	}

}
