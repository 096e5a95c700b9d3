/*
 * Plays a raw sound resource through a new MediaPlayer per call, on the application context.
 */
package com.jalnoren.utils;

import android.media.MediaPlayer;

import com.jalnoren.app.App;

/**
 * Short sounds of the app's raw resources.
 */
public class SoundUtil {
	private static final SoundUtil INSTANCE = new SoundUtil();

	public static SoundUtil get() {
		return INSTANCE;
	}

	public void play(int rawRes) {
		MediaPlayer player = MediaPlayer.create(App.getInstance(), rawRes);
		// create gives null when the resource can't be played; then nothing plays.
		if (player == null)
			return;
		// Each player releases itself when its sound ends.
		player.setOnCompletionListener(MediaPlayer::release);
		player.start();
	}
}
