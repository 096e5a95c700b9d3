/* Stand-in for WiEngine's Texture2D (the engine can't be had here): nothing is uploaded or drawn;
 * a texture is its name and its pixel size. */
package com.wiyun.engine.opengl;

public class Texture2D {
	private final String name;
	private final int width, height;
	private boolean antiAlias;

	public Texture2D(String name, int width, int height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}

	public String getName() {
		return name;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setAntiAlias(boolean antiAlias) {
		this.antiAlias = antiAlias;
	}

	public boolean isAntiAlias() {
		return antiAlias;
	}

	@Override
	public String toString() {
		return name;
	}
}
