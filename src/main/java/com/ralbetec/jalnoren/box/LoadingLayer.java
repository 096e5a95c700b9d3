package com.ralbetec.jalnoren.box;

import com.ralbetec.jalnoren.base.Const;
import com.ralbetec.jalnoren.base.SYSprite;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.TextureManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * The loading screen: shown for a moment, then the named layer of the game replaces it, after its
 * Textures loader has run.
 */
public class LoadingLayer extends Layer {
	private final String layerName, loaderName;
	private final boolean release;

	public LoadingLayer(String layerName, String loaderName) {
		this(layerName, loaderName, false);
	}

	public LoadingLayer(String layerName, String loaderName, boolean release) {
		this.layerName = layerName;
		this.loaderName = loaderName;
		this.release = release;
		addChild(new SYSprite(BoxTextures.loading, Const.BASE_WIDTH / 2f, Const.BASE_HEIGHT / 2f));
		scheduleOnce(new TargetSelector(this, "load(float)", new Object[] { 0f }), 0.5f);
	}

	public void load(float t) {
		Scene scene = Scene.make();
		scene.addChild(open(layerName, loaderName, release));
		Director.getInstance().replaceScene(scene);
	}

	/** Runs Textures' loader and makes the layer, of the package .layer beside the app's. */
	public static Layer open(String layerName, String loaderName, boolean release) {
		if (release)
			TextureManager.getInstance().removeAllTextures();
		try {
			Class.forName("com.ralbetec.jalnoren.base.Textures").getMethod(loaderName).invoke(null);
			String pkg = Director.getInstance().getContext().getPackageName();
			return (Layer) Class.forName(pkg + ".layer." + layerName).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot open " + layerName + " with " + loaderName, e);
		}
	}
}
