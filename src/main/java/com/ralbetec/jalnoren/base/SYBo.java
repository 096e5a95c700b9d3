package com.ralbetec.jalnoren.base;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import android.app.Activity;

import com.ralbetec.jalnoren.base.sprite.TouchedBtn;
import com.ralbetec.jalnoren.base.util.Texture2DUtil;
import com.ralbetec.jalnoren.box.BoxTextures;
import com.ralbetec.jalnoren.box.LoadingLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

/**
 * Base of the layers' business objects: positions by layer and key, the background, the exit
 * button and the way from one layer to another.
 */
public class SYBo extends Const {
	/** The layer whose positions px(key) and py(key) read. */
	protected String layerName;

	private static Properties positions;
	private static String positionsPix;

	/**
	 * The position "layer.key" of the current base size, from position/PIX.properties in the
	 * assets ("x,y"); the layer name is not case-sensitive.
	 */
	static float[] position(String layer, String key) {
		if (!PIX.equals(positionsPix)) {
			Properties p = new Properties();
			try (InputStream in = Director.getInstance().getContext().getAssets()
					.open("position/" + PIX + ".properties")) {
				p.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("no positions for " + PIX, e);
			}
			positions = p;
			positionsPix = PIX;
		}
		String value = positions.getProperty(layer.toLowerCase() + "." + key);
		if (value == null)
			throw new IllegalArgumentException("no position " + layer + "." + key + " for " + PIX);
		String[] xy = value.split(",");
		return new float[] { Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim()) };
	}

	public float px(String key) {
		return px(layerName, key);
	}

	public float py(String key) {
		return py(layerName, key);
	}

	public float px(String layer, String key) {
		return position(layer, key)[0];
	}

	public float py(String layer, String key) {
		return position(layer, key)[1];
	}

	/** A sprite of the texture, centred on the base screen, below what is added after it. */
	public void addBackground(Texture2D tex, Node layer) {
		layer.addChild(new SYSprite(tex, BASE_WIDTH / 2f, BASE_HEIGHT / 2f));
	}

	/** A button in the top-left corner that leaves the game. */
	public void addReturnButton(Node layer) {
		Texture2D tex = Texture2DUtil.makePNG("box/exit.png");
		layer.addChild(new TouchedBtn(tex, tex.getWidth() / 2 + 10, BASE_HEIGHT - tex.getHeight() / 2 - 10) {
			@Override
			public void btnTouched() {
				AudioManager.stopBackgroundMusic();
				((Activity) Director.getInstance().getContext()).finish();
			}
		});
	}

	/**
	 * Replaces the running scene with the named layer of the game after its Textures loader has
	 * run, through the loading screen when loading is set; release drops the textures loaded so
	 * far.
	 */
	public void gotoLayer(Node current, String layerName, String loaderName, boolean release, boolean loading) {
		Scene scene = Scene.make();
		if (loading) {
			BoxTextures.loadLoading();
			scene.addChild(new LoadingLayer(layerName, loaderName, release));
		} else {
			scene.addChild(LoadingLayer.open(layerName, loaderName, release));
		}
		Director.getInstance().replaceScene(scene);
	}
}
