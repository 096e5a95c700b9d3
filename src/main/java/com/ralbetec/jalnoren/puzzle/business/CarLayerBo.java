/*
 * Runs the car scene. addRunning builds the background, the light and four cars, holds their
 * actions and starts the road sound. It schedules addCar after 0.2 s and playSound every 22 s.
 * addCar gives each car a one-off MoveTo to the "endmove" point plus a repeating delay-then-drive
 * loop from "beginmove", tagged with TagConst values so redOrGreen can pause it at a red light.
 * The other add methods place the selectable car, its frame, hint hands and background; stop()
 * halts actions and sound before the back or refresh button reloads a layer.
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
import com.ralbetec.jalnoren.puzzle.TagConst;
import com.ralbetec.jalnoren.puzzle.callback.MoveCallBack2;
import com.ralbetec.jalnoren.puzzle.layer.CarLayer;
import com.ralbetec.jalnoren.puzzle.sprite.CarLayer_Bg;
import com.ralbetec.jalnoren.puzzle.sprite.CarLayer_Car;
import com.ralbetec.jalnoren.puzzle.sprite.CarLayer_Chose;
import com.ralbetec.jalnoren.puzzle.sprite.CarLayer_Lights;
import com.ralbetec.jalnoren.puzzle.sprite.CarLayer_Right;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.ActionManager;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 功能：车 
 *
 */
public class CarLayerBo extends SYBo
{
	public CarLayer carLayer;// 场景层
	public CarLayer_Car bus;//公共汽车
	public CarLayer_Car truck;//卡车
	public CarLayer_Car motorcycle;//摩托车
	public CarLayer_Car policeCar;//警车
	public CarLayer_Bg bg;
	public CarLayer_Right right;
	public CarLayer_Chose chose;
	public SYSprite handSprite;
	public SYSprite handSprite2;
	/**
	 * Base scale of the selectable car, set by addRight. addHand1 pulses it up by 0.05, so
	 * addRight must set it first, as its case 1 does.
	 */
	public float rightScale = 1.0f;
	public CarLayerBo(CarLayer carLayer)
	{
		this.carLayer = carLayer;
		this.layerName = "CarLayer";
	}
	
	/**
	 * Stop-line points under "carlayer". redOrGreen treats a car as at its light when x lies
	 * strictly within 10 of it: with busRedX 400, any x above 390 and below 410.
	 */
	float busRedX = px("carlayer", "busred");
	float busRedY = py("carlayer", "busred");
	float policeCarRedX = px("carlayer", "policecarred");
	float policeCarRedY = py("carlayer", "policecarred");
	float truckRedX = px("carlayer", "truckred");
	float truckRedY = py("carlayer", "truckred");
	float motorcycleRedX = px("carlayer", "motorcyclered");
	float motorcycleRedY = py("carlayer", "motorcyclered");
	
	
	public void addBtn()
	{
		SoundBtn btn = SoundBtn.make(Textures.sound_on, Textures.sound_off, px("sound"), py("sound"));
		carLayer.addChild(btn);
	}
	
	public void addBack()
	{
		TouchedBtn backBtn = new TouchedBtn(Texture2DUtil
				.makePNG("welcome/goLastScene.png"), px("back"), py("back"))
		{
			@Override
			public void btnTouched()
			{
				// Leaving for the welcome layer also stops background music; refresh below skips
				// that because it reloads this same layer.
				CarLayerBo.this.stop();
				AudioManager.stopBackgroundMusic();
				CarLayerBo.this.gotoLayer(getParent(), "WelcomeLayer", "loadWelcomeLayer", REALSE_ALL, LOADING);
			}
		};
		carLayer.addChild(backBtn);

	}
	
	// 重玩按钮
	public void addRefresh()
	{
		TouchedBtn refresh = new TouchedBtn(Texture2DUtil
				.makePNG("welcome/refresh.png"), px("refresh"), py("refresh"))
		{
			@Override
			public void btnTouched()
			{
				// stop() runs first, so the road sound ends and its 22 s schedule is removed
				// before CarLayer reloads.
				CarLayerBo.this.stop();
				CarLayerBo.this.gotoLayer(getParent(), "CarLayer", "loadCarLayer", REALSE_ALL, LOADING);
			}
		};
		carLayer.addChild(refresh);
	}
	public void stop(){
		// bus is set only once addRunning has created the cars that pauseAction touches.
		if(bus != null){
			pauseAction();
		}
		// Unscheduling soundts here means no new road-sound player starts after stop.
		if(media2 != null)
		{
			media2.stop();
			media2.release();
			carLayer.unschedule(soundts);
		}
	}

