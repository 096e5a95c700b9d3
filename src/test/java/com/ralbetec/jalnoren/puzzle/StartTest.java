/*
 * Checks Main's start under Robolectric: each test launches it through Game.launch with the
 * launchFlag extra, advances the engine clock with Game.run, touches the surface view with
 * Game.tap or Game.drag, and then asserts on the layer Game.layer returns and on the AudioManager
 * state. Tests that need the welcome screen first run 1.5 s after a launch with the flag.
 */
package com.ralbetec.jalnoren.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

import android.content.Intent;
import android.os.PowerManager;

import com.ralbetec.jalnoren.base.sprite.SoundBtn;
import com.ralbetec.jalnoren.box.BoxLayer1;
import com.ralbetec.jalnoren.box.LoadingLayer;
import com.ralbetec.jalnoren.puzzle.layer.WelcomeLayer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartTest {

	/**
	 * Returns the controller, not the activity, so tests can drive pause, stop, restart and
	 * destroy themselves.
	 */
	private ActivityController<Main> start(boolean launchFlag) {
		return Game.launch(Main.class, new Intent().putExtra("launchFlag", launchFlag));
	}

	@Test
	public void startShowsTheBoxScreenThenTheWelcomeScreenWithMusic() {
		start(false);
		assertTrue(Game.layer() instanceof BoxLayer1);
		Game.run(3);
		assertTrue(Game.layer() instanceof WelcomeLayer);
		assertEquals(R.raw.welcome_bg, AudioManager.getBackgroundMusic());
	}

	@Test
	public void launchFlagGoesThroughTheLoadingLayerToTheWelcomeScreen() {
		start(true);
		assertTrue(Game.layer() instanceof LoadingLayer);
		Game.run(1);
		assertTrue(Game.layer() instanceof WelcomeLayer);
	}

	@Test
	public void tapOnTheFruitPictureOpensTheFruitLevelsLoading() {
		Main main = start(true).get();
		Game.run(1.5);
		// Touches are in GL space with y up, so (60,40) is near the lower left of the 800x480
		// screen and (20,460) is near the upper left.
		Game.tap(main.surfaceView, 60, 40);
		assertTrue(Game.layer() instanceof LoadingLayer);
		assertEquals(0, AudioManager.getBackgroundMusic());
	}

	@Test
	public void dragOnThePicturesScrollsInsteadOfOpeningALevel() {
		Main main = start(true).get();
		Game.run(1.5);
		// The 300-unit drag along y=40 must count as a scroll, so the welcome layer stays.
		Game.drag(main.surfaceView, 400, 40, 100, 40);
		assertTrue(Game.layer() instanceof WelcomeLayer);
	}

	@Test
	public void soundButtonTurnsSoundOffAndKeepsItAcrossAStart() {
		ActivityController<Main> first = start(true);
		Game.run(1.5);
		SoundBtn btn = soundButton();
		// The texture is kept so it can be compared by identity after the tap.
		Texture2D on = btn.getTexture();
		Game.tap(first.get().surfaceView, btn.getPositionX(), btn.getPositionY());
		assertTrue(AudioManager.isMuted());
		assertFalse(on == soundButton().getTexture());
		// The first activity is destroyed before the second start, which shows that the mute
		// outlives the activity.
		first.pause().stop().destroy();

		start(true);
		Game.run(1.5);
		assertTrue(AudioManager.isMuted());
		assertEquals(0, AudioManager.getBackgroundMusic());
	}

	@Test
	public void theScreenIsKeptBrightOnlyWhileTheGameIsInFront() {
		ActivityController<Main> game = start(true);
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		game.pause().stop();
		assertFalse(lock.isHeld());
		game.restart().start().resume();
		assertTrue(lock.isHeld());
	}

	@Test
	public void returnButtonLeavesTheGame() {
		Main main = start(true).get();
		Game.run(1.5);
		Game.tap(main.surfaceView, 20, 460);
		assertTrue(main.isFinishing());
	}

	private static SoundBtn soundButton() {
		for (Node n : Game.layer().getChildren())
			if (n instanceof SoundBtn)
				return (SoundBtn) n;
		// Fails the test, rather than returning null, when the layer has no sound button.
		throw new AssertionError("no sound button");
	}
}
