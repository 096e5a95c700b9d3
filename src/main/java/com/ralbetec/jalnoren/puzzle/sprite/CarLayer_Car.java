/*
 * Touchable vehicle sprite whose parts depend on the kind code passed in. The constructor switches
 * on that code to build the wheels and light, and for the motorcycle also a rider sprite and a
 * hidden smoke sprite. Each wheel spins through its own tagged RepeatForever. A touch calls
 * light(), which switches on the same code: the bus, police car and truck play a sound, flash
 * their light frames and turn touch off, handing a TouchCallBack for this car to the animation.
 * The motorcycle instead sends its smoke drifting and shrinking.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.baseex.SYZwoptexManager;
import com.ralbetec.jalnoren.puzzle.LevelConst;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.TagConst;
import com.ralbetec.jalnoren.puzzle.callback.HideSmokeCallBack;
import com.ralbetec.jalnoren.puzzle.callback.TouchCallBack;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

/**
 * @ClassName: CarLayer_Car.java
 * @Description: 车辆
 */
public class CarLayer_Car extends SYSprite {

	/**
	 * Kind code matched against LevelConst.bus, policecar, truck and motorcycle. Any other value
	 * builds no parts, and light() then does nothing. light() uses only the fields that the
	 * matching builder set, so changing this after construction could lead light() to a null
	 * sprite.
	 */
	int car;
	/**
	 * The smoke's start point is this offset plus the first motorcycle wheel's position. The same
	 * "motosmoke" key also places the smoke sprite when it is built.
	 */
	float smokeOffsetX = px("carlayer", "motosmoke");
	float smokeOffsetY = py("carlayer", "motosmoke");
	/**
	 * Passed to MoveTo after the start coordinates, as the point the smoke moves to.
	 */
	float smokeMoveOffsetX = px("carlayer", "motosmokemove");
	float smokeMoveOffsetY = py("carlayer", "motosmokemove");

	/**
	 * Runs exactly one builder, chosen by car, then enables touch for every kind, including
	 * unknown codes.
	 */
	public CarLayer_Car(Texture2D texture2d, WYRect rect, float x, float y,
			int car) {
		super(texture2d, rect, x, y);
		this.car = car;
		switch (car) {
		case LevelConst.bus:
			bus();
			break;
		case LevelConst.policecar:
			policecar();
			break;
		case LevelConst.truck:
			truck();
			break;
		case LevelConst.motorcycle:
			motorcycle();
			break;
		default:
			break;
		}

		setTouchEnabled(true);
	}

	/**
	 * Only the fields of the kind chosen in the constructor are set; the fields of the other kinds
	 * stay null.
	 */
	public SYSprite policecarWheel1;
	public SYSprite policecarWheel2;
	SYSprite policecarLight;
	public SYSprite busWheel1;
	public SYSprite busWheel2;
	SYSprite busLight;
	public SYSprite truckWheel1;
	public SYSprite truckWheel2;
	public SYSprite truckWheel3;
	SYSprite truckLight;

	public SYSprite motorcycleWheel1;
	public SYSprite motorcycleWheel2;

	/**
	 * Set only by motorcycle().
	 */
	public SYSprite smokeSprite;

