/*
 * Drives one insect sprite in a scene, choosing its behavior from the insect code passed in.
 * action picks the matching routine for butterfly, bee, ant, cicada or caterpillar, and each
 * routine builds engine actions from frame rects in a plist atlas and runs them on this sprite.
 * The constructor runs action once and schedules action1 with an interval of 10, which replays
 * only the ant, cicada and caterpillar routines; a touch also calls action. Each routine attaches
 * a TouchCallBack for this sprite to its finite action, and touch is turned off after a routine
 * starts. The ant routine also drives a second sprite, the female ant held by the shared
 * InsectLayerBo.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.baseex.SYZwoptexManager;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.InsectLayerBo;
import com.ralbetec.jalnoren.puzzle.callback.TouchCallBack;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.OrbitCamera;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import org.apache.commons.lang.math.RandomUtils;

public 	class InsectLayer_Animate extends SYSprite{
	/**
	 * Insect codes matched against the insect field in action and action1; a code outside 1 to 5
	 * matches no case in either switch.
	 */
	public final static int bee=3;
	public final static int butterfly=2;
	public final static int caterpillar=5;
	public final static int cicada=4;
	public final int ant=1;
	
	/**
	 * Shared game state; only its femaleant sprite is used here, by the ant routine.
	 */
	InsectLayerBo insectLayerBo;
	/**
	 * Fixed at construction; picks the branch in both action and action1.
	 */
	int insect;
	/**
	 * Remembers the direction of the last caterpillar slide so that slides alternate right and
	 * left and stay near the starting spot.
	 */
	boolean caterpillarmove=false;
	

	public InsectLayer_Animate(InsectLayerBo insectLayerBo,Texture2D texture, WYRect rect,float x, float y,int insect) {
		super(texture, rect,x, y);
		this.insect=insect;
		this.insectLayerBo=insectLayerBo;
		setTouchEnabled(true);
		// Starts the insect's routine at once; action ends by turning off the touch that was
		// enabled just above.
		action(0);
		
		// The selector names action1 by its signature string, so renaming action1 or changing its
		// float parameter breaks this schedule.
		TargetSelector tsSelector=new TargetSelector(this, "action1(float)", new Object[] { 0f});
		schedule(tsSelector, 10);
		
	}
	//画出母蚂蚁
	public void addFemaleAnt(int x) {
		// Plays the female's half of the pairing chosen in maleAnt: x of 0 gives the 8-frame ant1
		// to ant8 run, and any other value the 11-frame ant9 to ant19 run.
		Animate ant;
		if(x==0){
			ant = getAnimate(0.3f, new WYRect[]{SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant1.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant2.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant3.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant4.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant5.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant6.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant7.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant8.png")});
		}else{
			ant = getAnimate(0.3f, new WYRect[]{SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant9.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant10.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant11.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant12.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant13.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant14.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant15.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant16.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant17.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant18.png"),
					SYZwoptexManager.getFrameRect("insect/femaleant.plist", "ant19.png")});	
		}
		runAction(ant);
		ant.setCallback(new TouchCallBack(this));
	}
	//画出公蚂蚁
	public void maleAnt() {
		// j is 0 or 1 and picks this sprite's frames; addFemaleAnt(j) uses the same j so the
		// female plays the matching run.
		int j=RandomUtils.nextInt(2);
		// Shows the first male frame at once, before the animation starts.
		setTextureRect(SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant1.png"));
		Animate ant;
		if(j==0){	
			// Repeated frames such as ant5 here, and ant10 and ant11 below, hold those poses for
			// several frame slots.
			ant = getAnimate(0.3f, new WYRect[]{SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant1.png"),
			SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant2.png"),
			SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant3.png"),
			SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant4.png"),
			SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant5.png"),
			SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant5.png"),
			SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant5.png"),
			SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant5.png")});
		}else{
			ant = getAnimate(0.3f, new WYRect[]{SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant6.png"),
					SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant7.png"),
					SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant8.png"),
					SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant9.png"),
					SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant10.png"),
					SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant10.png"),
					SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant10.png"),
					SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant10.png"),
					SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant11.png"),
					SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant11.png"),
					SYZwoptexManager.getFrameRect("insect/maleant.plist", "ant11.png")});	
		}
				
		// The female starts before the male; action1 stops her actions before each replay so an
		// old run and a new one never overlap.
		insectLayerBo.femaleant.addFemaleAnt(j); 
		runAction(ant);
		ant.setCallback(new TouchCallBack(this));
	}
	//画出蝴蝶动画
	public Animate butterfly() {
		// Wing-flap cycle looped forever by butterflyFly; butterfly5 appears twice in the cycle.
		return getAnimate(0.2f, new WYRect[]{SYZwoptexManager.getFrameRect("insect/butterfly.plist", "butterfly1.png"),
				SYZwoptexManager.getFrameRect("insect/butterfly.plist", "butterfly5.png"),
				SYZwoptexManager.getFrameRect("insect/butterfly.plist", "butterfly2.png"),
				SYZwoptexManager.getFrameRect("insect/butterfly.plist", "butterfly3.png"),
				SYZwoptexManager.getFrameRect("insect/butterfly.plist", "butterfly4.png"),
				SYZwoptexManager.getFrameRect("insect/butterfly.plist", "butterfly5.png")});
	}
 
	//蝴蝶飞的方式（随机)
	public void butterflyFly() {
		// Chooses path a with three jumps or path b with four. Each jump starts where the previous
		// one ends, at points read by name from the insectlayer layout, with the jump height taken
		// from the x value of the jump entry.
		int j=RandomUtils.nextInt(2);
		if(j==0){
			// The first leg starts from the current position, so the path works from wherever the
			// butterfly sits.
			JumpTo butterflyjumpa1 = (JumpTo) JumpTo.make(1.2f, getPositionX(),
					getPositionY(),
					px("insectlayer", "butterflyjumpa1"),
					py("insectlayer", "butterflyjumpa1"),
					px("insectlayer", "jump"), 1).autoRelease();
			
			JumpTo butterflyjumpa2 = (JumpTo) JumpTo.make(1.2f,
					px("insectlayer", "butterflyjumpa1"),
					py("insectlayer", "butterflyjumpa1"),
					px("insectlayer", "butterflyjumpa2"),
					py("insectlayer", "butterflyjumpa2"),
					px("insectlayer", "jump"), 1).autoRelease();
			
			JumpTo butterflyjumpa3 = (JumpTo) JumpTo.make(1.2f,
					px("insectlayer", "butterflyjumpa2"),
					py("insectlayer", "butterflyjumpa2"),
					px("insectlayer", "butterflyjumpa3"),
					py("insectlayer", "butterflyjumpa3"),
					px("insectlayer", "jump"), 1).autoRelease();
			
			// Pauses and the zero-duration trunon and trunoff turns are placed between legs; only
			// this finite sequence carries the TouchCallBack, not the endless flap.
			Sequence seqa = (Sequence) Sequence.make(DelayTime.make(1),
					trunon(), butterflyjumpa1,
					DelayTime.make(1), trunoff(), butterflyjumpa2,DelayTime.make(1),
					butterflyjumpa3).autoRelease();
			runAction(seqa);
			seqa.setCallback(new TouchCallBack(this));
		}else{
			JumpTo butterflyjumpb1 = (JumpTo) JumpTo.make(1.2f, getPositionX(),
					getPositionY(),
					px("insectlayer", "butterflyjumpb1"),
					py("insectlayer", "butterflyjumpb1"),
					px("insectlayer", "jump"), 1).autoRelease();
			
			JumpTo butterflyjumpb2 = (JumpTo) JumpTo.make(1.2f,
					px("insectlayer", "butterflyjumpb1"),
					py("insectlayer", "butterflyjumpb1"),
					px("insectlayer", "butterflyjumpb2"),
					py("insectlayer", "butterflyjumpb2"),
					px("insectlayer", "jump"), 1).autoRelease();
			
			JumpTo butterflyjumpb3 = (JumpTo) JumpTo.make(1.2f,
					px("insectlayer", "butterflyjumpb2"),
					py("insectlayer", "butterflyjumpb2"),
					px("insectlayer", "butterflyjumpb3"),
					py("insectlayer", "butterflyjumpb3"),
					px("insectlayer", "jump"), 1).autoRelease();
			
			JumpTo butterflyjumpb4 = (JumpTo) JumpTo.make(1.2f,
					px("insectlayer", "butterflyjumpb3"),
					py("insectlayer", "butterflyjumpb3"),
					px("insectlayer", "butterflyjumpb5"),
					py("insectlayer", "butterflyjumpb5"),
					px("insectlayer", "jump"), 1).autoRelease();
			
			Sequence seqb = (Sequence) Sequence.make(DelayTime.make(1),
					butterflyjumpb1,
					DelayTime.make(1),
					trunon(), butterflyjumpb2,DelayTime.make(1),
					butterflyjumpb3,butterflyjumpb4,trunoff()).
					autoRelease();
			runAction(seqb);
			
			seqb.setCallback(new TouchCallBack(this));
		}
		// The flap runs beside the path and never ends on its own; the stopAllActions call at the
		// start of the next action removes it.
		runAction(RepeatForever.make(butterfly()));
	}

	
//蜜蜂飞行的方式（随机)												
	public void beeFly() {
		// The sound plays on every flight, before a path is chosen.
		AudioManager.playEffect(R.raw.beefly);
		// Both paths start with the same leg to beejumpa1. Path b then goes on to beejumpa3 and
		// beejumpa4, with a pause of 2 after the first leg.
		int j=RandomUtils.nextInt(2);
		if(j==0){
			JumpTo beejumpa1 = (JumpTo) JumpTo.make(1.2f, getPositionX(),
					getPositionY(),
					px("insectlayer", "beejumpa1"),
					py("insectlayer", "beejumpa1"),
					px("insectlayer", "jump"), 1).autoRelease();
			JumpTo beejumpa2 = (JumpTo) JumpTo.make(1.2f,
					px("insectlayer", "beejumpa1"),
					py("insectlayer", "beejumpa1"),
					px("insectlayer", "beejumpa2"),
					py("insectlayer", "beejumpa2"),
					px("insectlayer", "jump"), 1).autoRelease();
			Sequence seqa = (Sequence) Sequence.make(
					beejumpa1,
					DelayTime.make(1),
					beejumpa2).autoRelease();
			runAction(seqa);
			// The endless wing loop from bee starts alongside the path; the callback is attached
			// only to the finite path.
			bee();
			seqa.setCallback(new TouchCallBack(this));
		}else{
			JumpTo beejumpb1 = (JumpTo) JumpTo.make(1.2f, getPositionX(),
					getPositionY(),
					px("insectlayer", "beejumpa1"),
					py("insectlayer", "beejumpa1"),
					px("insectlayer", "jump"), 1).autoRelease();
			JumpTo beejumpb2 = (JumpTo) JumpTo.make(1.2f,
					px("insectlayer", "beejumpa1"),
					py("insectlayer", "beejumpa1"),
					px("insectlayer", "beejumpa3"),
					py("insectlayer", "beejumpa3"),
					px("insectlayer", "jump"), 1).autoRelease();
			JumpTo beejumpb3 = (JumpTo) JumpTo.make(1.2f,
					px("insectlayer", "beejumpa3"),
					py("insectlayer", "beejumpa3"),
					px("insectlayer", "beejumpa4"),
					py("insectlayer", "beejumpa4"),
					px("insectlayer", "jump"), 1).autoRelease();
			Sequence seqb = (Sequence) Sequence.make(
					beejumpb1,
					DelayTime.make(2f),
					beejumpb2,
					DelayTime.make(1f),
					beejumpb3).autoRelease();
			runAction(seqb);
			bee();
			seqb.setCallback(new TouchCallBack(this));

		}
	}
	
	//蜜蜂飞行动画
	public void bee() {
		// bee1 both opens and closes the frame list, so the loop wraps back to its starting pose.
		runAction(RepeatForever.make(getAnimate(0.3f, new WYRect[]{SYZwoptexManager.getFrameRect("insect/bee.plist", "bee1.png"),
			SYZwoptexManager.getFrameRect("insect/bee.plist", "bee2.png"),
			SYZwoptexManager.getFrameRect("insect/bee.plist", "bee3.png"),
			SYZwoptexManager.getFrameRect("insect/bee.plist", "bee4.png"),
			SYZwoptexManager.getFrameRect("insect/bee.plist", "bee5.png"),
			SYZwoptexManager.getFrameRect("insect/bee.plist", "bee6.png"),
			SYZwoptexManager.getFrameRect("insect/bee.plist", "bee7.png"),
			SYZwoptexManager.getFrameRect("insect/bee.plist", "bee8.png"),
			SYZwoptexManager.getFrameRect("insect/bee.plist", "bee9.png"),
			SYZwoptexManager.getFrameRect("insect/bee.plist", "bee10.png"),
			SYZwoptexManager.getFrameRect("insect/bee.plist", "bee1.png")})));
	}
	
	//知了
	public void cicada() {
		// Shows cicada1 at once, then alternates cicada1 and cicada2 four times in one finite
		// animation.
		AudioManager.playEffect(R.raw.cicada);
		setTextureRect(SYZwoptexManager.getFrameRect("insect/cicada.plist", "cicada1.png"));
		Animate cicada = getAnimate(0.3f, new WYRect[]{SYZwoptexManager.getFrameRect("insect/cicada.plist", "cicada1.png"),
				SYZwoptexManager.getFrameRect("insect/cicada.plist", "cicada2.png"),
				SYZwoptexManager.getFrameRect("insect/cicada.plist", "cicada1.png"),
				SYZwoptexManager.getFrameRect("insect/cicada.plist", "cicada2.png"),
				SYZwoptexManager.getFrameRect("insect/cicada.plist", "cicada1.png"),
				SYZwoptexManager.getFrameRect("insect/cicada.plist", "cicada2.png"),
				SYZwoptexManager.getFrameRect("insect/cicada.plist", "cicada1.png"),
				SYZwoptexManager.getFrameRect("insect/cicada.plist", "cicada2.png")});
		runAction(cicada);
		cicada.setCallback(new TouchCallBack(this));
	}
	
	//毛毛虫
	public void caterpillar() {
		// j is 0, 1 or 2: 0 plays frames 1 to 8, 1 slides the sprite 30 sideways, and 2 plays
		// frames 9 to 12 twice.
		int j=RandomUtils.nextInt(3);
		setTextureRect(SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar1.png"));
		if(j==0){
			Animate caterpillar = getAnimate(0.3f, new WYRect[]{SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar1.png"),
					SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar2.png"),
					SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar3.png"),
					SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar4.png"),
					SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar5.png"),
					SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar6.png"),
					SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar7.png"),
					SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar8.png")});			
			runAction(caterpillar);
			caterpillar.setCallback(new TouchCallBack(this));
		}else if(j==1){
			// The flag flips on each slide, so slides alternate right and left. For example, from
			// x=100 the first slide goes to 130 and the next goes back to 100, measured from
			// wherever the sprite is when the slide starts.
			if(caterpillarmove==false){
				caterpillarmove=true;
				// This local MoveTo hides the field of the same name; the flag assignment above
				// still sets the field.
				MoveTo caterpillarmove = (MoveTo) MoveTo.make(1f,getPositionX(),getPositionY(),
								getPositionX()+30,getPositionY())
								.autoRelease();
				runAction(caterpillarmove);
				caterpillarmove.setCallback(new TouchCallBack(this));

			}else{
				caterpillarmove=false;
				MoveTo caterpillarmove = (MoveTo) MoveTo.make(1f,getPositionX(),getPositionY(),
								getPositionX()-30,getPositionY())
								.autoRelease();
				runAction(caterpillarmove);
				caterpillarmove.setCallback(new TouchCallBack(this));
			}
		}else{
			Animate caterpillar = getAnimate(0.3f, new WYRect[]{SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar9.png"),
					SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar10.png"),
					SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar11.png"),
					SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar12.png"),
					SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar9.png"),
					SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar10.png"),
					SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar11.png"),
					SYZwoptexManager.getFrameRect("insect/caterpillar.plist", "caterpillar12.png")});			
			runAction(caterpillar);
			caterpillar.setCallback(new TouchCallBack(this));
		}
	}
	//动作显示
	public void action1(float dt){
		// Timer path: butterfly and bee do nothing here, so they move only when the sprite is
		// built or touched. The other codes stop their current actions, replay the routine, and
		// turn touch off.
		switch(insect){
		case butterfly: 
			break;
		case bee: 
			break;
		case ant:
			stopAllActions();	
			// The female ant's run is stopped too, because maleAnt starts a fresh one on her.
			insectLayerBo.femaleant.stopAllActions();
			maleAnt();
			setTouchEnabled(false);
			break;
		case cicada:
			stopAllActions();
			cicada();
			setTouchEnabled(false);
			break;
		case caterpillar:
			stopAllActions();
			caterpillar();
			setTouchEnabled(false);
			break;		
		}
	}
	
	/**
	 * Called from the constructor and on touch, and the dt argument is not read. Each matched
	 * branch clears running actions first so routines never stack.
	 */
	public void action(float dt){
		switch(insect){
		case butterfly: 
			stopAllActions();
			butterflyFly();
			
			break;
		case bee: 
			stopAllActions();
			beeFly();
			
			break;
		case ant:
			stopAllActions();
			maleAnt();
			
			
			break;
		case cicada:
			stopAllActions();
			cicada();
			
			
			break;
		case caterpillar:
			stopAllActions();
			caterpillar();
						
			break;		
		}
		// Touch is turned off for every code, including a code that no case matches.
		setTouchEnabled(false);
	}
	
	public boolean wyTouchesBegan(MotionEvent event) {
		// A touch replays the insect's routine just as at construction, and the event is always
		// consumed.
		action(1);
		
		
		return true;
	
	}
	/**
	 * A zero-duration OrbitCamera turn used as an instant flip step in the butterfly sequences;
	 * trunoff differs from it only in the fifth and seventh arguments.
	 */
	public IntervalAction trunon(){
		return (IntervalAction) OrbitCamera.make(0, 1, 0, 0, 180, 0, 180)
				.autoRelease();
	}
	public IntervalAction trunoff(){
		return (IntervalAction) OrbitCamera.make(0, 1, 0, 0, 360, 0, 0)
				.autoRelease();
	}
	
}
