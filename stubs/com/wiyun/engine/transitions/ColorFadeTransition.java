// Stand-in for the engine's ColorFadeTransition (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYColor3B;

/** A transition through a colour, which is kept. */
public class ColorFadeTransition extends TransitionScene {
	protected ColorFadeTransition(float duration, Scene inScene, WYColor3B color) {
		super(duration, inScene);
		setColor(color);
	}

	public static ColorFadeTransition make(float duration, Scene inScene, WYColor3B color) {
		return new ColorFadeTransition(duration, inScene, color);
	}
}
