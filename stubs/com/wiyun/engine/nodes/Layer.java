// Stand-in for the engine's Layer (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

/** A node as large as the Director's base size, anchored at its bottom-left corner; gets every touch. */
public class Layer extends Node {
	public Layer() {
		Director d = Director.getInstance();
		setContentSize(d.baseWidth, d.baseHeight);
		setAnchor(0, 0);
	}

	public static Layer make() {
		return new Layer();
	}
}
