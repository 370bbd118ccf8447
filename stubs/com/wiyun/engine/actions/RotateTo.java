// Stand-in for the engine's RotateTo (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.actions;

/** Rotates the node from one angle to another (degrees). */
public class RotateTo extends IntervalAction {
	private final float from, to;

	private RotateTo(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	public static RotateTo make(float duration, float from, float to) {
		return new RotateTo(duration, from, to);
	}

	@Override
	void update(float t) {
		target.setRotation(lerp(from, to, t));
	}

	@Override
	public IntervalAction reverse() {
		return new RotateTo(duration, to, from);
	}
}
