/*
 * Start screen: it builds a WelcomeLayerBo, runs an app update check through NetBo, adds the
 * background, title, picture, buttons and exit button, enables touch and keys, then runs
 * ShareNoAdBo's update check and adds its view.
 */
package com.ralbetec.jalnoren.puzzle.layer;

import com.ralbetec.jalnoren.base.SYLayerAd;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.box.bo.NetBo;
import com.ralbetec.jalnoren.puzzle.business.WelcomeLayerBo;
import com.ralbetec.jalnoren.share.ShareNoAdBo;

public class WelcomeLayer extends SYLayerAd {

	WelcomeLayerBo bo;

	public WelcomeLayer() {
		super();
		bo = new WelcomeLayerBo(this);
		// 联网检测
		NetBo netBo = new NetBo();
		netBo.checkSingleAppUpdate(this);

		// 背景
		bo.addBackground(Textures.welcomeBg, this);
		// 标题
		bo.addTitle();
		// 插图
		bo.addPicture();

		// 开始按钮 更多按钮
		bo.addBtn();

		// 退出按钮
		bo.addReturnButton(this);
		// Touch and key input are turned on only after every node has been added.
		setTouchEnabled(true);
		setKeyEnabled(true);

		ShareNoAdBo sb = new ShareNoAdBo();
		sb.checkUpdate();
		sb.addView(this);
		

	}


	@Override
	public int setADLayoutParams() {
		return SYLayerAd.TOP_CENTER;
	}

	@Override
	public int set1280ADSize() {
		return SYLayerAd.AD_SIZE_NORMAL;
	}

}
