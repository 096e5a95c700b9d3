/* Stand-in for WiEngine's ColorFadeTransition (the engine can't be had here): nothing is drawn, so
 * the Director swaps in the new scene at once. */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class ColorFadeTransition extends Scene {
	private final Scene inScene;

	protected ColorFadeTransition(Scene inScene) {
		this.inScene = inScene;
	}

	public static ColorFadeTransition make(float duration, Scene inScene) {
		return new ColorFadeTransition(inScene);
	}

	public Scene getInScene() {
		return inScene;
	}
}
