/*
 * A transparent layer that scrolls only sideways, full base width by half base height, holding one
 * WelcomeLayer_GotoLayer picture for each texture in pictures.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import com.ralbetec.jalnoren.base.Const;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.puzzle.business.WelcomeLayerBo;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor4B;

public class WelcomeLayer_Scroll extends ScrollableLayer {
	WelcomeLayerBo welcomeLayerBo;

	Texture2D[] pictures = { Textures.fruit, Textures.motocycle,
			Textures.insect, Textures.shape2, Textures.train };

	public WelcomeLayer_Scroll(WelcomeLayerBo welcomeLayerBo) {
		super(WYColor4B.make(0, 0, 0, 0));
		this.welcomeLayerBo = welcomeLayerBo;
		this.setVisible(true);
		this.setContentSize(Const.BASE_WIDTH, Const.BASE_HEIGHT / 2.0f);
		this.setPosition(0, 0);
		this.setVertical(false);
		this.setHorizontal(true);
		addPicture();
	}

	public void addPicture() {
		// Picture i sits at x = BASE_WIDTH / 2.65 * i and passes i as its index. A tap on the
		// third picture, insect, therefore calls gotoLayer(2). If BASE_WIDTH were 800, the
		// pictures would sit about 301.9 apart. The bound 5 matches the length of pictures.
		for (int i = 0; i < 5; i++) {
			final WelcomeLayer_GotoLayer picture = new WelcomeLayer_GotoLayer(
					welcomeLayerBo, this.pictures[i], 0 + Const.BASE_WIDTH
							/ 2.65f * i, 0, i);
			picture.setScale(0.8f);
			this.addScrollableChild(picture);

		}
	}

}