	/**
	 * The wheels and the light use z-order -1, which puts them beneath this sprite's own image.
	 */
	public void bus() {

		busWheel1 = new SYSprite(Textures.bus,
				SYZwoptexManager.getFrameRect("car/bus.plist", "wheel.png"), px("carlayer",
						"buswheel1"), py("carlayer", "buswheel1"));
		addChild(busWheel1,-1);
		busWheel2 = new SYSprite(Textures.bus,
				SYZwoptexManager.getFrameRect("car/bus.plist", "wheel.png"), px("carlayer",
						"buswheel2"), py("carlayer", "buswheel2"));
		addChild(busWheel2,-1);
		busLight = new SYSprite(Textures.bus,
				SYZwoptexManager.getFrameRect("car/bus.plist", "buslight1.png"),
				px("carlayer", "buslight"), py("carlayer", "buslight"));
		addChild(busLight,-1);

		// Each wheel gets its own RotateBy and RepeatForever instance, turning -360 degrees every
		// second, forever.
		RotateBy roateBy1 = (RotateBy) RotateBy.make(1, -360).autoRelease();
		RotateBy roateBy2 = (RotateBy) RotateBy.make(1, -360).autoRelease();
		RepeatForever repeat1 = (RepeatForever) RepeatForever.make(roateBy1)
				.autoRelease();
		RepeatForever repeat2 = (RepeatForever) RepeatForever.make(roateBy2)
				.autoRelease();

		// Each kind's wheels have tags of their own (TagConst), which redOrGreen pauses.
		repeat1.setTag(TagConst.BUS_WHEEL1);
		repeat2.setTag(TagConst.BUS_WHEEL2);

		busWheel1.runAction(repeat1);
		busWheel2.runAction(repeat2);
	}

	public void policecar() {

		policecarWheel1 = new SYSprite(Textures.policecar, SYZwoptexManager.getFrameRect(
				"car/policecar.plist", "wheel.png"), px("carlayer",
				"policecarwheel1"), py("carlayer", "policecarwheel1"));
		addChild(policecarWheel1,-1);
		policecarWheel2 = new SYSprite(Textures.policecar, SYZwoptexManager.getFrameRect(
				"car/policecar.plist", "wheel.png"), px("carlayer",
				"policecarwheel2"), py("carlayer", "policecarwheel2"));
		addChild(policecarWheel2,-1);
		policecarLight = new SYSprite(Textures.policecar, SYZwoptexManager.getFrameRect(
				"car/policecar.plist", "light1.png"), px("carlayer",
				"policecarlight"), py("carlayer", "policecarlight"));
		addChild(policecarLight,-1);

		RotateBy roateBy11 = (RotateBy) RotateBy.make(1, -360).autoRelease();
		RotateBy roateBy22 = (RotateBy) RotateBy.make(1, -360).autoRelease();
		RepeatForever repeat11 = (RepeatForever) RepeatForever.make(roateBy11)
				.autoRelease();
		RepeatForever repeat22 = (RepeatForever) RepeatForever.make(roateBy22)
				.autoRelease();

		repeat11.setTag(TagConst.POLICE_WHEEL1);
		repeat22.setTag(TagConst.POLICE_WHEEL2);

		policecarWheel1.runAction(repeat11);
		policecarWheel2.runAction(repeat22);
	}

	/**
	 * Unlike the other kinds, the truck's three wheels use the default z-order, so they draw over
	 * the body; only the light is at -1.
	 */
	public void truck() {

		truckWheel1 = new SYSprite(Textures.truck, SYZwoptexManager.getFrameRect(
				"car/truck.plist", "wheel.png"), px("carlayer",
				"truckwheel1"), py("carlayer", "truckwheel1"));
		addChild(truckWheel1);
		truckWheel2 = new SYSprite(Textures.truck, SYZwoptexManager.getFrameRect(
				"car/truck.plist", "wheel.png"), px("carlayer",
				"truckwheel2"), py("carlayer", "truckwheel2"));
		addChild(truckWheel2);
		truckWheel3 = new SYSprite(Textures.truck, SYZwoptexManager.getFrameRect(
				"car/truck.plist", "wheel.png"), px("carlayer",
				"truckwheel3"), py("carlayer", "truckwheel3"));
		addChild(truckWheel3);
		truckLight = new SYSprite(Textures.truck, SYZwoptexManager.getFrameRect(
				"car/truck.plist", "light1.png"), px("carlayer",
				"trucklight"), py("carlayer", "trucklight"));
		addChild(truckLight,-1);

		RotateBy roateBy21 = (RotateBy) RotateBy.make(1, -360).autoRelease();
		RotateBy roateBy22 = (RotateBy) RotateBy.make(1, -360).autoRelease();
		RotateBy roateBy23 = (RotateBy) RotateBy.make(1, -360).autoRelease();

		RepeatForever repeat21 = (RepeatForever) RepeatForever.make(roateBy21)
				.autoRelease();
		RepeatForever repeat22 = (RepeatForever) RepeatForever.make(roateBy22)
				.autoRelease();
		RepeatForever repeat23 = (RepeatForever) RepeatForever.make(roateBy23)
				.autoRelease();

		repeat21.setTag(TagConst.TRUCK_WHEEL1);
		repeat22.setTag(TagConst.TRUCK_WHEEL2);
		repeat23.setTag(TagConst.TRUCK_WHEEL3);
		
		truckWheel1.runAction(repeat21);
		truckWheel2.runAction(repeat22);
		truckWheel3.runAction(repeat23);
	}