	/**
	 * 车辆到达红绿灯处时，绿灯放行，红灯停车
	 */
	public void redOrGreen(int car){
		// A car outside its ±10 window is left as it is. Inside the window, green resumes all its
		// actions through ActionManager, and red holds it by tag.
		switch (car) {
		case LevelConst.bus://公共汽车
			if(bus.getPositionX()>busRedX-10&&
			bus.getPositionX()<busRedX+10){
				if(LevelConst.isgreen){
					ActionManager.getInstance().resumeAllActions(bus, true);
				}else{
					// Red pauses the wheels' tags and the car's drive and first-move tags. It then
					// snaps the car to the stop line, so it halts exactly there wherever it entered
					// the window.
					bus.busWheel1.pauseAction(TagConst.BUS_WHEEL1);
					bus.busWheel2.pauseAction(TagConst.BUS_WHEEL2);
					bus.pauseAction(TagConst.BUS);
					bus.pauseAction(TagConst.BUSMOVE);
					bus.setPosition(busRedX, busRedY);
				}
			}
			break;
		case LevelConst.policecar://警车
			if(policeCar.getPositionX()>policeCarRedX-10&&
			policeCar.getPositionX()<policeCarRedX+10){
				if(LevelConst.isgreen){
					ActionManager.getInstance().resumeAllActions(policeCar, true);
				}else{
					policeCar.policecarWheel1.pauseAction(TagConst.POLICE_WHEEL1);
					policeCar.policecarWheel2.pauseAction(TagConst.POLICE_WHEEL2);
					policeCar.pauseAction(TagConst.POLICE);
					policeCar.pauseAction(TagConst.POLICEMOVE);
					policeCar.setPosition(policeCarRedX,policeCarRedY);
				}
			}
			break;
		// The truck has three wheels, so it pauses three wheel tags, where the other cars pause
		// two.
		case LevelConst.truck://卡车
			if(truck.getPositionX()>truckRedX-10&&
			truck.getPositionX()<truckRedX+10){
				if(LevelConst.isgreen){
					ActionManager.getInstance().resumeAllActions(truck, true);
				}else{
					truck.truckWheel1.pauseAction(TagConst.TRUCK_WHEEL1);
					truck.truckWheel2.pauseAction(TagConst.TRUCK_WHEEL2);
					truck.truckWheel3.pauseAction(TagConst.TRUCK_WHEEL3);
					truck.pauseAction(TagConst.TRUCK);
					truck.pauseAction(TagConst.TRUCKMOVE);
					truck.setPosition(truckRedX,truckRedY);
				}
			}
			break;
		case LevelConst.motorcycle://摩托车
			if(motorcycle.getPositionX()>motorcycleRedX-10&&
			motorcycle.getPositionX()<motorcycleRedX+10){
				if(LevelConst.isgreen){
					ActionManager.getInstance().resumeAllActions(motorcycle, true);
				}else{
					motorcycle.motorcycleWheel1.pauseAction(TagConst.MOTO_WHEEL1);
					motorcycle.motorcycleWheel2.pauseAction(TagConst.MOTO_WHEEL2);
					motorcycle.pauseAction(TagConst.MOTO);
					motorcycle.pauseAction(TagConst.MOTOMOVE);
					motorcycle.setPosition(motorcycleRedX, motorcycleRedY);
				}
			}
			break;
		}
	}
	/**
	 * 初始化背景、红绿灯和车辆
	 */
	TargetSelector soundts;
	public void addRunning()
	{
		addBackground(Textures.carbg, carLayer);
		// isgreen only picks the light sprite here; z order 10 draws the light above the cars,
		// which are added without a z order.
		if(LevelConst.isgreen){
			CarLayer_Lights lights = new  CarLayer_Lights(this,Textures.green,
					px("light"),py("light"));
			lights.setScale(1.2f);
			carLayer.addChild(lights,10);
		}else{
			CarLayer_Lights lights = new  CarLayer_Lights(this,Textures.red,
					px("light"),py("light"));
			lights.setScale(1.2f);
			carLayer.addChild(lights,10);
		}
		
		//摩托车
		motorcycle = new CarLayer_Car(Textures.motorcycle,
				SYZwoptexManager.getFrameRect("car/motorcycle.plist", "motorcycle.png"),
				px("motocycle"),py("motocycle"),LevelConst.motorcycle);
		carLayer.addChild(motorcycle);
		//卡车
		truck= new CarLayer_Car(Textures.truck,
				SYZwoptexManager.getFrameRect("car/truck.plist", "truck.png"),
				px("truck"),py("truck"),LevelConst.truck);
		truck.setScale(1.5f);
		carLayer.addChild(truck);
		//公共汽车
		bus = new CarLayer_Car(Textures.bus,
				SYZwoptexManager.getFrameRect("car/bus.plist", "bus.png"),
				px("bus"),py("bus"),LevelConst.bus);
		carLayer.addChild(bus);
		//警车
		policeCar= new CarLayer_Car(Textures.policecar,
				SYZwoptexManager.getFrameRect("car/policecar.plist", "policecar.png"),
				px("policecar"),py("policecar"),LevelConst.policecar);
		carLayer.addChild(policeCar);
		
		// The cars' actions are held as soon as the cars exist, so they stand still until addCar
		// resumes them 0.2 s later.
		pauseAction();
		playSound(1f);
		carLayer.scheduleOnce(new TargetSelector(this,"addCar(float)",new Object[]{0.0f}),0.2f);
		// The selector is kept in soundts so stop() can unschedule the 22 s repeat; the first
		// playSound call above plays at once.
		soundts = new TargetSelector(this,"playSound(float)",new Object[]{0.0f});
		carLayer.schedule(soundts, 22f);
	}
	//播放声音
	MediaPlayer media2;
	/**
	 * Each call releases the previous player first; media2 points to the latest, which is the one
	 * stop() releases.
	 */
	public void playSound(float t) {
		if(media2 != null)
			media2.release();
		media2 = MediaPlayer.create(Director
				.getInstance().getContext(), R.raw.road);
		media2.start();
	}
	public void pauseAction()
	{
		// Each call passes true; the nodes held here are the ones addCar resumes.
		ActionManager.getInstance().pauseAllActions(bus,true);
		ActionManager.getInstance().pauseAllActions(truck,true);
		ActionManager.getInstance().pauseAllActions(motorcycle,true);
		ActionManager.getInstance().pauseAllActions(carLayer,true);
	}
	//添加动画
	public void addCar(float t){
		// Resumes the nodes held by pauseAction and then starts every car's movement.
		ActionManager.getInstance().resumeAllActions(motorcycle,true);
		ActionManager.getInstance().resumeAllActions(bus,true);
		ActionManager.getInstance().resumeAllActions(carLayer,true);
		ActionManager.getInstance().resumeAllActions(truck,true);
		addMotorcycle();
		addTruck();
		addBus();
		addPoliceCar();
	}
	//公共汽车的运动
	public void addBus()
	{
		MoveTo move;
		RepeatForever busRepeat;
		Sequence sequence2;
		MoveTo move_move;
		// The bus starts at its layout point rather than its current position. Its first move
		// reaches "endmove" in 3 s; each later pass waits 2.5 s and then drives from "beginmove"
		// to "endmove" in 5 s, a 7.5 s cycle.
		move = (MoveTo) MoveTo.make(3.0f, px("bus"), py("bus"), px("endmove"), py("bus")).autoRelease();
		move_move = (MoveTo) MoveTo.make(5.0f, px("beginmove"), py("bus"), px("endmove"), py("bus")).autoRelease();
		sequence2 = (Sequence) Sequence.make(DelayTime.make(2.5f),move_move).autoRelease();
		busRepeat = (RepeatForever) RepeatForever.make(sequence2).autoRelease();
		// The callback gets this Bo and the bus id, the same id that redOrGreen switches on.
		sequence2.setCallback(new MoveCallBack2(this,LevelConst.bus));
		// redOrGreen pauses the bus by these tags at a red light.
		move.setTag(TagConst.BUSMOVE);
		// Both actions run at once: the one-off move and the repeat, which opens with its delay.
		bus.runAction(move);
		busRepeat.setTag(TagConst.BUS);
		bus.runAction(busRepeat);
	}
	
