// Stand-in for the engine's WYRect (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.types;

public class WYRect {
	public float x, y, width, height;

	public static WYRect make(float x, float y, float width, float height) {
		WYRect r = new WYRect();
		r.x = x;
		r.y = y;
		r.width = width;
		r.height = height;
		return r;
	}

	@Override
	public String toString() {
		return "WYRect(" + x + "," + y + "," + width + "," + height + ")";
	}
}
