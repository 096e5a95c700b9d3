package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.TrainLayerBo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class TrainLayer_TrainBody extends SYSprite{

	long thisTime;
	boolean ispause=false;
	TargetSelector run_ts;
	TrainLayerBo trainLayerBo;
	public TrainLayer_TrainBody(TrainLayerBo trainLayerBo,Texture2D tex, float x, float y) {
		super(tex, x, y);
		this.trainLayerBo = trainLayerBo;
		thisTime = System.currentTimeMillis();
		
		this.setTouchEnabled(true);
		
	}
	
	/**
	 * Sets trainLayerBo.duation to the ms elapsed since this body was made / 500 + 1, using
	 * integer division, capped at 8. For example, 1750 ms gives 3 + 1 = 4, and 3500 ms or more
	 * gives 8.
	 */
	public void run(float time) {
		long  nowTime=System.currentTimeMillis();
		trainLayerBo.duation=(nowTime-thisTime)/500+1;
		if (trainLayerBo.duation>8.0f) {
			trainLayerBo.duation=8.0f;
		}
		
	}
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.box_click);
		return true;
	}
	
	/**
	 * Consumes the end of the touch without doing anything.
	 */
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		
		return true;
	}
}
