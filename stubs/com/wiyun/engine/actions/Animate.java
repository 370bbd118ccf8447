// Stand-in for the engine's Animate (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/** Shows an Animation's frames on a sprite, each for its duration; the last frame stays shown. */
public class Animate extends IntervalAction {
	private final Animation animation;
	private int shown;

	private Animate(Animation animation) {
		super(total(animation));
		this.animation = animation;
	}

	private static float total(Animation animation) {
		float sum = 0;
		for (int i = 0; i < animation.getFrameCount(); i++) {
			sum += animation.getFrameDuration(i);
		}
		return sum;
	}

	public static Animate make(Animation animation) {
		return new Animate(animation);
	}

	@Override
	void begin() {
		shown = -1;
	}

	@Override
	void update(float t) {
		int n = animation.getFrameCount();
		if (n == 0 || !(target instanceof Sprite)) {
			return;
		}
		int i = 0;
		if (t >= 1f) {
			i = n - 1;
		} else {
			float time = t * duration, end = animation.getFrameDuration(0);
			while (i < n - 1 && time >= end) {
				end += animation.getFrameDuration(++i);
			}
		}
		if (i != shown) {
			shown = i;
			Object frame = animation.getFrame(i);
			if (frame instanceof Texture2D) {
				((Sprite) target).setTexture((Texture2D) frame);
			} else {
				((Sprite) target).setTextureRect((WYRect) frame);
			}
		}
	}
}