	/**
	 * The wheels turn once every 1.2 seconds, and only the first wheel is enlarged, to 1.1.
	 */
	public void motorcycle() {

		motorcycleWheel1 = new SYSprite(Textures.motorcycle, SYZwoptexManager.getFrameRect(
				"car/motorcycle.plist", "wheel.png"), px("carlayer",
				"motocyclewheel1"), py("carlayer", "motocyclewheel1"));
		addChild(motorcycleWheel1,-1);
		
		motorcycleWheel2 = new SYSprite(Textures.motorcycle, SYZwoptexManager.getFrameRect(
				"car/motorcycle.plist", "wheel.png"), px("carlayer",
				"motocyclewheel2"), py("carlayer", "motocyclewheel2"));
		motorcycleWheel1.setScale(1.1f);
		addChild(motorcycleWheel2,-1);
		// The rider is a CarLayer_Houzi child with its own touch handling and a touch priority of
		// 1000.
		CarLayer_Houzi houzi = new CarLayer_Houzi(Textures.motorcycle, SYZwoptexManager.getFrameRect(
				"car/motorcycle.plist", "houzi1.png"), px("carlayer",
				"houzi"), py("carlayer", "houzi"));
		houzi.setTouchPriority(1000);
		addChild(houzi);
		RotateBy roateBy21 = (RotateBy) RotateBy.make(1.2f, -360).autoRelease();
		RotateBy roateBy22 = (RotateBy) RotateBy.make(1.2f, -360).autoRelease();

		RepeatForever repeat21 = (RepeatForever) RepeatForever.make(roateBy21).autoRelease();
		RepeatForever repeat22 = (RepeatForever) RepeatForever.make(roateBy22).autoRelease();
		
		motorcycleWheel1.runAction(repeat21);
		motorcycleWheel2.runAction(repeat22);

		// The tags are set after runAction here, whereas the other builders tag the action before
		// running it.
		repeat21.setTag(TagConst.MOTO_WHEEL1);
		repeat22.setTag(TagConst.MOTO_WHEEL2);
		
		// Starts hidden; light() shows it and animates it.
		smokeSprite = new SYSprite(Textures.motosmoke, px("carlayer",
				"motosmoke"), py("carlayer", "motosmoke"));
		smokeSprite.setVisible(false);
		addChild(smokeSprite);
	}

