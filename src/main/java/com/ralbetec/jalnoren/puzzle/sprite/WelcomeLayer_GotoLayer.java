/*
 * A tappable picture that opens the layer for its index. bo.gotoLayer(index) runs on release only
 * if the touch never moved more than 10 units from its start on either axis, so a swipe does not
 * open it. Every handler returns false.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.business.WelcomeLayerBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

public class WelcomeLayer_GotoLayer extends SYSprite {

	boolean clicked = false;
	float disX = 0, disY = 0;
	float startX = 0, startY = 0;
	int index;
	WelcomeLayerBo bo;

	public WelcomeLayer_GotoLayer(WelcomeLayerBo bo, Texture2D tex, float x,
			float y, int index) {
		super(tex, x, y);
		this.index = index;
		this.bo = bo;
		this.setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		startX = point.x;
		startY = point.y;
		clicked = true;

		return false;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		if (Math.abs(point.x - startX) > 10
				|| Math.abs((point.y - startY)) > 10) {
			this.clicked = false;
		}
		return false;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {

		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());

		startX = (point).x;
		startY = (point).y;

		if (this.clicked) {
			AudioManager.playEffect(R.raw.box_click);
			bo.gotoLayer(index);
			
		}
		// Touch is turned off after every release, tap or not, and start(float) is scheduled once
		// 0.5 s later with 0.0f.
		this.setTouchEnabled(false);
		this.scheduleOnce(new TargetSelector(this, "start(float)", new Object[] { 0.0f }), 0.5f);

		return false;

	}
}
