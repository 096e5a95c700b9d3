/*
 * Rider sprite on the motorcycle. A touch plays a sound, runs a short frame animation and turns
 * its own touch off, handing a TouchCallBack for this sprite to the animation.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import android.view.MotionEvent;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.baseex.SYZwoptexManager;
import com.ralbetec.jalnoren.puzzle.R;
import com.ralbetec.jalnoren.puzzle.callback.TouchCallBack;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class CarLayer_Houzi extends SYSprite
{
	public CarLayer_Houzi(Texture2D texture2d, WYRect rect, float x, float y)
	{
		super(texture2d, rect, x, y);
		//设置可以触碰
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event)
	{
		AudioManager.playEffect(R.raw.houzi);
		// Six frames: houzi1, then houzi2 four times, then houzi1 again. The second pose is held,
		// and the sprite ends on the frame it was built with.
		Animate animate = getAnimate(0.3f,
					new WYRect[] { 
					SYZwoptexManager.getFrameRect("car/motorcycle.plist", "houzi1.png"),
					SYZwoptexManager.getFrameRect("car/motorcycle.plist", "houzi2.png"),
					SYZwoptexManager.getFrameRect("car/motorcycle.plist", "houzi2.png"), 
					SYZwoptexManager.getFrameRect("car/motorcycle.plist", "houzi2.png"),
					SYZwoptexManager.getFrameRect("car/motorcycle.plist", "houzi2.png"),
					SYZwoptexManager.getFrameRect("car/motorcycle.plist", "houzi1.png")
					});
		// The callback is attached after runAction, and touch is turned off right after, so taps
		// during the animation are ignored.
		this.runAction(animate);
		animate.setCallback(new TouchCallBack(this));
		// 停止触碰
		setTouchEnabled(false);
		return true;
	}
}
