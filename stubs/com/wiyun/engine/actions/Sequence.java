/* Stand-in for WiEngine's Sequence (the engine can't be had here): runs its actions one after
 * another; its duration is their sum. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Sequence extends IntervalAction {
	private final IntervalAction[] actions;
	private int index;

	protected Sequence(IntervalAction[] actions) {
		super(sum(actions));
		this.actions = actions;
	}

	private static float sum(IntervalAction[] actions) {
		float d = 0;
		for (IntervalAction a : actions)
			d += a.getDuration();
		return d;
	}

	public static Sequence make(IntervalAction... actions) {
		return new Sequence(actions);
	}

	@Override
	public void start(Node target) {
		index = 0;
		super.start(target);
		if (actions.length > 0)
			actions[0].start(target);
	}

	@Override
	public float step(float dt) {
		elapsed += dt;
		while (index < actions.length) {
			float left = actions[index].step(dt);
			if (!isRunning() || left < 0) {
				updated(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
				return -1;
			}
			dt = left;
			if (++index < actions.length)
				actions[index].start(target);
		}
		updated(1);
		if (!isRunning())
			return -1;
		finish();
		return dt;
	}

	@Override
	public void stop() {
		if (index < actions.length)
			actions[index].stop();
		super.stop();
	}

	@Override
	public IntervalAction reverse() {
		IntervalAction[] r = new IntervalAction[actions.length];
		for (int i = 0; i < actions.length; i++)
			r[i] = actions[actions.length - 1 - i].reverse();
		return new Sequence(r);
	}
}
