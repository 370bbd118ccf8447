/*
 * This callback plays the sleeping panda's seven pause frames once, at 0.2 s each for 1.4 s. It
 * then attaches a fresh SleepPandaCallBack to that animation, so the sequence restarts every time
 * it stops, with one new callback per cycle.
 */
package com.ralbetec.babybus.dailycommodities.callback;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.sprite.SleepingPanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;

/**
 * @Description: 暂停时 自动帧动画
 *
 */
public class SleepPandaCallBack implements Action.Callback {
	SleepingPanda panda;

	public SleepPandaCallBack(SleepingPanda panda) {
		super();
		this.panda = panda;
	}

	@Override
	public void onStart(int startStatus) {
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onStop(int stopStatus) {
		Animation sleep = new Animation(0, 0.2f, Textures.pausePanda1,
				Textures.pausePanda2, Textures.pausePanda3, Textures.pausePanda4,
				Textures.pausePanda5, Textures.pausePanda6, Textures.pausePanda7);
		Animate sleepAnimate = (Animate) Animate.make(sleep).autoRelease();	
		panda.runAction(sleepAnimate);
		// The callback is attached after runAction. Each round creates its own Animation and
		// Animate.
		sleepAnimate.setCallback(new SleepPandaCallBack(panda));
	}

	@Override
	public void onUpdate(int updateStatus, float dt) {
	}
}
