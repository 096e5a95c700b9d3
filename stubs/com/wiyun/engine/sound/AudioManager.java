/* Stand-in for WiEngine's AudioManager (the engine can't be had here): it plays nothing. It logs
 * what it is asked and keeps the background music's state; muted, the music pauses until unmuted. */
package com.wiyun.engine.sound;

import android.util.Log;

public class AudioManager {
	private static final String TAG = "AudioManager";
	private static boolean muted;
	private static int backgroundMusic;

	public static void setMute(boolean mute) {
		muted = mute;
	}

	public static boolean isMuted() {
		return muted;
	}

	/** The raw id of the music playing, or 0. */
	public static int getBackgroundMusic() {
		return muted ? 0 : backgroundMusic;
	}

	public static void preloadEffect(int resId) {
		Log.d(TAG, "preloadEffect " + resId);
	}

	public static void preloadEffect(int resId, int count) {
		Log.d(TAG, "preloadEffect " + resId + " x" + count);
	}

	public static void playEffect(int resId) {
		Log.d(TAG, (muted ? "muted effect " : "playEffect ") + resId);
	}

	public static void stopEffect(int resId) {
		Log.d(TAG, "stopEffect " + resId);
	}

	public static void playBackgroundMusic(int resId) {
		backgroundMusic = resId;
		Log.d(TAG, (muted ? "muted music " : "playBackgroundMusic ") + resId);
	}

	public static void stopBackgroundMusic() {
		backgroundMusic = 0;
		Log.d(TAG, "stopBackgroundMusic");
	}
}
