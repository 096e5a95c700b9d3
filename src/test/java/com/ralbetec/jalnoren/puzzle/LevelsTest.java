/*
 * Plays the five puzzle levels through the running game engine, by touches on the GL surface view,
 * on an 800x480 screen and, in one test, a 1280x768 one. open launches Main, finds the level's
 * picture on the welcome layer and taps it, dragging the list first when the picture lies to the
 * right. play then drags each piece to a target read from SYBo positions by layer name, until no
 * child whose class name ends in _Right is left. Other tests check the running scenes and sending
 * a piece back and trying again. They also cover the hint hand, refresh and back, and the release
 * of a level's sound player.
 */
package com.ralbetec.jalnoren.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.content.Intent;
import android.media.MediaPlayer;

import com.ralbetec.jalnoren.base.Const;
import com.ralbetec.jalnoren.base.SYBo;
import com.ralbetec.jalnoren.base.util.SharedPreUtil;
import com.ralbetec.jalnoren.puzzle.business.TrainLayerBo;
import com.ralbetec.jalnoren.puzzle.layer.WelcomeLayer;
import com.ralbetec.jalnoren.puzzle.sprite.InsectLayer_Animate;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYRect;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LevelsTest {
	private Main main;

	/** Opens the level of the welcome picture at index by touches, scrolling to it first. */
	private Node open(int index) {
		main = Game.launch(Main.class, new Intent().putExtra("launchFlag", true)).get();
		Game.run(1.5);
		// The touch helpers take base-size GL coordinates; k scales positions picked for an
		// 800-wide base, so with a base width of 1280, k is 1.6 and 500 becomes 800.
		float k = Const.BASE_WIDTH / 800f;
		// The welcome pictures sit three levels down, under the layer's third child, and index is
		// the level number used in NAMES, PIECES and RUNNING.
		Node picture = Game.layer().getChildren().get(2).getChildren().get(0).getChildren().get(index);
		// A picture whose left edge is past x 500 (scaled) is brought in by a leftward drag of 600
		// scaled units along y 40.
		if (picture.getBoundingBoxRelativeToWorld().x > 500 * k)
			Game.drag(main.surfaceView, 700 * k, 40 * k, 100 * k, 40 * k);
		// The box is read again after any drag, and the tap goes to its horizontal centre at the
		// same low y.
		WYRect box = picture.getBoundingBoxRelativeToWorld();
		Game.tap(main.surfaceView, box.x + box.width / 2, 40 * k);
		Game.run(1);
		return Game.layer();
	}

	private static final SYBo POS = new SYBo();

	/** Drags every piece to its place; returns how many were placed. */
	private int play(Node layer, String name) throws Exception {
		int placed = 0;
		// Each pass asks the layer for its current movable piece, so the loop ends only when
		// placing the last one leaves none.
		for (Node piece = piece(layer); piece != null; piece = piece(layer)) {
			// The target comes from the piece's own index, not from the loop count.
			int i = index(piece);
			float[] target = target(name, i);
			float x = target[0], y = target[1];
			Game.drag(main.surfaceView, piece.getPositionX(), piece.getPositionY(), x, y);
			Game.run(1);
			placed++;
			// The cap of 30 turns a piece that never lands into a failure instead of an endless
			// loop.
			assertTrue("stuck at piece " + i, placed < 30);
		}
		return placed;
	}

	/**
	 * Where piece i goes: its dxN, but the ship's first piece goes to its outline, chuan1 in the
	 * picture, which sits centred at scale 1.25.
	 */
	private static float[] target(String name, int i) {
		if (name.equals("shapelayer") && i == 1)
			return new float[] { POS.px(name, "chuan1") * 1.25f, POS.py(name, "chuan1") * 1.25f };
		return new float[] { POS.px(name, "dx" + i), POS.py(name, "dx" + i) };
	}

	private static int index(Node piece) throws Exception {
		// Reads the first declared field named i or index and fails when the class has neither.
		for (java.lang.reflect.Field f : piece.getClass().getDeclaredFields())
			if (f.getName().equals("i") || f.getName().equals("index")) {
				f.setAccessible(true);
				return f.getInt(piece);
			}
		throw new AssertionError("no index");
	}

	private static Object field(Object owner, String name) throws Exception {
		java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	/** The level's sound player is released when the next one starts, seconds later. */
	private static void soundIsReleasedByTheNext(Object bo, double seconds) throws Exception {
		MediaPlayer sound = (MediaPlayer) field(bo, "media2");
		Game.run(seconds);
		// A new player in media2 after the wait shows the next sound started, and the old one must
		// have reached END, that is, released.
		assertTrue(sound != field(bo, "media2"));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
	}

	private static Node piece(Node layer) {
		// Only the layer's direct children are searched, and the first match in child order wins.
		for (Node n : layer.getChildren())
			if (n.getClass().getSimpleName().endsWith("_Right"))
				return n;
		return null;
	}

	private static List<String> textures(Node node, List<String> into) {
		// Adds texture names depth-first, the node's own first, to the given list and returns that
		// list.
		if (node instanceof Sprite && ((Sprite) node).getTexture() != null)
			into.add(((Sprite) node).getTexture().getName());
		for (Node c : node.getChildren())
			textures(c, into);
		return into;
	}

	private static final String[] NAMES = { "fruitlayer", "carlayer", "insectlayer", "shapelayer", "trainlayer" };
	/**
	 * Pieces each level must place, in NAMES order.
	 */
	private static final int[] PIECES = { 9, 22, 19, 10, 22 };
	/**
	 * A texture that only the level's running scene shows, in NAMES order.
	 */
	private static final String[] RUNNING = { "fruit/fruitbg1.png", "car/carbg.png", "insect/insectbg.png",
			"shape/shapebg.png", "train/trainbg.png" };

	/** Opens the level, places every piece and checks that its running scene shows. */
	private Node playToRunningScene(int level) throws Exception {
		Node layer = open(level);
		assertEquals(PIECES[level], play(layer, NAMES[level]));
		// Eight seconds let the finished level switch to its running scene before the textures are
		// checked.
		Game.run(8);
		assertTrue(textures(layer, new ArrayList<String>()).contains(RUNNING[level]));
		return layer;
	}

	@Test
	public void fruitLevelPlaysToItsRunningScene() throws Exception {
		Node layer = playToRunningScene(0);
		assertEquals("FruitLayer", layer.getClass().getSimpleName());
		// the whole fruits are eaten with taps; the thirteenth starts the level again
		for (int taps = 0; Game.layer() == layer; taps++) {
			assertTrue("fruits left uneaten", taps < 13);
			// Picks the frontmost visible, touchable fruit each time, so fruits that no longer
			// take touches are passed over.
			Node fruit = find(layer, "FruitLayer_Fruit");
			WYRect box = fruit.getBoundingBoxRelativeToWorld();
			Game.tap(main.surfaceView, box.x + box.width / 2, box.y + box.height / 2);
		}
		assertEquals("LoadingLayer", Game.layer().getClass().getSimpleName());
	}

	/** The first visible, touchable node of the class, front first. */
	private static Node find(Node node, String type) {
		List<Node> children = node.getChildren();
		// Walks children from last to first, and a hidden child's whole subtree is skipped.
		for (int i = children.size() - 1; i >= 0; i--) {
			Node n = children.get(i), found = n.isVisible() ? find(n, type) : null;
			if (found != null)
				return found;
		}
		// The node itself counts only when no child matched.
		return node.getClass().getSimpleName().equals(type) && node.isTouchEnabled() ? node : null;
	}

	@Test
	public void carLevelPlaysToItsRunningScene() throws Exception {
		// 22 s is the wait until the car level's next sound replaces the current one.
		soundIsReleasedByTheNext(field(playToRunningScene(1), "carLayerBo"), 22);
	}

	@Test
	public void insectLevelPlaysToItsRunningScene() throws Exception {
		Node layer = playToRunningScene(2), butterfly = null;
		for (Node n : layer.getChildren())
			if (n instanceof InsectLayer_Animate && (Integer) field(n, "insect") == InsectLayer_Animate.butterfly)
				butterfly = n;
		// flights, as a touch starts them, until one takes the second path: no hop leaps
		int flights = 0;
		do {
			assertTrue("the second path never taken", flights++ < 30);
			((InsectLayer_Animate) butterfly).action(1);
			// 180 steps of 0.05 s make 9 s per flight, and no single step may move the butterfly
			// 60 units or more.
			for (int step = 0; step < 180; step++) {
				float x = butterfly.getPositionX(), y = butterfly.getPositionY();
				Game.run(0.05);
				assertTrue("leap", Math.hypot(butterfly.getPositionX() - x, butterfly.getPositionY() - y) < 60);
			}
		} while (Math.abs(butterfly.getPositionX() - POS.px("insectlayer", "butterflyjumpb5")) > 0.5f);
		soundIsReleasedByTheNext(field(butterfly, "insectLayerBo"), 8);
	}

	@Test
	public void shipLevelPlaysToItsRunningScene() throws Exception {
		playToRunningScene(3);
	}

	@Test
	public void trainLevelPlaysToItsRunningScene() throws Exception {
		TrainLayerBo bo = (TrainLayerBo) field(playToRunningScene(4), "trainLayerBo");
		Node rail2 = (Node) field(bo, "rail2"); // both halves of the track stop and go on
		// rail2 must stay put while stopped and move again after beginAction.
		bo.stopAction();
		float x = rail2.getPositionX();
		Game.run(1);
		assertEquals(x, rail2.getPositionX(), 0.01);
		bo.beginAction();
		Game.run(1);
		assertTrue(rail2.getPositionX() != x);
	}

	@Test
	public void pieceDroppedFarFromItsPlaceGoesBackAndCanBeTriedAgain() throws Exception {
		Node layer = open(0);
		Node piece = piece(layer);
		float x = piece.getPositionX(), y = piece.getPositionY();
		// The point (780, 20) lies far from the target, so the piece must return to where it
		// started.
		Game.drag(main.surfaceView, x, y, 780, 20);
		Game.run(1);
		assertTrue(piece == piece(layer));
		assertEquals(x, piece.getPositionX(), 0.1);
		assertEquals(y, piece.getPositionY(), 0.1);
		Game.drag(main.surfaceView, x, y, POS.px("fruitlayer", "dx2"), POS.py("fruitlayer", "dx2"));
		Game.run(1);
		// With piece 2 placed, the next movable piece is index 3.
		assertEquals(3, index(piece(layer)));
	}

	@Test
	public void hintHandShowsUntilTheFirstSuccess() throws Exception {
		// Set directly because the flag is read only at a first start; the successful drag below
		// must clear it and remove the hand.
		LevelConst.isShapeFirst = true; // as read at a first start
		Node layer = open(3);
		assertTrue(textures(layer, new ArrayList<String>()).contains("welcome/hand.png"));
		float[] target = target("shapelayer", 1);
		Game.drag(main.surfaceView, piece(layer).getPositionX(), piece(layer).getPositionY(), target[0], target[1]);
		Game.run(1);
		assertTrue(!SharedPreUtil.getValueBoolean("isShapeFirst"));
		assertTrue(!textures(layer, new ArrayList<String>()).contains("welcome/hand.png"));
	}

	@Test
	public void refreshStartsTheLevelAnewAndBackReturnsToTheWelcomeScreen() throws Exception {
		Node layer = open(1);
		Game.drag(main.surfaceView, piece(layer).getPositionX(), piece(layer).getPositionY(),
				POS.px("carlayer", "dx1"), POS.py("carlayer", "dx1"));
		Game.run(1);
		// With piece 1 placed the layer offers piece 2, and after refresh a new layer offers piece
		// 1 again.
		assertEquals(2, index(piece(layer)));
		Game.tap(main.surfaceView, POS.px("carlayer", "refresh"), POS.py("carlayer", "refresh"));
		Game.run(1);
		assertTrue(layer != Game.layer());
		assertEquals(1, index(piece(Game.layer())));
		Game.tap(main.surfaceView, POS.px("carlayer", "back"), POS.py("carlayer", "back"));
		Game.run(1);
		assertTrue(Game.layer() instanceof WelcomeLayer);
	}

	@Test
	@Config(qualifiers = "w1280dp-h768dp-land-mdpi")
	public void everyLevelPlaysToItsEndOnTheLargeScreenClass() throws Exception {
		// Saved and restored in finally because Const is static and would otherwise carry over
		// into later tests.
		int width = Const.WIDTH, height = Const.HEIGHT;
		Const.WIDTH = 1280; // the screen as Const reads it when first loaded
		Const.HEIGHT = 768;
		try {
			for (int level = 0; level < 5; level++) {
				playToRunningScene(level);
				// The base width on this screen class is expected to follow Const.WIDTH.
				assertEquals(1280, Const.BASE_WIDTH);
				// Finished so the next level opens on a fresh Main.
				main.finish();
			}
		} finally {
			Const.WIDTH = width;
			Const.HEIGHT = height;
		}
	}

	private static int count(Node layer, String texture) {
		int n = 0;
		for (String t : textures(layer, new ArrayList<String>()))
			if (t.equals(texture))
				n++;
		return n;
	}

	@Test
	public void redLightStopsTheBusAtItsLineAndGreenLetsItGo() throws Exception {
		Node layer = playToRunningScene(1);
		Node light = find(layer, "CarLayer_Lights"), bus = null;
		for (Node n : layer.getChildren())
			if (n instanceof Sprite && "car/bus.png".equals(String.valueOf(((Sprite) n).getTexture())))
				bus = n;
		WYRect box = light.getBoundingBoxRelativeToWorld();
		// The first tap on the light turns it red and clears isgreen.
		Game.tap(main.surfaceView, box.x + box.width / 2, box.y + box.height / 2);
		assertTrue(!LevelConst.isgreen);
		Game.run(12);
		// After 12 s the bus must stand on the busred x.
		assertEquals(POS.px("carlayer", "busred"), bus.getPositionX(), 0.01);
		Game.tap(main.surfaceView, box.x + box.width / 2, box.y + box.height / 2);
		Game.run(1);
		assertTrue(LevelConst.isgreen);
		assertTrue(bus.getPositionX() > POS.px("carlayer", "busred") + 10);
	}

	@Test
	public void tapsInTheInsectAndShipScenesAddEffectsThatTakeThemselvesAway() throws Exception {
		Node layer = playToRunningScene(2);
		// A tap in the insect scene adds one effect sprite, which must be gone within 3 s.
		Game.tap(main.surfaceView, 700, 20);
		assertEquals(1, count(layer, "insect/texiao.png"));
		Game.run(3);
		assertEquals(0, count(layer, "insect/texiao.png"));
		main.finish();

		layer = playToRunningScene(3);
		Node sea = find(layer, "ShapeLayer_Sea");
		WYRect box = sea.getBoundingBoxRelativeToWorld();
		// Math.max keeps the tap on the screen when the sea reaches left of x 0.
		Game.tap(main.surfaceView, Math.max(box.x, 0) + 50, box.y + 10);
		assertEquals(1, count(layer, "shape/dolphinjump.png"));
		Game.run(3);
		assertEquals(0, count(layer, "shape/dolphinjump.png"));
	}
}