	//警车的运动
	public void addPoliceCar()
	{
		MoveTo move;
		RepeatForever repeatForever2;
		Sequence sequence3;
		MoveTo move_move;
		// The police car moves from its current position, with a 1.5 s first move and a 2.0 + 3.5
		// = 5.5 s cycle after it.
		move = (MoveTo) MoveTo.make(1.5f, policeCar.getPositionX(), policeCar.getPositionY(),
				px("endmove"), policeCar.getPositionY()).autoRelease();
		move_move = (MoveTo) MoveTo.make(3.5f, px("beginmove"), policeCar.getPositionY(),
				px("endmove"), policeCar.getPositionY()).autoRelease();
		sequence3 = (Sequence) Sequence.make(DelayTime.make(2.0f),move_move).autoRelease();
		repeatForever2 = (RepeatForever) RepeatForever.make(sequence3).autoRelease();
		sequence3.setCallback(new MoveCallBack2(this,LevelConst.policecar));

		// === 设置tag
		move.setTag(TagConst.POLICEMOVE);
		policeCar.runAction(move);
		repeatForever2.setTag(TagConst.POLICE);
		policeCar.runAction(repeatForever2);
		
	}
	

	//卡车的运动
	public void addTruck()
	{
		MoveTo move;
		RepeatForever repeatForever2;
		Sequence sequence3;
		MoveTo move_move;

		// Truck timing: 2.5 s first move, then a 2.5 + 6.0 = 8.5 s cycle at its current height.
		move = (MoveTo) MoveTo.make(2.5f, truck.getPositionX(), truck.getPositionY(),
				px("endmove"), truck.getPositionY()).autoRelease();
		move_move = (MoveTo) MoveTo.make(6.0f, px("beginmove"), truck.getPositionY(),
				px("endmove"), truck.getPositionY()).autoRelease();
		sequence3 = (Sequence) Sequence.make(DelayTime.make(2.5f), move_move).autoRelease();
		repeatForever2 = (RepeatForever) RepeatForever.make(sequence3).autoRelease();
		sequence3.setCallback(new MoveCallBack2(this,LevelConst.truck));
		
		// === 设置tag
		move.setTag(TagConst.TRUCKMOVE);
		truck.runAction(move);
		repeatForever2.setTag(TagConst.TRUCK);
		truck.runAction(repeatForever2);
		
	}
	
