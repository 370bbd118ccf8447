// Stand-in for the engine's JumpTo (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.actions;

/** Moves the node from start to end in a line plus `jumps` arcs of the given height. */
public class JumpTo extends IntervalAction {
	private final float sx, sy, ex, ey, height;
	private final int jumps;

	private JumpTo(float duration, float sx, float sy, float ex, float ey, float height, int jumps) {
		super(duration);
		this.sx = sx;
		this.sy = sy;
		this.ex = ex;
		this.ey = ey;
		this.height = height;
		this.jumps = jumps;
	}

	public static JumpTo make(float duration, float sx, float sy, float ex, float ey, float height, int jumps) {
		return new JumpTo(duration, sx, sy, ex, ey, height, jumps);
	}

	@Override
	void update(float t) {
		float arc = t == 1f ? 0 : height * Math.abs((float) Math.sin(t * Math.PI * jumps));
		target.setPosition(lerp(sx, ex, t), lerp(sy, ey, t) + arc);
	}

	@Override
	public IntervalAction reverse() {
		return new JumpTo(duration, ex, ey, sx, sy, height, jumps);
	}
}
