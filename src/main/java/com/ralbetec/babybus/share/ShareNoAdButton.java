/*
 * Share button that tells a hold from a tap. Touching starts a timer, and if the timer fires
 * before release the share starts; releasing first cancels it and shows the tip for two seconds.
 */
package com.ralbetec.babybus.share;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 解除广告按钮：按住一段时间后分享，轻点只显示提示
 */
public class ShareNoAdButton extends SYSprite {
	/** 按住多少秒后分享 */
	static final float HOLD_SECONDS = 2f;
	/** 提示显示多少秒 */
	static final float TIP_SECONDS = 2f;

	/** 按住分享的提示，开始时隐藏 */
	public SYSprite tip;
	/**
	 * Non-null only while a press is waiting to become a hold.
	 */
	Timer holdTimer;

	public ShareNoAdButton() {
		super(Texture2DUtil.makePNG("box/sharenoad/btn_share.png"));
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		holdTimer = new Timer(new TargetSelector(this, "held(float)", new Float[] { 0f }), HOLD_SECONDS);
		Scheduler.getInstance().schedule(holdTimer);
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		if (holdTimer != null) {
			// 没按够时间：取消分享，显示提示
			Scheduler.getInstance().unschedule(holdTimer);
			holdTimer = null;
			// tip has to be assigned by the code that creates the button before the button can be
			// released.
			tip.setVisible(true);
			scheduleOnce(new TargetSelector(this, "hideTip(float)", new Float[] { 0f }), TIP_SECONDS);
		}
		return true;
	}

	public void held(float dt) {
		Scheduler.getInstance().unschedule(holdTimer);
		// Clearing it here makes the release that follows skip the tip.
		holdTimer = null;
		ShareNoAdBo.share();
	}

	public void hideTip(float dt) {
		tip.setVisible(false);
	}
}
