/*
 * Welcome screen panda. On its first tap it plays a sound and runs one pass of the frames laid
 * side by side in its texture, then hands the finished animation to PandaCallBack with the
 * business object.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.business.WelcomeLayerBo;
import com.ralbetec.babybus.dailycommodities.callback.PandaCallBack;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

/**
 * 欢迎界面的熊猫：点一下叫一声并播放一遍整张图的帧，结束后换一只新的
 */
public class WelcomePanda extends SYSprite {
	WelcomeLayerBo bo;
	WYRect rect;
	/**
	 * Set on the first tap and never cleared here, so later taps are swallowed without sound.
	 */
	boolean playing = false;

	public WelcomePanda(WelcomeLayerBo bo, Texture2D tex, WYRect rect) {
		super(tex, rect);
		this.bo = bo;
		this.rect = rect;
		setTouchEnabled(true);
	}

	public void scale(float scale) {
		setScale(scale);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		if (playing) {
			return true;
		}
		playing = true;
		AudioManager.playEffect(R.raw.miaomiao);
		// 帧在图中横排，每帧与 rect 一样大
		Animation animation = (Animation) new Animation(0, 0f).autoRelease();
		// The frame count is texture width over frame width; for example 600 over 150 gives 4.
		int count = (int) (getTexture().getWidth() / rect.width);
		for (int i = 1; i <= count; i++) {
			// i % count makes the frames run 1, 2, 3 and end back on frame 0. x offsets start at 0
			// whatever rect.x is, while y comes from rect.
			animation.addFrame(0.2f, WYRect.make(rect.width * (i % count), rect.y, rect.width, rect.height));
		}
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		runAction(animate);
		animate.setCallback(new PandaCallBack(this, bo));
		return true;
	}
}
