// Stand-in for the engine's Shake (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.actions;

import java.util.Random;

/** Moves the node randomly within radius of where it started, and puts it back at the end. */
public class Shake extends IntervalAction {
	private static final Random RANDOM = new Random();
	private final float radius;
	private float ox, oy;

	private Shake(float duration, float radius) {
		super(duration);
		this.radius = radius;
	}

	public static Shake make(float duration, float radius) {
		return new Shake(duration, radius);
	}

	@Override
	void begin() {
		ox = target.getPositionX();
		oy = target.getPositionY();
	}

	@Override
	void update(float t) {
		if (t >= 1f) {
			target.setPosition(ox, oy);
			return;
		}
		double angle = RANDOM.nextDouble() * 2 * Math.PI, r = RANDOM.nextDouble() * radius;
		target.setPosition(ox + (float) (r * Math.cos(angle)), oy + (float) (r * Math.sin(angle)));
	}

	@Override
	public IntervalAction reverse() {
		return new Shake(duration, radius);
	}
}
