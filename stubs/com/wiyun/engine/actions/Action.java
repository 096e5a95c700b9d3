/* Stand-in for WiEngine's Action (the engine can't be had here). Actions are advanced by the
 * Director's clock through the ActionManager; the callback's int is the action's handle, which
 * Action.from turns back into the action while it runs. */
package com.wiyun.engine.actions;

import java.util.HashMap;
import java.util.Map;

import com.wiyun.engine.nodes.Node;

public abstract class Action {

	public interface Callback {
		void onStart(int actionPointer);

		void onStop(int actionPointer);

		void onUpdate(int actionPointer, float t);
	}

	private static final Map<Integer, Action> RUNNING = new HashMap<Integer, Action>();
	private static int nextHandle = 1;

	private final int handle = nextHandle++;
	private Callback callback;
	private int tag = -1;
	protected Node target;
	private boolean running;
	private boolean paused;

	public static Action from(int pointer) {
		return RUNNING.get(pointer);
	}

	public Action autoRelease() {
		return this;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public Node getTarget() {
		return target;
	}

	public boolean isRunning() {
		return running;
	}

	public boolean isPaused() {
		return paused;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	/** Starts (or starts again) on the node; actions with a start value snap to it here. */
	public void start(Node target) {
		this.target = target;
		running = true;
		RUNNING.put(handle, this);
		if (callback != null)
			callback.onStart(handle);
	}

	/** Advances by dt seconds; returns the time left over once finished, or -1 while running. */
	public abstract float step(float dt);

	/** Stops without a callback (cleanup, stopAllActions). */
	public void stop() {
		running = false;
		RUNNING.remove(handle);
	}

	protected void updated(float progress) {
		if (callback != null)
			callback.onUpdate(handle, progress);
	}

	/** Natural completion: onStop fires once, then the handle is let go. */
	protected void finish() {
		running = false;
		if (callback != null)
			callback.onStop(handle);
		RUNNING.remove(handle);
	}
}
