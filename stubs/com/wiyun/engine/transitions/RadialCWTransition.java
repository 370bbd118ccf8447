// Stand-in for the engine's RadialCWTransition (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

/** A clockwise radial wipe (only its timing is kept). */
public class RadialCWTransition extends RadialCCWTransition {
	protected RadialCWTransition(float duration, Scene inScene) {
		super(duration, inScene);
	}

	public static RadialCWTransition make(float duration, Scene inScene) {
		return new RadialCWTransition(duration, inScene);
	}
}
