/*
 * Checks the YouTube video page against a local HTTP server that serves the list from
 * stubs/videolist/videos.json, and against a page with no network or no server. Tests call serve
 * before opening the page, then settle, which polls the loading view while the list request
 * finishes on another thread. The @After hook stops the server when one was started. Beyond the
 * list itself, the tests cover fullscreen, the play and pause icons, the move to the next video
 * that wraps from the last to the first, the error view's retry and the recommend view's pulse.
 */
package com.jalnoren.plugin.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.jalnoren.plugin.youtube.act.YouTubePlayAct;
import com.ralbetec.jalnoren.puzzle.Game;
import com.sun.net.httpserver.HttpServer;

import videolist.VideoListServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class YouTubePageTest {
	private static final String[] TITLES = { "The Puzzle Song", "Teddy's Train Ride", "Five Little Fruits", "Bus on the Road" };
	/**
	 * Null until serve runs; the offline test starts it only midway, so stop checks for null.
	 */
	private HttpServer server;
	/**
	 * Set by open or by a test that builds the activity itself, and every view helper reads from
	 * it.
	 */
	private YouTubePlayAct page;

	private void serve() throws Exception {
		server = VideoListServer.start(8765, Paths.get("stubs/videolist/videos.json"));
	}

	@After
	public void stop() {
		if (server != null)
			server.stop(0);
	}

	private ActivityController<YouTubePlayAct> open() {
		ActivityController<YouTubePlayAct> controller = Game.launch(YouTubePlayAct.class, new Intent());
		page = controller.get();
		return controller;
	}

	/** Runs the clock until the list service has answered (it answers from another thread). */
	private void settle() throws InterruptedException {
		// At most 100 rounds of 20 ms real sleep and 0.05 s of looper time, so about 2 s in all.
		// The sleep gives the request thread real time, and the idle delivers what it posts. The
		// loop stops early once the loading view is no longer VISIBLE.
		for (int i = 0; i < 100 && view(R.id.iv_loading).getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(20);
			Game.run(0.05);
		}
		// The extra 1.5 s lets the work the loaded list triggers, such as cueing the first video,
		// finish before asserts.
		Game.run(1.5);
	}

	private View view(int id) {
		return page.findViewById(id);
	}

	private String title() {
		return ((TextView) view(R.id.tv_title)).getText().toString();
	}

	private int playIcon() {
		// Returns the resource id the play button's drawable was created from, so it can be
		// compared with R.drawable ids.
		return shadowOf(((ImageView) view(R.id.iv_play)).getDrawable()).getCreatedFromResId();
	}

	private View item(int position) {
		RecyclerView list = (RecyclerView) view(R.id.rv);
		// Scrolling and idling first makes the list bind a holder for the position, because
		// findViewHolderForAdapterPosition gives null for an unbound row.
		list.scrollToPosition(position);
		Game.run(0.1);
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	private YouTubePlayer player() throws Exception {
		// The player sits in a private field named youTubePlayer, so reflection reads it; renaming
		// that field breaks every test that calls this.
		Field f = YouTubePlayAct.class.getDeclaredField("youTubePlayer");
		f.setAccessible(true);
		return (YouTubePlayer) f.get(page);
	}

	@Test
	public void showsLoadingThenEveryTitleTheFirstVideoAndTheRecommendView() throws Exception {
		serve();
		// Only created, not started, so the loading animation can be seen running before start and
		// resume.
		ActivityController<YouTubePlayAct> controller = Robolectric.buildActivity(YouTubePlayAct.class).create();
		page = controller.get();
		assertEquals(View.VISIBLE, view(R.id.iv_loading).getVisibility());
		assertTrue(((AnimationDrawable) ((ImageView) view(R.id.iv_loading)).getDrawable()).isRunning());
		controller.start().resume().visible();
		settle();
		assertEquals(View.GONE, view(R.id.iv_loading).getVisibility());
		for (int i = 0; i < TITLES.length; i++)
			assertEquals(TITLES[i], ((TextView) item(i).findViewById(R.id.tv)).getText().toString());
		assertEquals(TITLES[0], title());
		assertEquals(View.VISIBLE, view(R.id.rl_video_recommend).getVisibility());

		// Back in the loading state, the fullscreen click must be refused, which iv_back staying
		// visible shows.
		page.showLoading(); // as on a reload: fullscreen is refused while loading
		view(R.id.iv_full_screen).performClick();
		assertEquals(View.VISIBLE, view(R.id.iv_back).getVisibility());
		// Ends the loading state, so the next fullscreen click is allowed.
		page.onDataLoaded();
		Rect normal = playArea();
		view(R.id.iv_full_screen).performClick();
		assertEquals(View.GONE, view(R.id.iv_back).getVisibility());
		Rect full = playArea();
		// In fullscreen the play area must cover the whole 800x480 window that the qualifiers set.
		assertTrue(full.toString(), full.contains(0, 0, 800, 480));
		fingerTap(view(R.id.iv_play)); // entered while paused: nothing lies over the play button
		assertTrue(player().isPlaying());
		player().setFullscreen(false);
		assertEquals(normal, playArea());
	}

	/** A finger on the view's centre, through the window as the screen hands it on. */
	private void fingerTap(View target) {
		int[] at = new int[2];
		target.getLocationInWindow(at);
		// Centre in window coordinates: a 100x60 view at (350, 210) gives (400, 240).
		float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
			// Sent through the decor view, so whichever view lies on top at that point gets the
			// touch, and a covering view would swallow the tap.
			page.getWindow().getDecorView().dispatchTouchEvent(e);
			e.recycle();
		}
		Game.run(0.1); // the click is posted
	}

	private Rect playArea() {
		Game.run(0.1);
		View play = view(R.id.rl_play);
		return new Rect(play.getLeft(), play.getTop(), play.getRight(), play.getBottom());
	}

	@Test
	public void playPausesAndEachVideoEndsOnTheNextTheLastOnTheFirst() throws Exception {
		serve();
		open();
		settle();
		view(R.id.iv_play).performClick();
		assertEquals(R.drawable.iv_ytb_pause, playIcon());
		assertEquals(View.GONE, view(R.id.rl_video_recommend).getVisibility());
		view(R.id.iv_play).performClick();
		assertEquals(R.drawable.iv_ytb_play, playIcon());
		assertEquals(View.VISIBLE, view(R.id.rl_video_recommend).getVisibility());

		view(R.id.iv_play).performClick();
		// One video length plus half a second lets the current video end and the next title take
		// its place.
		Game.run(YouTubePlayerView.VIDEO_MILLIS / 1000.0 + 0.5);
		assertEquals(TITLES[1], title());
		assertTrue(player().isPlaying());

		// Choosing the fourth and last item and playing it to its end shows the list wrapping to
		// the first video.
		item(3).findViewById(R.id.iv_icon).performClick();
		player().play();
		Game.run(YouTubePlayerView.VIDEO_MILLIS / 1000.0 + 0.5);
		assertEquals(TITLES[0], title());
		assertTrue(item(0).isSelected());
	}

	@Test
	public void aTapOnAnotherVideoCuesItAndBackClosesThePage() throws Exception {
		serve();
		open();
		settle();
		item(2).findViewById(R.id.iv_icon).performClick();
		assertEquals(TITLES[2], title());
		assertTrue(item(2).isSelected());
		assertTrue(!item(0).isSelected());

		view(R.id.iv_back).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void offlineOrWithTheServerDownTheErrorViewShowsAndATapLoadsAgain() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Saved so the network can be restored after the error view has shown.
		android.net.NetworkInfo online = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		open();
		Game.run(0.5);
		assertEquals(View.VISIBLE, view(R.id.rl_error).getVisibility());

		shadowOf(cm).setActiveNetworkInfo(online);
		// The network is back but no server has been started, so this retry still fails.
		view(R.id.rl_error).performClick(); // the service is down
		settle();
		assertEquals(View.VISIBLE, view(R.id.rl_error).getVisibility());
		view(R.id.iv_full_screen).performClick(); // refused on error
		assertEquals(View.VISIBLE, view(R.id.iv_back).getVisibility());

		// With the server now up, the next tap on the error view loads the list and hides it.
		serve();
		view(R.id.rl_error).performClick();
		settle();
		assertEquals(View.GONE, view(R.id.rl_error).getVisibility());
		assertEquals(TITLES[0], title());
	}

	@Test
	public void theRecommendViewOpensTheStorePageOfTheCartoonAppAndPulsesWhileThePageLives() throws Exception {
		serve();
		ActivityController<YouTubePlayAct> controller = open();
		settle();
		view(R.id.rl_video_recommend).performClick();
		Intent store = shadowOf(page).getNextStartedActivity();
		assertTrue(store.getDataString().startsWith("market://details?id=com.ralbetec.jalnoren.cartoon"));

		// After destroy, 10.5 s of looper time passes one pulse interval, and a zero next-task
		// time shows that nothing is left scheduled.
		controller.pause().stop().destroy(); // the pulse, every 10 s while the page lives, ends
		Game.run(10.5);
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}
}
