/*
 * Robolectric tests of the ad plug-in driven through the game's Main activity: where and whether
 * banners show, what clicks on web and app ads do, the permission requests before any ad loads,
 * the open-screen page on return to the front, and an empty banner setting. Helpers grant the
 * permissions, fake Wi-Fi, launch the game and search the log. PluginGdtNative's static ad items
 * are cleared before each test, and the one test that changes ConfigUtils' static config puts the
 * value back.
 */
package com.jalnoren.plugin.gdtnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalnoren.plugin.gdtnative.activity.GdtComfirmActivity;
import com.jalnoren.plugin.gdtnative.activity.GdtOpenScreenActivity;
import com.jalnoren.utils.ConfigUtils;
import com.ralbetec.jalnoren.puzzle.Game;
import com.ralbetec.jalnoren.puzzle.Main;

/**
 * 800 × 480 dp landscape at mdpi, where one dp is one pixel, so the screen is 800 × 480 pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AdPluginTest {
	/**
	 * Asked in this order: the phone permission first, storage once phone is granted.
	 */
	private static final String PHONE = Manifest.permission.READ_PHONE_STATE,
			STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

	@Before
	public void noAdYet() {
		// These items are static; clearing them keeps one test's loaded ad from passing another's
		// checks.
		PluginGdtNative.openScreenItem = null;
		PluginGdtNative.bannerItem = null;
	}

	private static void grant() {
		// Granted ahead of launch, so the plug-in finds both and makes no request.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE, STORAGE);
	}

	private static void wifi() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network becomes the active one, so SdkUtils.isNetworkAvailable sees it
		// as connected.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
	}

	private static Main welcome() {
		Main main = Game.launch(Main.class, new Intent().putExtra("launchFlag", true)).get();
		Game.run(1.5);
		return main;
	}

	/**
	 * Substring match on any line of the tag: "onClicked" alone matches a click on any ad.
	 */
	private static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.contains(text))
				return true;
		return false;
	}

	@Test
	public void gameLayerShowsABannerAtItsPlaceAndTheCloseButtonTakesItAway() {
		grant();
		Main main = welcome();
		View banner = main.findViewById(R.id.tv_title);
		assertEquals("七巧板乐园", ((TextView) banner).getText());
		assertEquals("拼一拼，认识形状", ((TextView) main.findViewById(R.id.tv_des)).getText());
		// The banner's grandparent is the view laid in the frame layout; its gravity shows the
		// place the layer asked for, here top centre.
		View root = (View) banner.getParent().getParent();
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) root.getLayoutParams()).gravity);

		main.findViewById(R.id.iv_close).performClick();
		// Closing takes the banner off; the next layer still shows a new one.
		assertNull(main.findViewById(R.id.tv_title));

		Game.tap(main.surfaceView, 362, 40); // the vehicles: its layer puts the banner at the bottom
		Game.run(1);
		root = (View) main.findViewById(R.id.tv_title).getParent().getParent();
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) root.getLayoutParams()).gravity);
	}

	@Test
	public void webAdClickGoesToTheSdkAndAppAdClickOpensTheConfirmPage() {
		grant();
		Main main = welcome();
		View web = (View) main.findViewById(R.id.tv_title).getParent().getParent();
		web.performClick();
		assertTrue(logged("NativeAD", "onClicked 七巧板乐园"));
		// A web ad click is reported to the SDK and starts no activity.
		assertNull(shadowOf(main).getNextStartedActivity());

		Game.tap(main.surfaceView, 362, 40); // the next banner, on the vehicles' layer, is the app ad
		Game.run(1);
		((View) main.findViewById(R.id.tv_title).getParent().getParent()).performClick();
		Intent confirm = shadowOf(main).getNextStartedActivity();
		assertEquals(GdtComfirmActivity.class.getName(), confirm.getComponent().getClassName());
		// The app ad opens the confirm page with AD_TYPE 1 and is not reported as clicked until
		// the page's button is pressed.
		assertEquals(1, confirm.getIntExtra("AD_TYPE", -1));
		assertFalse(logged("NativeAD", "onClicked 宝宝学数字"));

		Activity page = Robolectric.buildActivity(GdtComfirmActivity.class, confirm).setup().get();
		page.findViewById(R.id.iv_button).performClick();
		assertTrue(logged("NativeAD", "onClicked 宝宝学数字"));
		assertTrue(page.isFinishing());

		// Cleared so the close check sees only the second page's lines.
		ShadowLog.clear();
		page = Robolectric.buildActivity(GdtComfirmActivity.class, confirm).setup().get();
		page.findViewById(R.id.iv_close).performClick();
		assertTrue(page.isFinishing());
		assertFalse(logged("NativeAD", "onClicked"));
	}

	@Test
	public void confirmPageWithNoAdClosesAtOnce() {
		Activity page = Robolectric.buildActivity(GdtComfirmActivity.class,
				new Intent().putExtra("AD_TYPE", 0)).setup().get();
		// With AD_TYPE 0 there is no ad to confirm, so the page finishes during setup.
		assertTrue(page.isFinishing());
	}

	@Test
	public void withoutPermissionThePluginAsksAndLoadsBothAdsOnceGranted() {
		Main main = welcome();
		assertEquals(PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
		assertEquals(8461, shadowOf(main).getLastRequestedPermission().requestCode);
		// Nothing is granted, so the plug-in asks for the phone permission and shows no banner.
		assertNull(main.findViewById(R.id.tv_title));

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
		// Robolectric delivers no permission result, so the grant is made on the shadow and the
		// callback is called by hand; the storage request follows.
		main.onRequestPermissionsResult(8461, new String[] { PHONE }, new int[] { PackageManager.PERMISSION_GRANTED });
		assertEquals(STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
		assertEquals(8453, shadowOf(main).getLastRequestedPermission().requestCode);

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
		main.onRequestPermissionsResult(8453, new String[] { STORAGE }, new int[] { PackageManager.PERMISSION_GRANTED });
		// With both granted the ads load; a short run lets the open-screen item arrive.
		Game.run(0.1);
		assertEquals("海底世界", PluginGdtNative.openScreenItem.getTitle());
		Game.tap(main.surfaceView, 362, 40); // the next layer gets the banner loaded since
		Game.run(1);
		assertNotNull(main.findViewById(R.id.tv_title));
	}

	@Test
	public void onWifiComingBackToTheFrontShowsTheOpenScreenPageForThreeAndAHalfSeconds() {
		grant();
		wifi();
		// Launched without launchFlag, unlike welcome.
		ActivityController<Main> game = Game.launch(Main.class, new Intent());
		Game.run(0.1);
		assertNotNull(PluginGdtNative.openScreenItem);
		// The open-screen ad loads on Wi-Fi, but the first launch starts no page.
		assertNull(shadowOf(game.get()).getNextStartedActivity());

		game.pause().stop();
		game.restart().start().resume();
		// Going to the background and back starts the open-screen page.
		Intent open = shadowOf(game.get()).getNextStartedActivity();
		assertEquals(GdtOpenScreenActivity.class.getName(), open.getComponent().getClassName());

		Activity page = Robolectric.buildActivity(GdtOpenScreenActivity.class, open).setup().get();
		assertEquals("海底世界", ((TextView) page.findViewById(R.id.tv_title)).getText());
		// Back does not close the page: it is still open after 3 s and finished after 3.6 s, past
		// the 3.5 s it shows.
		page.onBackPressed();
		Game.run(3);
		assertFalse(page.isFinishing());
		Game.run(0.6);
		assertTrue(page.isFinishing());
	}

	@Test
	public void withAnEmptyBannerPositionNoBannerIsAskedFor() throws Exception {
		// Called first so the private config field is read after ConfigUtils has used it.
		ConfigUtils.getString("A3_2");
		Field f = ConfigUtils.class.getDeclaredField("config");
		f.setAccessible(true);
		Properties config = (Properties) f.get(null);
		String banner = config.getProperty("A3_2");
		// An empty A3_2 value must keep the plug-in from logging "loadAD 5" and from showing any
		// banner.
		config.setProperty("A3_2", "");
		try {
			grant();
			Main main = welcome();
			assertFalse(logged("NativeAD", "loadAD 5"));
			assertNull(main.findViewById(R.id.tv_title));
		} finally {
			// config is static, so the old value is put back even when an assertion fails.
			config.setProperty("A3_2", banner);
		}
	}
}
