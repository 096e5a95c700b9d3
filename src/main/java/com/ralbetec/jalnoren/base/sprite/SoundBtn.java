package com.ralbetec.jalnoren.base.sprite;

import com.ralbetec.jalnoren.base.util.SharedPreUtil;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

/**
 * Turns music and effects off and on, shows the texture of the state and keeps it across starts.
 */
public class SoundBtn extends TouchedBtn {
	static final String KEY = "sound";
	private final Texture2D on, off;

	protected SoundBtn(Texture2D on, Texture2D off, float x, float y) {
		super(on, x, y);
		this.on = on;
		this.off = off;
		show(SharedPreUtil.getValueBoolean(KEY));
	}

	public static SoundBtn make(Texture2D on, Texture2D off, float x, float y) {
		return new SoundBtn(on, off, x, y);
	}

	private void show(boolean sound) {
		AudioManager.setMute(!sound);
		setTexture(sound ? on : off);
	}

	@Override
	public void btnTouched() {
		boolean sound = AudioManager.isMuted();
		SharedPreUtil.setValue(KEY, sound);
		show(sound);
	}
}
