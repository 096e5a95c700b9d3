/*
 * Turns one of two characters, picked by the constructor argument, into a tappable sprite that
 * plays its six-frame animation forward and backward on alternate taps. Each tap plays a click
 * sound. The forward run also plays a character sound and clears that character's flag, and the
 * backward run sets the flag again. After any tap, touch is turned off, and scheduleOnce calls
 * start 1.4 seconds later to turn it back on.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.baseex.SYZwoptexManager;
import com.ralbetec.jalnoren.puzzle.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 熊猫
 * 
 */
public class ShapeLayer_Panda extends SYSprite {
	/**
	 * Values accepted for which; any other value matches no case, so a tap only plays the click
	 * and applies the 1.4 second lock.
	 */
	public static final int qiqi=0,miumiu=1;
	/**
	 * Each instance carries both flags but reads only the one for its own character; true means
	 * the next tap runs frames 1 to 6 with sound.
	 */
	public boolean isqiqifirst=true,ismiumiufirst=true;
	/**
	 * Set once in the constructor and never changed, so an instance always animates the same
	 * character.
	 */
	public int panda;
	public ShapeLayer_Panda(Texture2D tex,WYRect rect,float px,float py,int which){
		super(tex,rect,px,py);
		panda=which;
		setTouchEnabled(true);
	}
	
	public boolean wyTouchesBegan(MotionEvent event){
		AudioManager.playEffect(R.raw.clicked);
		switch(panda){
		case qiqi:
			// Taps alternate: tap one plays forward and sets the flag false, tap two plays
			// backward and sets it true, and tap three plays forward again.
			if(isqiqifirst==true){
				AudioManager.playEffect(R.raw.panda);
				setTextureRect(SYZwoptexManager.getFrameRect("shape/qiqi.plist","qiqi1.png"));
				playAnimate(.2f,new WYRect[]{
						SYZwoptexManager.getFrameRect("shape/qiqi.plist","qiqi1.png"),
						SYZwoptexManager.getFrameRect("shape/qiqi.plist","qiqi2.png"),
						SYZwoptexManager.getFrameRect("shape/qiqi.plist","qiqi3.png"),
						SYZwoptexManager.getFrameRect("shape/qiqi.plist","qiqi4.png"),
						SYZwoptexManager.getFrameRect("shape/qiqi.plist","qiqi5.png"),
						SYZwoptexManager.getFrameRect("shape/qiqi.plist","qiqi6.png")},false,true);
				isqiqifirst=false;
			}else{
				// The backward run starts on frame 6, the frame the forward run ended on.
				setTextureRect(SYZwoptexManager.getFrameRect("shape/qiqi.plist","qiqi6.png"));
				playAnimate(.2f,new WYRect[]{					
						SYZwoptexManager.getFrameRect("shape/qiqi.plist","qiqi6.png"),
						SYZwoptexManager.getFrameRect("shape/qiqi.plist","qiqi5.png"),
						SYZwoptexManager.getFrameRect("shape/qiqi.plist","qiqi4.png"),
						SYZwoptexManager.getFrameRect("shape/qiqi.plist","qiqi3.png"),
						SYZwoptexManager.getFrameRect("shape/qiqi.plist","qiqi2.png"),
						SYZwoptexManager.getFrameRect("shape/qiqi.plist","qiqi1.png")},false,true);
				isqiqifirst=true;
			}
			break;
		case miumiu:
			if(ismiumiufirst==true){
				AudioManager.playEffect(R.raw.cat);
				setTextureRect(SYZwoptexManager.getFrameRect("shape/miumiu.plist","miumiu1.png"));
				playAnimate(.2f,new WYRect[]{
						SYZwoptexManager.getFrameRect("shape/miumiu.plist","miumiu1.png"),
						SYZwoptexManager.getFrameRect("shape/miumiu.plist","miumiu2.png"),
						SYZwoptexManager.getFrameRect("shape/miumiu.plist","miumiu3.png"),
						SYZwoptexManager.getFrameRect("shape/miumiu.plist","miumiu4.png"),
						SYZwoptexManager.getFrameRect("shape/miumiu.plist","miumiu5.png"),
						SYZwoptexManager.getFrameRect("shape/miumiu.plist","miumiu6.png")},false,true);
				ismiumiufirst=false;
			}else{
				setTextureRect(SYZwoptexManager.getFrameRect("shape/miumiu.plist","miumiu6.png"));
				playAnimate(.2f,new WYRect[]{					
						SYZwoptexManager.getFrameRect("shape/miumiu.plist","miumiu6.png"),
						SYZwoptexManager.getFrameRect("shape/miumiu.plist","miumiu5.png"),
						SYZwoptexManager.getFrameRect("shape/miumiu.plist","miumiu4.png"),
						SYZwoptexManager.getFrameRect("shape/miumiu.plist","miumiu3.png"),
						SYZwoptexManager.getFrameRect("shape/miumiu.plist","miumiu2.png"),
						SYZwoptexManager.getFrameRect("shape/miumiu.plist","miumiu1.png")},false,true);
				ismiumiufirst=true;
			}
			break;
		}
		//停留1.4秒后继续点击
		setTouchEnabled(false);
		// The selector names start(float) as a string, so that method's name and parameter list
		// must stay in step with this text.
		scheduleOnce(new TargetSelector(ShapeLayer_Panda.this, "start(float)", new Object[] { 0.0f }), 1.4f);
		return true;
	}
	
	/**
	 * The parameter is ignored; this only lifts the lock set in wyTouchesBegan.
	 */
	public void start(float t) {
		setTouchEnabled(true);
	}
}
