// Stand-in for the engine's WYColor3B (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.types;

public class WYColor3B {
	public int r, g, b;

	public static WYColor3B make(int r, int g, int b) {
		WYColor3B c = new WYColor3B();
		c.r = r;
		c.g = g;
		c.b = b;
		return c;
	}

	@Override
	public String toString() {
		return "WYColor3B(" + r + "," + g + "," + b + ")";
	}
}
