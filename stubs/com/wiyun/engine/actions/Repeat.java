/* Stand-in for WiEngine's Repeat (the engine can't be had here): runs its action a number of
 * times. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/**
 * reverse() throws in this stub, unlike WiEngine, whose Repeat repeats its reversed action.
 */
public class Repeat extends IntervalAction {
	private final IntervalAction inner;
	private final int times;
	private int done;

	protected Repeat(IntervalAction inner, int times) {
		super(inner.getDuration() * times);
		this.inner = inner;
		this.times = times;
	}

	public static Repeat make(IntervalAction inner, int times) {
		return new Repeat(inner, times);
	}

	@Override
	public void start(Node target) {
		done = 0;
		super.start(target);
		inner.start(target);
	}

	@Override
	public float step(float dt) {
		elapsed += dt;
		while (true) {
			float left = inner.step(dt);
			if (!isRunning() || left < 0) {
				updated(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
				return -1;
			}
			if (++done >= times)
				break;
			inner.start(target);
			dt = left;
		}
		updated(1);
		finish();
		return Math.max(0, elapsed - duration);
	}

	@Override
	public void stop() {
		inner.stop();
		super.stop();
	}
}
