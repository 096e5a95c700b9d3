/* Stand-in for WiEngine's Spawn (the engine can't be had here): runs two actions at once; its
 * duration is the longer one's. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Spawn extends IntervalAction {
	private final IntervalAction one, two;

	protected Spawn(IntervalAction one, IntervalAction two) {
		super(Math.max(one.getDuration(), two.getDuration()));
		this.one = one;
		this.two = two;
	}

	public static Spawn make(IntervalAction one, IntervalAction two) {
		return new Spawn(one, two);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		one.start(target);
		two.start(target);
	}

	@Override
	public float step(float dt) {
		elapsed += dt;
		if (one.isRunning())
			one.step(dt);
		if (two.isRunning() && isRunning())
			two.step(dt);
		if (!isRunning())
			return -1;
		updated(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
		if (one.isRunning() || two.isRunning())
			return -1;
		finish();
		return Math.max(0, elapsed - duration);
	}

	@Override
	public void stop() {
		one.stop();
		two.stop();
		super.stop();
	}
}
