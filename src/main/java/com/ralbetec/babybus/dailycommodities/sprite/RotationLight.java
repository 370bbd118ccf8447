/*
 * A sprite that starts spinning when it is built and never stops, turning from 0 to 360 degrees
 * every 7 s.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.opengl.Texture2D;

public class RotationLight extends SYSprite {
	
	public RotationLight(Texture2D texture ) {
		super(texture);
		autoRotate();
	}

	public void autoRotate() {
		// 0 and 360 degrees face the same way, so restarting from 0 each time shows no jump.
		runAction((Action) RepeatForever.make((IntervalAction)RotateTo.make(7.0f, 0, 360).autoRelease()).autoRelease());
	}
}
