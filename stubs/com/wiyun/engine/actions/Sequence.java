// Stand-in for the engine's Sequence (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.actions;

/** Runs its actions one after another; each one's onStart and onStop run as it starts and ends. */
public class Sequence extends IntervalAction {
	private final IntervalAction[] actions;
	private final float[] starts;
	private int index;

	private Sequence(IntervalAction[] actions) {
		super(total(actions));
		this.actions = actions.clone();
		starts = new float[actions.length];
		for (int i = 1; i < actions.length; i++) {
			starts[i] = starts[i - 1] + actions[i - 1].duration;
		}
	}

	private static float total(IntervalAction[] actions) {
		float sum = 0;
		for (IntervalAction a : actions) {
			sum += a.duration;
		}
		return sum;
	}

	public static Sequence make(IntervalAction... actions) {
		return new Sequence(actions);
	}

	@Override
	void begin() {
		index = -1;
	}

	@Override
	void update(float t) {
		int n = actions.length;
		if (n == 0 || index >= n) {
			return;
		}
		float time = t >= 1f ? duration : t * duration;
		if (index < 0) {
			index = 0;
			actions[0].start(target);
		}
		while (true) {
			IntervalAction a = actions[index];
			float local = time - starts[index];
			boolean last = index == n - 1;
			if (last ? t < 1f : local < a.duration) {
				a.apply(a.duration > 0 ? Math.max(0, Math.min(1f, local / a.duration)) : 1f);
				return;
			}
			// this one is over: end it exactly and start the next (the same instance may come again)
			a.apply(1f);
			a.stop();
			if (last) {
				index = n;
				return;
			}
			index++;
			actions[index].start(target);
		}
	}

	@Override
	public IntervalAction reverse() {
		IntervalAction[] reversed = new IntervalAction[actions.length];
		for (int i = 0; i < actions.length; i++) {
			reversed[i] = actions[actions.length - 1 - i].reverse();
		}
		return new Sequence(reversed);
	}
}
