/* Stand-in for WiEngine's Node (the engine can't be had here). It draws nothing: it keeps the node
 * tree (position, scale, anchor, rotation, visibility, z-order, parent), runs actions and timers
 * through the Director's clock and takes the touches the Director hands it. */
package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class Node {
	private static int addOrder;

	private Node parent;
	private final List<Node> children = new ArrayList<Node>();
	private int z, order;
	private float x, y, scaleX = 1, scaleY = 1, rotation, anchorX = 0.5f, anchorY = 0.5f;
	protected float width, height;
	/** Layers and scenes are placed by their bottom-left corner, sprites by their anchor. */
	protected boolean relativeAnchor = true;
	private boolean visible = true, touchEnabled, enabled = true, keyEnabled;
	private int touchPriority;

	public Node autoRelease() {
		return this;
	}

	public void addChild(Node child) {
		addChild(child, 0);
	}

	public void addChild(Node child, int z) {
		child.parent = this;
		child.z = z;
		child.order = addOrder++;
		children.add(child);
	}

	public void removeChild(Node child, boolean cleanup) {
		if (child == null || child.parent != this)
			return;
		children.remove(child);
		child.parent = null;
		if (cleanup)
			child.cleanup();
	}

	public void removeAllChildren(boolean cleanup) {
		for (Node child : new ArrayList<Node>(children))
			removeChild(child, cleanup);
	}

	/** The node's scene starts running; its children are told after it. */
	public void onEnter() {
		for (Node child : getChildren())
			child.onEnter();
	}

	/** The node's scene stops running; its children are told first. */
	public void onExit() {
		for (Node child : getChildren())
			child.onExit();
	}

	/** Stops the actions and timers of this node and of its subtree. */
	public void cleanup() {
		stopAllActions();
		Director.getInstance().unscheduleAll(this);
		for (Node child : new ArrayList<Node>(children))
			child.cleanup();
	}

	public Node getParent() {
		return parent;
	}

	/** The children in drawing order: by z, then in the order they were added. */
	public List<Node> getChildren() {
		List<Node> sorted = new ArrayList<Node>(children);
		Collections.sort(sorted, (a, b) -> a.z != b.z ? Integer.compare(a.z, b.z) : Integer.compare(a.order, b.order));
		return sorted;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setScale(float scale) {
		scaleX = scaleY = scale;
	}

	public float getScale() {
		return scaleX;
	}

	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}

	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setAnchor(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setContentSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	/** A point of this node's own space (origin at its bottom-left corner) in world space. */
	public float[] nodeToWorldSpace(float px, float py) {
		float ax = anchorX * getWidth(), ay = anchorY * getHeight();
		float wx = x + (px - ax) * scaleX, wy = y + (py - ay) * scaleY;
		if (!relativeAnchor) {
			wx += ax;
			wy += ay;
		}
		return parent == null ? new float[] { wx, wy } : parent.nodeToWorldSpace(wx, wy);
	}

	public WYRect getBoundingBoxRelativeToWorld() {
		float[] a = nodeToWorldSpace(0, 0), b = nodeToWorldSpace(getWidth(), getHeight());
		return WYRect.make(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.abs(b[0] - a[0]), Math.abs(b[1] - a[1]));
	}

	public Action runAction(Action action) {
		ActionManager.getInstance().addAction(action, this);
		return action;
	}

	public void stopAllActions() {
		ActionManager.getInstance().removeAllActions(this);
	}

	public void pauseAllActions() {
		ActionManager.getInstance().pauseAllActions(this, false);
	}

	public void resumeAllActions() {
		ActionManager.getInstance().resumeAllActions(this, false);
	}

	public void pauseAction(int tag) {
		ActionManager.getInstance().pauseAction(this, tag);
	}

	public void schedule(TargetSelector selector, float interval) {
		Director.getInstance().schedule(this, selector, interval, true);
	}

	public void scheduleOnce(TargetSelector selector, float delay) {
		Director.getInstance().schedule(this, selector, delay, false);
	}

	public void unschedule(TargetSelector selector) {
		Director.getInstance().unschedule(selector);
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	public void setTouchPriority(int priority) {
		touchPriority = priority;
	}

	public int getTouchPriority() {
		return touchPriority;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setKeyEnabled(boolean enabled) {
		keyEnabled = enabled;
	}

	public boolean isKeyEnabled() {
		return keyEnabled;
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesPointerBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesPointerEnded(MotionEvent event) {
		return false;
	}
}
