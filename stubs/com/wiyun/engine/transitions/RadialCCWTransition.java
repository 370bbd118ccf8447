// Stand-in for the engine's RadialCCWTransition (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

/** A counter-clockwise radial wipe (only its timing is kept). */
public class RadialCCWTransition extends TransitionScene {
	protected RadialCCWTransition(float duration, Scene inScene) {
		super(duration, inScene);
	}

	public static RadialCCWTransition make(float duration, Scene inScene) {
		return new RadialCCWTransition(duration, inScene);
	}
}
