/* Stand-in for WiEngine's Layer (the engine can't be had here): a node covering the base size,
 * placed by its bottom-left corner. */
package com.wiyun.engine.nodes;

public class Layer extends Node {

	public Layer() {
		relativeAnchor = false;
		setContentSize(Director.getInstance().getBaseWidth(), Director.getInstance().getBaseHeight());
	}
}
