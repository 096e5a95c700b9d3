/* Stand-in for WiEngine's DelayTime (the engine can't be had here). */
package com.wiyun.engine.actions;

public class DelayTime extends IntervalAction {

	protected DelayTime(float duration) {
		super(duration);
	}

	public static DelayTime make(float duration) {
		return new DelayTime(duration);
	}
}
