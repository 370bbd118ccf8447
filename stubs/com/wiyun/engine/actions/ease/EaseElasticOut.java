// Stand-in for the engine's EaseElasticOut (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.actions.ease;

import com.wiyun.engine.actions.IntervalAction;

/** Runs its inner action with an elastic-out curve: it overshoots and settles at the end. */
public class EaseElasticOut extends IntervalAction {
	private static final float PERIOD = 0.3f;
	private final IntervalAction inner;

	private EaseElasticOut(IntervalAction inner) {
		super(inner);
		this.inner = inner;
	}

	public static EaseElasticOut make(IntervalAction inner) {
		return new EaseElasticOut(inner);
	}

	@Override
	protected float ease(float t) {
		if (t <= 0 || t >= 1) {
			return t;
		}
		return (float) (Math.pow(2, -10 * t) * Math.sin((t - PERIOD / 4) * 2 * Math.PI / PERIOD) + 1);
	}

	@Override
	public IntervalAction reverse() {
		return new EaseElasticOut(inner.reverse());
	}
}