	//摩托车的运动
	public void addMotorcycle()
	{
		MoveTo move;
		RepeatForever repeatForever2;
		Sequence sequence3;
		MoveTo move_move;
		// The motorcycle is slowest: a 4.0 s first move, then a 4.0 + 7.0 = 11 s cycle.
		move = (MoveTo) MoveTo.make(4.0f, motorcycle.getPositionX(), motorcycle.getPositionY(),
				px("endmove"), motorcycle.getPositionY()).autoRelease();
		move_move = (MoveTo) MoveTo.make(7.0f, px("beginmove"), motorcycle.getPositionY(),
				px("endmove"), motorcycle.getPositionY()).autoRelease();
		sequence3 = (Sequence) Sequence.make(DelayTime.make(4.0f),move_move).autoRelease();
		repeatForever2 = (RepeatForever) RepeatForever.make(sequence3).autoRelease();
		sequence3.setCallback(new MoveCallBack2(this,LevelConst.motorcycle));
		
		// === 设置tag
		move.setTag(TagConst.MOTOMOVE);
		motorcycle.runAction(move);
		repeatForever2.setTag(TagConst.MOTO);
		motorcycle.runAction(repeatForever2);
		
	}
	
	/**
	 * 初始化车辆选择框 
	 */
	public void addChose(){
		// The frame sits on the same "right" layout point where addRight places the selectable
		// car.
		chose = new CarLayer_Chose(Textures.chose, this, px("right"), py("right"));
		chose.setScale(1.2f);
		carLayer.addChild(chose);
	}
	
	/**
	 * 添加手 1
	 */
	public void addHand1() {
		handSprite = new SYSprite(Textures.hand, px("hand"), py("hand")); 
		carLayer.addChild(handSprite);
		
		// The hand slides to "hand1" in 1 s and back along the reversed move, repeating forever.
		MoveTo moveTO = (MoveTo) MoveTo.make(1.0f, px("hand"), py("hand"), px("hand1"), py("hand1")).autoRelease();
		IntervalAction backhand1 = (IntervalAction) moveTO.reverse().autoRelease();
		Sequence sequence = (Sequence) Sequence.make(moveTO,backhand1).autoRelease();
		handSprite.runAction(RepeatForever.make(sequence)); 
		
//		缩放可选中的车辆
		ScaleTo zoomTo = (ScaleTo) ScaleTo.make(1.0f, rightScale, rightScale+0.05f).autoRelease();
		IntervalAction backzoom = (IntervalAction) zoomTo.reverse().autoRelease();
		Sequence zoomsequence = (Sequence) Sequence.make(zoomTo, backzoom).autoRelease();
		right.runAction(RepeatForever.make(zoomsequence));
	}
	/**
	 * 添加手2
	 */
	public void addHand2() {
		handSprite2 = new SYSprite(Textures.hand,px("hand2"), py("hand2")); 
		carLayer.addChild(handSprite2);
		
		// Same 1 s back-and-forth as addHand1, between "hand2" and "hand3"; nothing is pulsed
		// here.
		MoveTo moveTO = (MoveTo) MoveTo.make(1.0f, px("hand2"), py("hand2"), px("hand3"), py("hand3")).autoRelease();
		IntervalAction backhand1 = (IntervalAction) moveTO.reverse().autoRelease();
		Sequence sequence = (Sequence) Sequence.make(moveTO,backhand1).autoRelease();
		handSprite2.runAction(RepeatForever.make(sequence)); 
		
	}
	
