/* Stand-in for WiEngine's ActionManager (the engine can't be had here): the running actions, each
 * with its node, advanced on every frame of the Director's clock. */
package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.List;

import com.wiyun.engine.actions.Action;

public class ActionManager {
	private final List<Action> actions = new ArrayList<Action>();

	public static ActionManager getInstance() {
		return Director.getInstance().actionManager;
	}

	void addAction(Action action, Node target) {
		if (action.isRunning())
			action.stop();
		actions.remove(action);
		actions.add(action);
		action.start(target);
	}

	void removeAllActions(Node target) {
		for (Action a : new ArrayList<Action>(actions)) {
			if (a.getTarget() == target) {
				actions.remove(a);
				a.stop();
			}
		}
	}

	void pauseAction(Node target, int tag) {
		for (Action a : actions)
			if (a.getTarget() == target && a.getTag() == tag)
				a.setPaused(true);
	}

	private void setPaused(Node target, boolean includeChildren, boolean paused) {
		for (Action a : actions)
			if (a.getTarget() == target)
				a.setPaused(paused);
		if (includeChildren)
			for (Node child : target.getChildren())
				setPaused(child, true, paused);
	}

	public void pauseAllActions(Node target, boolean includeChildren) {
		setPaused(target, includeChildren, true);
	}

	public void resumeAllActions(Node target, boolean includeChildren) {
		setPaused(target, includeChildren, false);
	}

	void tick(float dt) {
		for (Action a : new ArrayList<Action>(actions)) {
			if (a.isRunning() && !a.isPaused())
				a.step(dt);
			if (!a.isRunning())
				actions.remove(a);
		}
	}

	void clear() {
		for (Action a : actions)
			a.stop();
		actions.clear();
	}
}
