/* Stand-in for WiEngine's Scene (the engine can't be had here): the root of what the Director runs. */
package com.wiyun.engine.nodes;

public class Scene extends Layer {

	public static Scene make() {
		return new Scene();
	}
}
