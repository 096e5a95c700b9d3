/* Stand-in for WiEngine's RotateBy (the engine can't be had here). */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/**
 * reverse() throws in this stub, unlike WiEngine, whose RotateBy reverses by the negated angle.
 */
public class RotateBy extends IntervalAction {
	private final float delta;
	private float from;

	protected RotateBy(float duration, float delta) {
		super(duration);
		this.delta = delta;
	}

	public static RotateBy make(float duration, float delta) {
		return new RotateBy(duration, delta);
	}

	@Override
	public void start(Node target) {
		from = target.getRotation();
		super.start(target);
	}

	@Override
	protected void update(float t) {
		target.setRotation(from + delta * t);
	}
}
