package com.ralbetec.jalnoren.puzzle;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;

/** The host's part of a run (media info, the clock) and touches given in base-size GL space. */
public class Game {

	public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return Robolectric.buildActivity(type, intent).setup();
	}

	public static void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** The first layer of the running scene. */
	public static Node layer() {
		return Director.getInstance().getRunningScene().getChildren().get(0);
	}

	public static void touch(View view, int action, float glX, float glY) {
		Director d = Director.getInstance();
		float x = glX * view.getWidth() / d.getBaseWidth();
		float y = (d.getBaseHeight() - glY) * view.getHeight() / d.getBaseHeight();
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	public static void tap(View view, float glX, float glY) {
		touch(view, MotionEvent.ACTION_DOWN, glX, glY);
		touch(view, MotionEvent.ACTION_UP, glX, glY);
	}

	/** Presses at (x0, y0), moves in small steps to (x1, y1) and lets go there. */
	public static void drag(View view, float x0, float y0, float x1, float y1) {
		touch(view, MotionEvent.ACTION_DOWN, x0, y0);
		for (int i = 1; i <= 20; i++)
			touch(view, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 20, y0 + (y1 - y0) * i / 20);
		touch(view, MotionEvent.ACTION_UP, x1, y1);
	}
}
