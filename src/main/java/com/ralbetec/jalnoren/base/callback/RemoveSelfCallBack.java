package com.ralbetec.jalnoren.base.callback;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Node;

/**
 * Takes the node that ran the action off its parent once the action is over.
 */
public class RemoveSelfCallBack implements Action.Callback {

	@Override
	public void onStart(int actionPointer) {
	}

	@Override
	public void onStop(int actionPointer) {
		Action action = Action.from(actionPointer);
		Node node = action == null ? null : action.getTarget();
		if (node != null && node.getParent() != null)
			node.getParent().removeChild(node, true);
	}

	@Override
	public void onUpdate(int actionPointer, float t) {
	}
}
