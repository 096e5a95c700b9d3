/*
 * Drives the parent-centre activity under Robolectric on an 800x480 landscape screen and checks
 * its two tabs and its contact cards. Each test launches the page through Game and then advances
 * the main looper a little after every click, so posted work runs before the assertions. The
 * offline test clears the active network first, so every card must only toast. The online test
 * expects the QQ join link, the contact dialog, the store page and a log line under the
 * MobclickAgent tag.
 */
package com.jalnoren.plugin.parentcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoren.plugin.parentcenter.dialog.ContactDialog;
import com.jalnoren.plugin.parentcenter.ui.fragment.InformationFragment;
import com.ralbetec.jalnoren.puzzle.Game;
import com.ralbetec.jalnoren.puzzle.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ParentCenterTest {
	private ParentCenterActivity page;

	/**
	 * Builds the activity through its whole lifecycle, then lets 0.1 s of queued main-looper work
	 * run, so the fragments are attached before any view lookup.
	 */
	private void open() {
		page = Game.launch(ParentCenterActivity.class, new Intent()).get();
		Game.run(0.1);
	}

	/**
	 * The click runs synchronously, and the 0.1 s idle lets anything it posted happen before the
	 * caller asserts, such as a tab switch, toast or dialog.
	 */
	private void click(int id) {
		page.findViewById(id).performClick();
		Game.run(0.1);
	}

	/**
	 * Searches the child fragments of the activity's first fragment. It returns null when no
	 * InformationFragment is attached there, and the isHidden calls below would then throw.
	 */
	private InformationFragment contact() {
		for (Fragment f : page.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments())
			if (f instanceof InformationFragment)
				return (InformationFragment) f;
		return null;
	}

	@Test
	public void opensOnTheContactTabAndTheSecondTabShowsTheApp() {
		open();
		assertEquals("QQ交流群", ((TextView) page.findViewById(R.id.tv_qqgroup)).getText());
		assertEquals("版本号1.0_1", ((TextView) page.findViewById(R.id.tv_version)).getText());
		// Kept so the second tab switch can prove the same instance is shown again.
		InformationFragment contact = contact();

		// The tab switch hides the contact fragment rather than dropping it, which the assertSame
		// below relies on.
		click(R.id.rb_restTip);
		assertTrue(contact.isHidden());
		assertEquals("Puzzle", ((TextView) page.findViewById(R.id.tv_appname)).getText());
		assertEquals("1.0", ((TextView) page.findViewById(R.id.tv_versionname)).getText());
		assertNotNull(((ImageView) page.findViewById(R.id.iv_logo)).getDrawable());

		click(R.id.rb_time);
		assertSame(contact, contact());
		assertTrue(!contact.isHidden());
	}

	@Test
	public void offlineEveryCardOnlySaysTheNetworkIsDown() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what the page reads as offline, and it is set before open so
		// the page starts that way.
		shadowOf(cm).setActiveNetworkInfo(null);
		open();
		int[] cards = { R.id.rl_qqgroup, R.id.tv_qqgroup, R.id.rl_wechat,
				R.id.tv_wechat, R.id.iv_score };
		for (int card : cards) {
			// Reset each round so the assertion ties the toast to this card and not an earlier
			// one.
			ShadowToast.reset();
			click(card);
			assertEquals("网络不给力！请检查网络设置", ShadowToast.getTextOfLatestToast());
		}
		// None of the five offline clicks may start an activity or open a dialog.
		assertNull(shadowOf(page).getNextStartedActivity());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void onlineTheCardsJoinTheQqGroupShowTheContactAndRateTheApp() {
		open();
		for (int qq : new int[] { R.id.rl_qqgroup, R.id.tv_qqgroup }) {
			click(qq);
			Intent join = shadowOf(page).getNextStartedActivity();
			assertTrue(join.getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
			assertTrue(join.getDataString().endsWith("jalnoren-parents"));
		}
		for (int wechat : new int[] { R.id.rl_wechat, R.id.tv_wechat }) {
			// Cleared each round so the instanceof check sees this click's dialog.
			ShadowDialog.reset();
			click(wechat);
			assertTrue(ShadowDialog.getLatestDialog() instanceof ContactDialog);
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
		}
		click(R.id.iv_score);
		assertEquals("market://details?id=com.ralbetec.jalnoren.puzzle",
				shadowOf(page).getNextStartedActivity().getDataString());
		// The rating click must leave a MobclickAgent log message that contains this key.
		boolean tracked = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent"))
			tracked |= item.msg.contains("a475382a8f33bd68ac1b259c92cf7a75");
		assertTrue(tracked);
	}
}