	/**
	 * The light frames alternate light1 and light2 and end on light1: 7 frames for the bus, 15 for
	 * the police car and the truck. The light therefore ends on the frame it was built with.
	 */
	public void light() {
		Animate animate;
		switch (car) {
		case LevelConst.bus:
			AudioManager.playEffect(R.raw.bus);

			animate = getAnimate(
					0.2f,
					new WYRect[] {
							SYZwoptexManager.getFrameRect("car/bus.plist", "buslight1.png"),
							SYZwoptexManager.getFrameRect("car/bus.plist", "buslight2.png"),
							SYZwoptexManager.getFrameRect("car/bus.plist", "buslight1.png"),
							SYZwoptexManager.getFrameRect("car/bus.plist", "buslight2.png"),
							SYZwoptexManager.getFrameRect("car/bus.plist", "buslight1.png"),
							SYZwoptexManager.getFrameRect("car/bus.plist", "buslight2.png"),
							SYZwoptexManager.getFrameRect("car/bus.plist", "buslight1.png") });

			busLight.runAction(animate);
			// The callback is attached after the animation starts, and touch is turned off right
			// after, so further taps on this car do nothing while it flashes.
			animate.setCallback(new TouchCallBack(this));
			// 停止触碰
			setTouchEnabled(false);
			break;
		case LevelConst.policecar:
			AudioManager.playEffect(R.raw.policecar);

			animate = getAnimate(
					0.3f,
					new WYRect[] {
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light1.png"),
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light2.png"),
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light1.png"),
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light2.png"),
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light1.png"),
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light2.png"),
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light1.png"),
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light2.png"),
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light1.png"),
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light2.png"),
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light1.png"),
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light2.png"),
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light1.png"),
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light2.png"),
							SYZwoptexManager.getFrameRect("car/policecar.plist", "light1.png")});

			policecarLight.runAction(animate);
			animate.setCallback(new TouchCallBack(this));
			// 停止触碰
			setTouchEnabled(false);

			break;
		case LevelConst.truck:
			AudioManager.playEffect(R.raw.truck);
			animate = getAnimate(
					0.3f,
					new WYRect[] {
							SYZwoptexManager.getFrameRect("car/truck.plist", "light1.png"),
							SYZwoptexManager.getFrameRect("car/truck.plist", "light2.png"),
							SYZwoptexManager.getFrameRect("car/truck.plist", "light1.png"),
							SYZwoptexManager.getFrameRect("car/truck.plist", "light2.png"),
							SYZwoptexManager.getFrameRect("car/truck.plist", "light1.png"),
							SYZwoptexManager.getFrameRect("car/truck.plist", "light2.png"),
							SYZwoptexManager.getFrameRect("car/truck.plist", "light1.png"),
							SYZwoptexManager.getFrameRect("car/truck.plist", "light2.png"),
							SYZwoptexManager.getFrameRect("car/truck.plist", "light1.png"),
							SYZwoptexManager.getFrameRect("car/truck.plist", "light2.png"),
							SYZwoptexManager.getFrameRect("car/truck.plist", "light1.png"),
							SYZwoptexManager.getFrameRect("car/truck.plist", "light2.png"),
							SYZwoptexManager.getFrameRect("car/truck.plist", "light1.png"),
							SYZwoptexManager.getFrameRect("car/truck.plist", "light2.png"),
							SYZwoptexManager.getFrameRect("car/truck.plist", "light1.png")});

			truckLight.runAction(animate);
			animate.setCallback(new TouchCallBack(this));
			// 停止触碰
			setTouchEnabled(false);
			break;
		// There is no sound here and touch stays on, so each touch shows the smoke again and
		// starts another Spawn on it.
		case LevelConst.motorcycle:

			smokeSprite.setVisible(true);
			// For example, if the wheel sits at (40, 20) and the motosmoke offset is (10, 5), the
			// smoke moves from (50, 25) to the motosmokemove point over one second.
			MoveTo moveTo = (MoveTo) MoveTo.make(1,
					smokeOffsetX  + motorcycleWheel1.getPositionX(),
					smokeOffsetY  + motorcycleWheel1.getPositionY(),
					smokeMoveOffsetX, smokeMoveOffsetY).autoRelease();
			// Shrinks the smoke from scale 1 to 0 over the same second as the move.
			ScaleTo scaleTo1 = (ScaleTo) ScaleTo.make(1, 1, 0).autoRelease();
			// Runs the move and the shrink together, and HideSmokeCallBack is attached to this
			// combined action.
			Spawn spawn = (Spawn) Spawn.make(moveTo, scaleTo1).autoRelease();

			smokeSprite.runAction(spawn);

			spawn.setCallback(new HideSmokeCallBack(this));
			break;
		default:
			break;
		}
	}

	/**
	 * Every touch calls light() and returns true, so the event is consumed.
	 */
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		
		light();
		return true;
	}

}
