/*
 * Tests the work Main begins when it starts with launchFlag set: the update check, the usage
 * upload and the rest reminder. For the update and usage tests, an app-service server reads a
 * temporary properties file that maps the puzzle package to its latest version code. Those tests
 * poll with settle while the services answer on their own threads. Usage is read back from the
 * "collect" preferences under "used", and the server and its file are removed after each test.
 */
package com.ralbetec.jalnoren.box.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ralbetec.jalnoren.puzzle.Game;
import com.ralbetec.jalnoren.puzzle.Main;
import com.ralbetec.jalnoren.puzzle.R;
import com.sun.net.httpserver.HttpServer;

import videolist.AppServiceServer;

/** The duties that Main's start begins: update check, usage upload, rest reminder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartDutiesTest {
	private HttpServer server;
	/**
	 * The update test rewrites this file in place to change the version the running server
	 * reports.
	 */
	private Path apps;

	private void serve(int latestVersion) throws Exception {
		apps = Files.createTempFile("apps", ".properties");
		Files.writeString(apps, "com.ralbetec.jalnoren.puzzle=" + latestVersion + "\n");
		server = AppServiceServer.start(8766, apps);
	}

	@After
	public void stop() throws Exception {
		if (server != null) {
			server.stop(0);
			// Inside the null check because only tests that called serve have a file to delete.
			Files.delete(apps);
		}
	}

	private static ActivityController<Main> start() {
		ActivityController<Main> main = Game.launch(Main.class, new Intent().putExtra("launchFlag", true));
		// The 1.5 s of looper time is what the usage test expects to find recorded, at least 1500
		// ms per start.
		Game.run(1.5);
		return main;
	}

	/** Runs the clock until done holds or two seconds have passed: the services answer on other threads. */
	private static void settle(BooleanSupplier done) throws InterruptedException {
		// At most 100 rounds of 20 ms sleep plus 0.05 s of looper time; with () -> false it simply
		// waits the whole time.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			Game.run(0.05);
		}
	}

	private static long recordedUsage() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("collect", Context.MODE_PRIVATE);
		return prefs.getLong("used", 0);
	}

	@Test
	public void aHigherVersionIsOfferedWithTheStorePageAndTheInstalledOneIsNot() throws Exception {
		// Reporting version 1 must bring no dialog; reporting 2 below must bring one.
		serve(1);
		start();
		settle(() -> false);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		Files.writeString(apps, "com.ralbetec.jalnoren.puzzle=2\n");
		Main main = start().get();
		settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The expected title is update_found formatted with the offered version, 2.
		assertEquals(main.getString(R.string.update_found, 2), shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Game.run(0.1);
		assertEquals("market://details?id=com.ralbetec.jalnoren.puzzle", shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void usageOfEarlierStartsIsKeptWhileTheServiceIsDownAndClearedOnceItIsTaken() throws Exception {
		// No server is running yet, so the first start's usage stays stored, at least the 1500 ms
		// that start ran.
		start().pause().stop().destroy();
		long first = recordedUsage();
		assertTrue(first >= 1500);

		start().pause().stop().destroy(); // the service is down
		settle(() -> false);
		long kept = recordedUsage();
		// With uploads failing, each start adds to the stored total.
		assertTrue(kept >= first + 1500);

		// Cleared so the equality below proves this run's upload carried the kept total.
		AppServiceServer.lastUsage = 0;
		serve(1);
		start();
		settle(() -> recordedUsage() == 0);
		assertEquals(kept, AppServiceServer.lastUsage);
		assertEquals(0, recordedUsage());
	}

	@Test
	public void theRestReminderShowsOnceThePlayTimeHasRun() {
		start();
		// Runs to ten seconds before the rest time, when no toast may have shown; the last ten
		// seconds then bring the rest_time toast.
		Game.run(RestBo.REST_AFTER_MS / 1000 - 10);
		assertNull(ShadowToast.getTextOfLatestToast());
		Game.run(10);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rest_time), ShadowToast.getTextOfLatestToast());
	}
}
