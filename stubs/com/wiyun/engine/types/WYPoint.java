// Stand-in for the engine's WYPoint (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.types;

public class WYPoint {
	public float x, y;

	public static WYPoint make(float x, float y) {
		WYPoint p = new WYPoint();
		p.x = x;
		p.y = y;
		return p;
	}

	@Override
	public String toString() {
		return "WYPoint(" + x + "," + y + ")";
	}
}
