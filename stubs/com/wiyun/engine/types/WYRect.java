/* Stand-in for WiEngine's WYRect (the engine can't be had here): an axis-aligned rectangle. */
package com.wiyun.engine.types;

public class WYRect {
	public float x, y, width, height;

	public static WYRect make(float x, float y, float width, float height) {
		WYRect r = new WYRect();
		r.x = x;
		r.y = y;
		r.width = width;
		r.height = height;
		return r;
	}

	public boolean containsPoint(WYPoint p) {
		return p.x >= x && p.x <= x + width && p.y >= y && p.y <= y + height;
	}

	@Override
	public String toString() {
		return "(" + x + "," + y + " " + width + "x" + height + ")";
	}
}
