/*
 * Star sprite that appears at a random spot with a random size, then shrinks to nothing over one
 * second and hands off to a callback.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.dailycommodities.callback.StarScaleCallBack;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.opengl.Texture2D;

/**
 * 星星
 *
 */
public class Star extends SYSprite {

	public Star(Texture2D tex) {
		super(tex);
		// Math.random() is in [0,1), so the scale lands in [3,13); for example, 0.5 gives 8.
		setScale((float) (Math.random() * 10 + 3));
		setPosition((float) (800.0 * Math.random()),
				(float) (480.0 * Math.random()));
		scaleDown();
	}

	public void scaleDown() {
		IntervalAction starScaleDown = (IntervalAction) ScaleTo
				.make(1f, getScale(), 0).autoRelease();
		runAction(starScaleDown);
		starScaleDown.setCallback(new StarScaleCallBack(this));
	}

}
