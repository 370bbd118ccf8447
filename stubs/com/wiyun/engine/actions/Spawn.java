// Stand-in for the engine's Spawn (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.actions;

/** Runs two actions together; it lasts as long as the longer one. */
public class Spawn extends IntervalAction {
	private final IntervalAction[] parts;
	private final boolean[] started = new boolean[2], finished = new boolean[2];

	private Spawn(IntervalAction one, IntervalAction two) {
		super(Math.max(one.duration, two.duration));
		parts = new IntervalAction[] { one, two };
	}

	public static Spawn make(IntervalAction one, IntervalAction two) {
		return new Spawn(one, two);
	}

	@Override
	void begin() {
		for (int i = 0; i < 2; i++) {
			started[i] = false;
			finished[i] = false;
		}
	}

	@Override
	void update(float t) {
		float time = t * duration;
		for (int i = 0; i < 2; i++) {
			IntervalAction a = parts[i];
			if (finished[i]) {
				continue;
			}
			if (!started[i]) {
				started[i] = true;
				a.start(target);
			}
			float local = t >= 1f || a.duration <= 0 ? 1f : Math.min(1f, time / a.duration);
			a.apply(local);
			if (local >= 1f) {
				finished[i] = true;
				a.stop();
			}
		}
	}

	@Override
	public IntervalAction reverse() {
		return new Spawn(parts[0].reverse(), parts[1].reverse());
	}
}
