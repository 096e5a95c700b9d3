/* Stand-in for WiEngine's ScrollableLayer (the engine can't be had here): a layer of the given
 * content size whose scrollable children move together as a finger drags across it. It takes the
 * first touch and passes moves and the release on to the nodes under the finger. */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYPoint;

public class ScrollableLayer extends Layer {
	private final Node container = new Node();
	private boolean horizontal = true, vertical = true;
	private float lastX, lastY;

	public ScrollableLayer(WYColor4B color) {
		container.relativeAnchor = false;
		addChild(container);
		setTouchEnabled(true);
	}

	public void setHorizontal(boolean horizontal) {
		this.horizontal = horizontal;
	}

	public void setVertical(boolean vertical) {
		this.vertical = vertical;
	}

	public void addScrollableChild(Node child) {
		container.addChild(child);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		lastX = p.x;
		lastY = p.y;
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		float right = 0, top = 0;
		for (Node child : container.getChildren()) {
			right = Math.max(right, child.getPositionX() + child.getWidth() * child.getScale() / 2);
			top = Math.max(top, child.getPositionY() + child.getHeight() * child.getScale() / 2);
		}
		float x = horizontal ? clamp(container.getPositionX() + p.x - lastX, getWidth() - right) : 0;
		float y = vertical ? clamp(container.getPositionY() + p.y - lastY, getHeight() - top) : 0;
		container.setPosition(x, y);
		lastX = p.x;
		lastY = p.y;
		return false;
	}

	private static float clamp(float offset, float least) {
		return Math.max(Math.min(0, least), Math.min(0, offset));
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}
}
