/*
 * The main ship sprite. At construction it records its start point and the current time, adds the
 * two ShapeLayer_Panda characters and a chimney as children, and starts an endless sway-and-bob. A
 * tap asks shapeLayerBo.sea21 to launch a dolphin at a random point and locks ship touch for 1.5
 * s. run turns the time since construction into shapeLayerBo.duation, capped at 6.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.baseex.SYZwoptexManager;
import com.ralbetec.jalnoren.puzzle.business.ShapeLayerBo;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

import org.apache.commons.lang.math.RandomUtils;

/**
 * 主要船只（包括船只飘动、熊猫点击效果、烟囱效果、船的随机海豚跳以及移动）
 * 
 */
public class ShapeLayer_Ship extends SYSprite {
	public TrainLayer_Chimney chimney;
	/**
	 * x and y are the construction point the bob animates around; t is the sway step in seconds
	 * and moveit is the bob height.
	 */
	float x,y,t=1.0f,moveit=10.0f;
	Spawn spawn;
	/**
	 * Construction time in milliseconds, read by run.
	 */
	long thisTime;
	TargetSelector runts;
	boolean ispause=false;
	ShapeLayerBo shapeLayerBo;
	public ShapeLayer_Ship(ShapeLayerBo shapeLayerBo,Texture2D texture2d,float x,float y) {
		super(texture2d,x,y);
		this.shapeLayerBo=shapeLayerBo;
		thisTime=System.currentTimeMillis();
		this.x=x;
		this.y=y;
		addPanda();
		addAction();
		setTouchEnabled(true);
	}
	

	/**
	 * 添加熊猫以及烟囱的
	 */
	public void addPanda(){
		//qiqi photo
		ShapeLayer_Panda qiqi= new ShapeLayer_Panda(Textures.qiqi,SYZwoptexManager.getFrameRect("shape/qiqi.plist", "qiqi1.png"),px("shapelayer","qiqi"),py("shapelayer","qiqi"),ShapeLayer_Panda.qiqi);
		// All three children get the same touch priority of 1000.
		qiqi.setTouchPriority(1000);
		addChild(qiqi);
		//miumiu photo
		ShapeLayer_Panda miumiu= new ShapeLayer_Panda(Textures.miumiu,SYZwoptexManager.getFrameRect("shape/miumiu.plist", "miumiu1.png"),px("shapelayer","miumiu"),py("shapelayer","miumiu"),ShapeLayer_Panda.miumiu);
		miumiu.setTouchPriority(1000);
		addChild(miumiu);

		chimney= new TrainLayer_Chimney(Textures.chimney,px("shapelayer","chimney"),py("shapelayer","chimney"),1);
		chimney.setTouchPriority(1000);
		addChild(chimney);
	}
	
	/**
	 * 添加船只飘浮的Action
	 */
	public void addAction(){
		
		// The sway tilts to -2 and back, then to 2 and back, at 1 s per step, giving a 4 s cycle;
		// the bob rises 10 over 2 s and falls over 2 s, so both halves of the spawn end together
		// and each repeat stays in phase.
		RotateTo rotateChipTo=(RotateTo) RotateTo.make(t, 0, -2) .autoRelease();
		IntervalAction rotateBack=(IntervalAction) rotateChipTo.reverse().autoRelease();
		RotateTo rotateChipTo2=(RotateTo) RotateTo.make(t, 0, 2).autoRelease();
		IntervalAction rotateBack2=(IntervalAction) rotateChipTo2.reverse().autoRelease();
		
		Sequence sequence1=Sequence.make(rotateChipTo,rotateBack);
		Sequence sequence2=Sequence.make(rotateChipTo2,rotateBack2);
		Sequence sequence3=Sequence.make(sequence1,sequence2);
		
		// The bob starts from the stored construction point, so it assumes the ship is still there
		// when addAction runs.
		MoveTo moveTo1=(MoveTo) MoveTo.make(2*t, x, y, x,y+moveit).autoRelease();
		IntervalAction moveBack1=(IntervalAction) moveTo1.reverse().autoRelease();

		Sequence sequence4=Sequence.make(moveTo1,moveBack1);
		
		spawn=Spawn.make(sequence3,sequence4);
		RepeatForever rf=RepeatForever.make(spawn);
		ShapeLayer_Ship.this.runAction(rf);
	}

	
	/**
	 * 主要船只（包括船只飘动、熊猫点击效果、烟囱效果、船的随机海豚跳以及移动）触屏事件
	 */
	public boolean wyTouchesBegan(MotionEvent event){
		//停留1.5秒后继续点击
		setTouchEnabled(false);
		// nextInt(n) returns 0 to n-1, so the dolphin appears at x 0–1279 and y 0–119, not at the
		// touch point.
		int x1= RandomUtils.nextInt(1280);
		int y1= RandomUtils.nextInt(120);
		shapeLayerBo.sea21.dolphinJump(x1, y1);
		scheduleOnce(new TargetSelector(ShapeLayer_Ship.this, "start(float)", new Object[] { 0.0f }), 1.5f);
		return true;
	}
	
	/**
	 * Claims the release and does nothing else.
	 */
	public boolean wyTouchesEnded(MotionEvent event){
		return true;
	}
	
	
	public void run(float t){
		long lastTime=System.currentTimeMillis();
		// Whole seconds plus one using long division: 2500 ms gives 2 + 1 = 3, 5000 ms gives 6,
		// and 7000 ms gives 8, which the cap cuts to 6.
		shapeLayerBo.duation=(lastTime-thisTime)/1000+1;
		if(shapeLayerBo.duation>6){
			shapeLayerBo.duation=6;
		}		
	}
	
	/**
	 * Ends the 1.5 s lock set in wyTouchesBegan.
	 */
	public void start(float t) {
		setTouchEnabled(true);
	}
}
