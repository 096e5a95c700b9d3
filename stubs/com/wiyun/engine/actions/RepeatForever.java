/* Stand-in for WiEngine's RepeatForever (the engine can't be had here): starts its action again
 * each time it ends, and never ends itself. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class RepeatForever extends Action {
	private final IntervalAction inner;

	protected RepeatForever(IntervalAction inner) {
		this.inner = inner;
	}

	public static RepeatForever make(IntervalAction inner) {
		return new RepeatForever(inner);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		inner.start(target);
	}

	@Override
	public float step(float dt) {
		float left = inner.step(dt);
		if (left >= 0 && isRunning()) {
			inner.start(target);
			if (inner.getDuration() > 0 && left > 0)
				step(left % inner.getDuration());
		}
		return -1;
	}

	@Override
	public void stop() {
		inner.stop();
		super.stop();
	}
}
