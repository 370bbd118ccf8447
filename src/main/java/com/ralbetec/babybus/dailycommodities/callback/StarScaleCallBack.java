/*
 * This callback keeps a star twinkling. Each time its shrink ends, onStop gives it a random scale
 * and position, and scaleDown shrinks it to 0 over 1 s again with a new callback chained, so the
 * cycle never ends on its own.
 */
package com.ralbetec.babybus.dailycommodities.callback;

import com.ralbetec.babybus.dailycommodities.sprite.Star;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.ScaleTo;

/**
 * @Description:闪星缩小消失并换位随机出现的effect
 *
 */
public class StarScaleCallBack implements Action.Callback {
	public Star star;

	public StarScaleCallBack(Star star) {

		this.star = star;
	}

	public void onStart(int startStatus) {
	}

	// 闪星缩小结束后，随机大小和位置重新出现并再次缩小
	public void onStop(int stopStatus) {
		// Scale falls in [0.3, 1.3). Position falls in [0, 800) by [0, 480), fixed numbers
		// independent of the layer size.
		star.setScale((float) (Math.random() + 0.3));
		star.setPosition((float) (800 * Math.random()),
				(float) (480 * Math.random()));
		scaleDown();
	}

	public void onUpdate(int updateStatus, float delta) {

	}

	public void scaleDown() {
		IntervalAction starScaleDown = (IntervalAction) ScaleTo
				.make(1f, star.getScale(), 0).autoRelease();
		star.runAction(starScaleDown);
		starScaleDown.setCallback(new StarScaleCallBack(star));
	}
}
