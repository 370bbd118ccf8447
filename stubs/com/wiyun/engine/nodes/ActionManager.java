// Stand-in for the engine's ActionManager (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

import com.wiyun.engine.actions.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/** Runs the actions of nodes on the Director's clock. Calls from other threads take effect on the next frame. */
public class ActionManager {
	private static final ActionManager INSTANCE = new ActionManager();

	private static final class Entry {
		final Action action;
		final Node node;
		boolean started, removed;

		Entry(Action action, Node node) {
			this.action = action;
			this.node = node;
		}
	}

	private final List<Entry> entries = new ArrayList<Entry>();
	private final Set<Node> paused = Collections.newSetFromMap(new IdentityHashMap<Node, Boolean>());

	private ActionManager() {
	}

	public static ActionManager getInstance() {
		return INSTANCE;
	}

	void add(final Action action, final Node node) {
		Director.getInstance().runOnEngine(new Runnable() {
			@Override
			public void run() {
				for (Entry e : new ArrayList<Entry>(entries)) {
					if (e.action == action) {
						remove(e); // running it again restarts it
					}
				}
				entries.add(new Entry(action, node));
			}
		});
	}

	public void pauseAllActions(final Node node, final boolean includeChildren) {
		Director.getInstance().runOnEngine(new Runnable() {
			@Override
			public void run() {
				setPaused(node, includeChildren, true);
			}
		});
	}

	public void resumeAllActions(final Node node, final boolean includeChildren) {
		Director.getInstance().runOnEngine(new Runnable() {
			@Override
			public void run() {
				setPaused(node, includeChildren, false);
			}
		});
	}

	private void setPaused(Node node, boolean includeChildren, boolean pause) {
		if (pause) {
			paused.add(node);
		} else {
			paused.remove(node);
		}
		if (includeChildren) {
			for (Node child : node.children) {
				setPaused(child, true, pause);
			}
		}
	}

	/** Removes the node's own actions (not its children's), without their onStop. */
	public void removeAllActions(final Node node) {
		Director.getInstance().runOnEngine(new Runnable() {
			@Override
			public void run() {
				removeActions(node);
			}
		});
	}

	private void removeActions(Node node) {
		for (Entry e : new ArrayList<Entry>(entries)) {
			if (e.node == node) {
				remove(e);
			}
		}
	}

	private void remove(Entry e) {
		e.removed = true;
		entries.remove(e);
	}

	/** Cleanup of a node leaving the scene. */
	void forget(Node node) {
		removeActions(node);
		paused.remove(node);
	}

	void tick(float dt) {
		for (Entry e : new ArrayList<Entry>(entries)) {
			if (e.removed || paused.contains(e.node)) {
				continue;
			}
			if (!e.started) {
				e.started = true;
				Access.start(e.action, e.node);
				if (e.removed) {
					continue;
				}
			}
			Access.step(e.action, dt);
			if (e.action.isDone() && !e.removed) {
				remove(e);
				Access.stop(e.action);
			}
		}
	}

	void reset() {
		for (Entry e : entries) {
			e.removed = true;
		}
		entries.clear();
		paused.clear();
	}

	/** Reaches the protected hooks of Action; never instantiated. */
	private abstract static class Access extends Action {
		static void start(Action action, Node node) {
			startAction(action, node);
		}

		static void step(Action action, float dt) {
			stepAction(action, dt);
		}

		static void stop(Action action) {
			stopAction(action);
		}
	}
}
