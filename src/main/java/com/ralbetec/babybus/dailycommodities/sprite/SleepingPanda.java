/*
 * Sprite that plays a sleeping sequence. sleep() plays a sound, runs a seven-frame animation whose
 * completion goes to a callback, and schedules a repeating timer that replays the sound through
 * snore().
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.callback.SleepPandaCallBack;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class SleepingPanda extends SYSprite {
	/**
	 * Holds the timer from the most recent sleep() call and is null until sleep() runs.
	 */
	public Timer t;

	public SleepingPanda(Texture2D tex, float x, float y) {
		super(tex, x, y);
	}

	public void sleep() {
		AudioManager.playEffect(R.raw.panda_sleep);
		Animation sleepAnim = new Animation(0, 0.2f,
				Textures.pausePanda1,
				Textures.pausePanda2,
				Textures.pausePanda3,
				Textures.pausePanda4,
				Textures.pausePanda5,
				Textures.pausePanda6,
				Textures.pausePanda7
				);
		Animate sleepAnimate = (Animate) Animate.make(sleepAnim).autoRelease();
		runAction(sleepAnimate);
		sleepAnimate.setCallback(new SleepPandaCallBack(this));

		// "snore(float)" is looked up by name through the selector
		TargetSelector snoreSelector = new TargetSelector(this,
				"snore(float)", new Float[] { 0f });
		// Fires every 4 seconds until it is unscheduled, calling snore with the elapsed time on
		// each tick.
		t = new Timer(snoreSelector, 4f);

		Scheduler.getInstance().schedule(t);
	}

	/**
	 * The elapsed time is unused, but this signature must keep matching the selector string above.
	 */
	public void snore(float dt) {
		AudioManager.playEffect(R.raw.panda_sleep);
	}

}
