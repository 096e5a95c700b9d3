/*
 * Plays a one-shot seven-frame effect animation from the texiao.plist atlas as soon as the sprite
 * is constructed at the given rect and position, with RemoveSelfCallBack set on the animation so
 * its completion triggers that callback.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.callback.RemoveSelfCallBack;
import com.ralbetec.jalnoren.baseex.SYZwoptexManager;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class InsectLayer_Texiao extends SYSprite {

	public InsectLayer_Texiao(Texture2D tex, WYRect rect, float x, float y) {
		super(tex, rect, x, y);
		// getAnimate builds the Animate from the seven frame rects in listed order, with 0.2f as
		// its timing value.
		Animate texiao = getAnimate(0.2f, new WYRect[] {
				SYZwoptexManager.getFrameRect("insect/texiao.plist", "texiao1.png"),
				SYZwoptexManager.getFrameRect("insect/texiao.plist", "texiao2.png"),
				SYZwoptexManager.getFrameRect("insect/texiao.plist", "texiao3.png"),
				SYZwoptexManager.getFrameRect("insect/texiao.plist", "texiao4.png"),
				SYZwoptexManager.getFrameRect("insect/texiao.plist", "texiao5.png"),
				SYZwoptexManager.getFrameRect("insect/texiao.plist", "texiao6.png"),
				SYZwoptexManager.getFrameRect("insect/texiao.plist", "texiao7.png")
		});
		runAction(texiao);
		texiao.setCallback(new RemoveSelfCallBack());
	}
}
