// Stand-in for the engine's Scene (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

/** The root of a node tree that the Director runs. */
public class Scene extends Node {
	protected Scene() {
		Director d = Director.getInstance();
		setContentSize(d.baseWidth, d.baseHeight);
		setAnchor(0, 0);
	}

	public static Scene make() {
		return new Scene();
	}
}
