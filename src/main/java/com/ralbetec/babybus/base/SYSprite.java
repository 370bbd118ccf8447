/*
 * Sprite with constructors for a whole texture or one rectangle of it, optionally placed at a
 * position, plus a helper that runs a frame animation once or with no end.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * 精灵基类：整张纹理或纹理中的一块，可带初始位置
 */
public class SYSprite extends Sprite {

	public SYSprite(Texture2D tex) {
		super(tex);
	}

	public SYSprite(Texture2D tex, float x, float y) {
		super(tex);
		setPosition(x, y);
	}

	public SYSprite(Texture2D tex, WYRect rect) {
		super(tex, rect);
	}

	public SYSprite(Texture2D tex, WYRect rect, float x, float y) {
		super(tex, rect);
		setPosition(x, y);
	}

	/**
	 * 逐帧播放动画
	 * @param delay 每帧的时长
	 * @param frames 帧
	 * @param repeat 是否一直重复
	 */
	public void playAnimate(float delay, Texture2D[] frames, boolean repeat) {
		// Each texture in frames is shown for delay seconds, in array order.
		Animation animation = (Animation) new Animation(0, delay, frames).autoRelease();
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		// With repeat the frames loop endlessly; without it they play a single time.
		if (repeat) {
			runAction((Action) RepeatForever.make(animate).autoRelease());
		} else {
			runAction(animate);
		}
	}
}
