/* Stand-in for WiEngine's MoveByAngle (the engine can't be had here): moves at a velocity in
 * units a second along an angle in degrees (0 = +x, 90 = +y). */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class MoveByAngle extends IntervalAction {
	private final float dx, dy;
	private float x0, y0;

	protected MoveByAngle(float duration, int degree, int velocity) {
		super(duration);
		dx = (float) Math.cos(Math.toRadians(degree)) * velocity;
		dy = (float) Math.sin(Math.toRadians(degree)) * velocity;
	}

	public static MoveByAngle make(float duration, int degree, int velocity) {
		return new MoveByAngle(duration, degree, velocity);
	}

	@Override
	public void start(Node target) {
		x0 = target.getPositionX();
		y0 = target.getPositionY();
		super.start(target);
	}

	@Override
	protected void update(float t) {
		target.setPosition(x0 + dx * t * duration, y0 + dy * t * duration);
	}
}
