// Stand-in for the engine's Action (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.actions;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.nodes.Node;

/**
 * Something that changes a node over time. The ActionManager starts it on its first step (onStart),
 * steps it every frame and, once it is done, removes it and calls onStop once.
 */
public abstract class Action extends BaseObject {
	public interface Callback {
		void onStart(int actionId);

		void onStop(int actionId);

		void onUpdate(int actionId, float t);
	}

	Callback callback;
	Node target;
	boolean done, stopped;

	protected Action() {
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public boolean isDone() {
		return done;
	}

	/** (Re)starts on the node: records its start state, then onStart. */
	void start(Node node) {
		target = node;
		done = false;
		stopped = false;
		begin();
		if (callback != null) {
			callback.onStart(0);
		}
	}

	void begin() {
	}

	void step(float dt) {
	}

	/** Ends the action: onStop, once per start. */
	void stop() {
		if (!stopped) {
			stopped = true;
			if (callback != null) {
				callback.onStop(0);
			}
		}
	}

	// hooks for the ActionManager, which lives in another package

	protected static void startAction(Action action, Node node) {
		action.start(node);
	}

	protected static void stepAction(Action action, float dt) {
		action.step(dt);
	}

	protected static void stopAction(Action action) {
		action.stop();
	}
}
