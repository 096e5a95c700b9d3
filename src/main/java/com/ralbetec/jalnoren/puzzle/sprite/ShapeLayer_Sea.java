/*
 * A sea sprite that launches a dolphin where it is tapped, as long as the tap is below a threshold
 * read at construction. dolphinJump adds a new dolphin sprite to this sprite's parent, runs a
 * nine-frame animation and a leftward jump together, then schedules start after 1.5 s. start plays
 * a sound and turns touch back on. dolphinJump is public and is also called by ShapeLayer_Ship
 * with random coordinates.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.base.callback.RemoveSelfCallBack;
import com.ralbetec.jalnoren.baseex.SYZwoptexManager;
import com.ralbetec.jalnoren.puzzle.R;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class ShapeLayer_Sea extends SYSprite {
	/**
	 * Holds the touch threshold, not the y passed to the constructor, which only goes to super.
	 */
	float y;
	public ShapeLayer_Sea(Texture2D texture2d, float x, float y) {
		super(texture2d,x,y);
		this.y=py("shapelayer","touch");
		setTouchEnabled(true);
	}

	/**
	 * 海豚跳
	 */
	public void dolphinJump(float x, float y) {
		// Each call makes a new dolphin at z 10 on the parent, so the sea sprite must already be
		// attached.
		SYSprite dolphin = new SYSprite(Textures.dolphinjump, SYZwoptexManager
				.getFrameRect("shape/dolphinjump.plist", "dolphin1.png"), x, y);
		getParent().addChild(dolphin,10);
		AudioManager.playEffect(R.raw.dolpginjumpout);

		Animate dolphinjumpAnimate = getAnimate(
				0.2f,
				new WYRect[] {
						SYZwoptexManager.getFrameRect("shape/dolphinjump.plist", "dolphin1.png"),
						SYZwoptexManager.getFrameRect("shape/dolphinjump.plist", "dolphin2.png"),
						SYZwoptexManager.getFrameRect("shape/dolphinjump.plist", "dolphin3.png"),
						SYZwoptexManager.getFrameRect("shape/dolphinjump.plist", "dolphin4.png"),
						SYZwoptexManager.getFrameRect("shape/dolphinjump.plist", "dolphin5.png"),
						SYZwoptexManager.getFrameRect("shape/dolphinjump.plist", "dolphin6.png"),
						SYZwoptexManager.getFrameRect("shape/dolphinjump.plist", "dolphin7.png"),
						SYZwoptexManager.getFrameRect("shape/dolphinjump.plist", "dolphin8.png"),
						SYZwoptexManager.getFrameRect("shape/dolphinjump.plist", "dolphin9.png") });

		// Jumps once from (x, y) to a point left by the "dolphinjump" width, at that entry's
		// height; nine frames at 0.2 s give 1.8 s, so the frames and the jump end together.
		JumpTo dolphinjump = JumpTo.make(1.8f,x,y,x-px("shapelayer","dolphinjump"),y, py("shapelayer","dolphinjump"), 1);
		Spawn spawn = (Spawn) Spawn.make(dolphinjumpAnimate, dolphinjump).autoRelease();
		dolphin.runAction(spawn);
		spawn.setCallback(new RemoveSelfCallBack());
		
		//停留1.5秒后继续点击
		scheduleOnce(new TargetSelector(ShapeLayer_Sea.this, "start(float)", new Object[] { 0.0f }), 1.5f);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		Director director = Director.getInstance();
		WYPoint startPosition = director.convertToGL(event.getX(),
				event.getY());
		// Convert-to-GL coordinates grow upward, so only taps in the band below the threshold
		// start a jump; with a threshold of 200, y 150 jumps and y 250 is ignored.
		if(startPosition.y<y){
			dolphinJump(startPosition.x, startPosition.y);
			// Touch goes off after the jump is started; the start scheduled by dolphinJump turns
			// it back on.
			setTouchEnabled(false);
		}
		return true;
	}
	
	/**
	 * Runs 1.5 s after every dolphinJump call, whoever made the call, so a ship tap also plays
	 * this sound and turns sea touch on.
	 */
	public void start(float t) {
		AudioManager.playEffect(R.raw.dolphinjumpin);
		setTouchEnabled(true);
	}
}
