// Stand-in for the engine's RepeatForever (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.actions;

/** Restarts its inner action each time it ends; never done. The inner callbacks still run. */
public class RepeatForever extends Action {
	private final IntervalAction inner;
	private boolean innerStarted;

	private RepeatForever(IntervalAction inner) {
		this.inner = inner;
	}

	public static RepeatForever make(IntervalAction inner) {
		return new RepeatForever(inner);
	}

	@Override
	void begin() {
		innerStarted = false;
	}

	@Override
	void step(float dt) {
		if (!innerStarted) {
			innerStarted = true;
			inner.start(target);
		}
		inner.step(dt);
		for (int guard = 0; inner.isDone() && guard < 100; guard++) {
			float left = inner.elapsed - inner.duration;
			inner.stop();
			inner.start(target);
			if (left <= 0 || inner.duration <= 0) {
				break;
			}
			inner.step(left);
		}
	}
}
