// Stand-in for the engine's IntervalAction (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/** An action with a duration; update(t) sets the node's state for progress t in 0..1. */
public abstract class IntervalAction extends Action {
	float duration, elapsed;
	private final IntervalAction inner;
	private boolean innerStarted;

	IntervalAction(float duration) {
		this.duration = Math.max(0, duration);
		this.inner = null;
	}

	/** For wrappers such as eases: runs the inner action with the progress mapped by ease(t). */
	protected IntervalAction(IntervalAction inner) {
		this.duration = inner.duration;
		this.inner = inner;
	}

	/** For wrappers: the progress given to the inner action. */
	protected float ease(float t) {
		return t;
	}

	public float getDuration() {
		return duration;
	}

	public IntervalAction reverse() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no reverse");
	}

	@Override
	void start(Node node) {
		elapsed = 0;
		innerStarted = false;
		super.start(node);
	}

	@Override
	void step(float dt) {
		elapsed += dt;
		apply(duration > 0 ? Math.min(1f, elapsed / duration) : 1f);
		if (elapsed >= duration) {
			done = true;
		}
	}

	final void apply(float t) {
		update(t);
		if (callback != null) {
			callback.onUpdate(0, t);
		}
	}

	void update(float t) {
		if (inner == null) {
			return;
		}
		if (!innerStarted) {
			innerStarted = true;
			inner.start(target);
		}
		inner.apply(ease(t));
		if (t >= 1f) {
			inner.stop();
		}
	}

	/** a..b at t; exactly b at t = 1. */
	static float lerp(float a, float b, float t) {
		return t == 1f ? b : a + (b - a) * t;
	}
}
