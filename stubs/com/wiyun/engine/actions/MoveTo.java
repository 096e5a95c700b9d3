/* Stand-in for WiEngine's MoveTo (the engine can't be had here). */
package com.wiyun.engine.actions;

public class MoveTo extends IntervalAction {
	private final float sx, sy, ex, ey;

	protected MoveTo(float duration, float sx, float sy, float ex, float ey) {
		super(duration);
		this.sx = sx;
		this.sy = sy;
		this.ex = ex;
		this.ey = ey;
	}

	public static MoveTo make(float duration, float startX, float startY, float endX, float endY) {
		return new MoveTo(duration, startX, startY, endX, endY);
	}

	@Override
	protected void update(float t) {
		target.setPosition(sx + (ex - sx) * t, sy + (ey - sy) * t);
	}

	@Override
	public IntervalAction reverse() {
		return new MoveTo(duration, ex, ey, sx, sy);
	}
}
