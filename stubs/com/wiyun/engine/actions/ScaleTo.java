// Stand-in for the engine's ScaleTo (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.actions;

/** Scales the node (both axes) from one scale to another. */
public class ScaleTo extends IntervalAction {
	private final float from, to;

	private ScaleTo(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	public static ScaleTo make(float duration, float from, float to) {
		return new ScaleTo(duration, from, to);
	}

	@Override
	void update(float t) {
		target.setScale(lerp(from, to, t));
	}

	@Override
	public IntervalAction reverse() {
		return new ScaleTo(duration, to, from);
	}
}
