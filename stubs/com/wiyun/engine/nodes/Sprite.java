/* Stand-in for WiEngine's Sprite (the engine can't be had here): a node showing a texture, or a
 * rectangle of one; its content size is that texture's or rectangle's. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Sprite extends Node {
	private Texture2D texture;
	private WYRect textureRect;
	private boolean flipX;

	protected Sprite(Texture2D texture) {
		setTexture(texture);
	}

	protected Sprite(Texture2D texture, WYRect rect) {
		setTexture(texture);
		setTextureRect(rect);
	}

	public Texture2D getTexture() {
		return texture;
	}

	public WYRect getTextureRect() {
		return textureRect;
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
		textureRect = null;
		if (texture != null)
			setContentSize(texture.getWidth(), texture.getHeight());
	}

	public void setTextureRect(WYRect rect) {
		textureRect = rect;
		if (rect != null)
			setContentSize(rect.width, rect.height);
		else if (texture != null)
			setContentSize(texture.getWidth(), texture.getHeight());
	}

	public void setFlipX(boolean flipX) {
		this.flipX = flipX;
	}

	public boolean isFlipX() {
		return flipX;
	}
}
