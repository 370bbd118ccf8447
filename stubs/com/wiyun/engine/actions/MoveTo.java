// Stand-in for the engine's MoveTo (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.actions;

/** Moves the node in a straight line from (sx,sy) to (ex,ey). */
public class MoveTo extends IntervalAction {
	private final float sx, sy, ex, ey;

	private MoveTo(float duration, float sx, float sy, float ex, float ey) {
		super(duration);
		this.sx = sx;
		this.sy = sy;
		this.ex = ex;
		this.ey = ey;
	}

	public static MoveTo make(float duration, float sx, float sy, float ex, float ey) {
		return new MoveTo(duration, sx, sy, ex, ey);
	}

	@Override
	void update(float t) {
		target.setPosition(lerp(sx, ex, t), lerp(sy, ey, t));
	}

	@Override
	public IntervalAction reverse() {
		return new MoveTo(duration, ex, ey, sx, sy);
	}
}
