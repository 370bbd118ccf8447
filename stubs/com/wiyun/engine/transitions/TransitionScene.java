// Stand-in for the engine's TransitionScene (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

/** Given to Director.replaceScene: its inner scene runs once the duration is over. */
public class TransitionScene extends Scene {
	private final float duration;
	private final Scene inScene;

	protected TransitionScene(float duration, Scene inScene) {
		this.duration = duration;
		this.inScene = inScene;
	}

	public static TransitionScene make(float duration, Scene inScene) {
		return new TransitionScene(duration, inScene);
	}

	public Scene getInScene() {
		return inScene;
	}

	public float getDuration() {
		return duration;
	}
}
