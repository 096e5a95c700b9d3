/* Stand-in for WiEngine's TextureManager (the engine can't be had here): the loaded textures, by
 * the file they came from. A PNG's size is read from its header. */
package com.wiyun.engine.opengl;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import com.wiyun.engine.nodes.Director;

public class TextureManager {
	private static final TextureManager INSTANCE = new TextureManager();
	private final Map<String, Texture2D> textures = new HashMap<String, Texture2D>();

	public static TextureManager getInstance() {
		return INSTANCE;
	}

	/** The texture named name, loaded once from the asset file. */
	public Texture2D makePNG(String name, String assetFile) {
		Texture2D t = textures.get(assetFile);
		if (t != null)
			return t;
		try (InputStream in = Director.getInstance().getContext().getAssets().open(assetFile)) {
			DataInputStream data = new DataInputStream(in);
			data.skipBytes(16); // signature, IHDR length and type
			t = new Texture2D(name, data.readInt(), data.readInt());
		} catch (IOException e) {
			throw new IllegalArgumentException("no image " + assetFile, e);
		}
		textures.put(assetFile, t);
		return t;
	}

	public void removeTexture(String name) {
		textures.values().removeIf(t -> t.getName().equals(name));
	}

	public void removeAllTextures() {
		textures.clear();
	}
}
