/* Stand-in for WiEngine's OrbitCamera (the engine can't be had here). Nothing is drawn, so the
 * camera turn only takes its time; a zero duration ends at once. */
package com.wiyun.engine.actions;

public class OrbitCamera extends IntervalAction {

	protected OrbitCamera(float duration) {
		super(duration);
	}

	public static OrbitCamera make(float duration, float radius, float deltaRadius, float angleZ,
			float deltaAngleZ, float angleX, float deltaAngleX) {
		return new OrbitCamera(duration);
	}
}