	/**
	 * 初始化可以选中的车辆
	 */
	public void addRight(int i){
		// Cases 1 to 22 choose the texture and base scale, and some cases share a texture: 4–6,
		// 12–13, 16–17 and 19–20. Any other i leaves right as it was, and the lines after the
		// switch act on that.
		switch(i){
		case 1:
			right = new CarLayer_Right(this, Textures.truck1, i);
			rightScale = 0.4f;
//			首次进入时出现手
			if(LevelConst.isCarFirst){
				this.addHand1();
			}
			break;
		case 2:
			right = new CarLayer_Right(this, Textures.truck2, i);
			rightScale = 0.45f;
			break;
		case 3:
			right = new CarLayer_Right(this, Textures.truck3, i);
			rightScale = 0.35f;
			break;
		case 4:
			right = new CarLayer_Right(this, Textures.truck4, i);
			rightScale = 1f;
			break;
		case 5:
			right = new CarLayer_Right(this, Textures.truck4, i);
			rightScale = 1f;
			break;
		case 6:
			right = new CarLayer_Right(this, Textures.truck4, i);
			rightScale = 1f;
			break;
		case 7:
			right = new CarLayer_Right(this, Textures.bus1, i);
			rightScale = 0.2f;
			break;
		case 8:
			right = new CarLayer_Right(this, Textures.bus2, i);
			rightScale = 0.4f;
			break;
		case 9:
			right = new CarLayer_Right(this, Textures.bus3, i);
			rightScale = 0.421f;
			break;
		case 10:
			right = new CarLayer_Right(this, Textures.bus4, i);
			rightScale = 0.41f;
			break;
		case 11:
			right = new CarLayer_Right(this, Textures.bus5, i);
			rightScale = 0.43f;
			break;
		case 12:
			right = new CarLayer_Right(this, Textures.bus6, i);
			rightScale = 1f;
			break;
		case 13:
			right = new CarLayer_Right(this, Textures.bus6, i);
			rightScale = 1f;
			break;
		case 14:
			right = new CarLayer_Right(this, Textures.policecar1, i);
			rightScale = 0.26f;
			break;
		case 15:
			right = new CarLayer_Right(this, Textures.policecar2, i);
			rightScale = 0.56f;
			break;
		case 16:
			right = new CarLayer_Right(this, Textures.policecar3, i);
			rightScale = 1f;
			break;
		case 17:
			right = new CarLayer_Right(this, Textures.policecar3, i);
			rightScale = 1f;
			break;
		case 18:
			right = new CarLayer_Right(this, Textures.motorcycle1, i);
			rightScale = 0.41f;
			break;
		case 19:
			right = new CarLayer_Right(this, Textures.motorcycle2, i);
			rightScale = 1f;
			break;
		case 20:
			right = new CarLayer_Right(this, Textures.motorcycle2, i);
			rightScale = 1f;
			break;
		case 21:
			right = new CarLayer_Right(this, Textures.motorcycle3, i);
			rightScale = 0.55f;
			break;
		case 22:
			right = new CarLayer_Right(this, Textures.motorcycle4, i);
			rightScale = 0.53f;
			break;
		}
		
		// Scale and position are set after the switch, so every case shares one placement at the
		// "right" point.
		right.setScale(rightScale);
		right.setPosition(px("right"), py("right"));
		carLayer.addChild(right);
		
	}
	
	
	public void addBg(){
		bg = new CarLayer_Bg(Textures.carbg1, px("bg"), py("bg"));
		carLayer.addChild(bg);
		if((Const.BASE_WIDTH*Const.BASE_HEIGHT) == (1280*768)){
			bg.setScale(1.25f);
		}
		bg.setScale(2.4f);
	}
	
}
