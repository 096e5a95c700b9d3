/* Stand-in for WiEngine's JumpTo (the engine can't be had here): a straight path with the given
 * number of parabolic hops of the given height. */
package com.wiyun.engine.actions;

public class JumpTo extends IntervalAction {
	private final float sx, sy, ex, ey, height;
	private final int jumps;

	protected JumpTo(float duration, float sx, float sy, float ex, float ey, float height, int jumps) {
		super(duration);
		this.sx = sx;
		this.sy = sy;
		this.ex = ex;
		this.ey = ey;
		this.height = height;
		this.jumps = jumps;
	}

	public static JumpTo make(float duration, float startX, float startY, float endX, float endY,
			float height, int jumps) {
		return new JumpTo(duration, startX, startY, endX, endY, height, jumps);
	}

	@Override
	protected void update(float t) {
		float hop = (t * jumps) % 1f;
		float lift = t >= 1 ? 0 : 4 * height * hop * (1 - hop);
		target.setPosition(sx + (ex - sx) * t, sy + (ey - sy) * t + lift);
	}

	@Override
	public IntervalAction reverse() {
		return new JumpTo(duration, ex, ey, sx, sy, height, jumps);
	}
}
