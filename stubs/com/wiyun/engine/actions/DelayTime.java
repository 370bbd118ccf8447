// Stand-in for the engine's DelayTime (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.actions;

/** Does nothing for its duration. */
public class DelayTime extends IntervalAction {
	private DelayTime(float duration) {
		super(duration);
	}

	public static DelayTime make(float duration) {
		return new DelayTime(duration);
	}

	@Override
	public IntervalAction reverse() {
		return new DelayTime(duration);
	}
}
