/*
 * Action callback that detaches its node from whatever parent holds it when the action stops;
 * start and update events are ignored.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Node;

/**
 * 动作结束后把节点从父节点中移除
 */
public class RemoveSelfCallBack implements Action.Callback {
	Node node;

	public RemoveSelfCallBack(Node node) {
		this.node = node;
	}

	public void onStart(int startStatus) {
	}

	public void onStop(int stopStatus) {
		// A node that was already removed has no parent, so a second stop does nothing.
		if (node.getParent() != null) {
			node.getParent().removeChild(node, true);
		}
	}

	public void onUpdate(int updateStatus, float dt) {
	}
}
