package com.ralbetec.jalnoren.puzzle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;

/**
 * The start (README): launches an activity of the app under Robolectric, the host, runs the clock
 * for -Dstart.seconds and prints what the stand-ins would show: for the game, each scene that runs,
 * with its layers and sprites; for other pages, their views. -Dstart.activity names the activity,
 * -Dstart.extras gives intent extras as name=value,... (true and false are booleans),
 * -Dstart.runs how many starts (each earlier one runs the clock and is closed; the last is shown),
 * -Dstart.qualifiers the screen (such as w1280dp-h768dp for the large screen class),
 * -Dstart.touches touches given in base-size GL space once the clock has run, one second apart:
 * "tap x,y" or "drag x,y,x2,y2", separated by ';'; last, a dialog that shows, with its views, and
 * the last toast.
 * Not a test: the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Start {

	@Test
	public void start() throws Exception {
		RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers", ""));
		String name = System.getProperty("start.activity", Main.class.getName());
		Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
		for (String extra : System.getProperty("start.extras", "").split(",")) {
			String[] kv = extra.split("=", 2);
			if (kv.length < 2)
				continue;
			if (kv[1].equals("true") || kv[1].equals("false"))
				intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
			else
				intent.putExtra(kv[0], kv[1]);
		}
		@SuppressWarnings("unchecked")
		Class<Activity> type = (Class<Activity>) Class.forName(name);
		double seconds = Double.parseDouble(System.getProperty("start.seconds", "6"));
		for (int run = 1; run < Integer.parseInt(System.getProperty("start.runs", "1")); run++) {
			ActivityController<Activity> earlier = Game.launch(type, intent);
			Game.run(seconds);
			earlier.pause().stop().destroy();
			System.out.printf("== start %d: ran %.1f s and closed%n", run, seconds);
		}
		Activity activity = Game.launch(type, intent).get();
		Scene shown = null;
		for (double t = 0; t <= seconds; t += 0.1) {
			Scene scene = activity instanceof Main ? Director.getInstance().getRunningScene() : null;
			if (scene != null && scene != shown) {
				System.out.printf("%n== %.1f s: scene%n", t);
				print(scene, "  ");
				shown = scene;
			}
			Game.run(0.1);
			if (t < 10)
				Thread.sleep(10); // the services' stand-ins answer the start's requests on other threads, in real time
		}
		for (String touch : System.getProperty("start.touches", "").split(";")) {
			String[] words = touch.trim().split("\\s+", 2);
			if (words.length < 2)
				continue;
			String[] v = words[1].split(",");
			float[] n = new float[v.length];
			for (int i = 0; i < v.length; i++)
				n[i] = Float.parseFloat(v[i].trim());
			View view = ((Main) activity).surfaceView;
			if (words[0].equals("tap"))
				Game.tap(view, n[0], n[1]);
			else
				Game.drag(view, n[0], n[1], n[2], n[3]);
			Game.run(1);
			System.out.printf("%n== after %s%n", touch.trim());
			print(Director.getInstance().getRunningScene(), "  ");
		}
		if (!(activity instanceof Main)) {
			System.out.printf("%n== %s after %.1f s%n", name, seconds);
			print(activity.getWindow().getDecorView(), "  ");
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.printf("%n== dialog%n");
			print(dialog.getWindow().getDecorView(), "  ");
		}
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.printf("%n== last toast \"%s\"%n", ShadowToast.getTextOfLatestToast());
		System.out.println(activity.isFinishing() ? "(finished)" : "(running)");
	}

	private static void print(Node node, String indent) {
		String what = node instanceof Sprite && ((Sprite) node).getTexture() != null ? " " + ((Sprite) node).getTexture() : "";
		System.out.printf("%s%s%s at (%.0f,%.0f) %.0fx%.0f scale %.2f%s%n", indent, node.getClass().getName()
				.replaceFirst(".*\\.", ""), what, node.getPositionX(), node.getPositionY(), node.getWidth(),
				node.getHeight(), node.getScale(), node.isVisible() ? "" : " hidden");
		for (Node child : node.getChildren())
			print(child, indent + "  ");
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
