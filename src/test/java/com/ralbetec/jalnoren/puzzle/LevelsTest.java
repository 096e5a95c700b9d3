package com.ralbetec.jalnoren.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.Intent;

import com.ralbetec.jalnoren.base.SYBo;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LevelsTest {
	private Main main;

	/** Opens the level of the welcome picture at index by touches. */
	private Node open(int index) {
		main = Game.launch(Main.class, new Intent().putExtra("launchFlag", true)).get();
		Game.run(1.5);
		float x = 60;
		if (index >= 3) {
			Game.drag(main.surfaceView, 700, 40, 100, 40);
			x = 906 - 600;
			if (index == 4)
				x += 302;
		} else
			x += 302 * index;
		Game.tap(main.surfaceView, x, 40);
		Game.run(1);
		return Game.layer();
	}

	private static final SYBo POS = new SYBo();

	/** Drags every piece to its place; returns how many were placed. */
	private int play(Node layer, String name) throws Exception {
		int placed = 0;
		for (Node piece = piece(layer); piece != null; piece = piece(layer)) {
			int i = index(piece);
			// the ship's first piece goes to its outline in the picture's own space
			String key = name.equals("shapelayer") && i == 1 ? "chuan1" : "dx" + i;
			float x = POS.px(name, key), y = POS.py(name, key);
			Game.drag(main.surfaceView, piece.getPositionX(), piece.getPositionY(), x, y);
			Game.run(1);
			placed++;
			assertTrue("stuck at piece " + i, placed < 30);
		}
		return placed;
	}

	private static int index(Node piece) throws Exception {
		for (java.lang.reflect.Field f : piece.getClass().getDeclaredFields())
			if (f.getName().equals("i") || f.getName().equals("index")) {
				f.setAccessible(true);
				return f.getInt(piece);
			}
		throw new AssertionError("no index");
	}

	private static Node piece(Node layer) {
		for (Node n : layer.getChildren())
			if (n.getClass().getSimpleName().endsWith("_Right"))
				return n;
		return null;
	}

	private static List<String> textures(Node node, List<String> into) {
		if (node instanceof Sprite && ((Sprite) node).getTexture() != null)
			into.add(((Sprite) node).getTexture().getName());
		for (Node c : node.getChildren())
			textures(c, into);
		return into;
	}

	@Test
	public void fruitLevelPlaysToItsRunningScene() throws Exception {
		Node layer = open(0);
		assertEquals("FruitLayer", layer.getClass().getSimpleName());
		assertEquals(9, play(layer, "fruitlayer"));
		Game.run(8);
		assertTrue(textures(layer, new ArrayList<String>()).contains("fruit/fruitbg1.png"));
	}

	@Test
	public void carLevelPlaysToItsRunningScene() throws Exception {
		Node layer = open(1);
		assertEquals(22, play(layer, "carlayer"));
		Game.run(8);
		assertTrue(textures(layer, new ArrayList<String>()).contains("car/carbg.png"));
	}

	@Test
	public void insectLevelPlaysToItsRunningScene() throws Exception {
		Node layer = open(2);
		assertEquals(19, play(layer, "insectlayer"));
		Game.run(8);
		assertTrue(textures(layer, new ArrayList<String>()).contains("insect/insectbg.png"));
	}

	@Test
	public void shipLevelPlaysToItsRunningScene() throws Exception {
		Node layer = open(3);
		assertEquals(10, play(layer, "shapelayer"));
		Game.run(8);
		assertTrue(textures(layer, new ArrayList<String>()).contains("shape/shapebg.png"));
	}

	@Test
	public void trainLevelPlaysToItsRunningScene() throws Exception {
		Node layer = open(4);
		assertEquals(22, play(layer, "trainlayer"));
		Game.run(8);
		assertTrue(textures(layer, new ArrayList<String>()).contains("train/trainbg.png"));
	}
}
