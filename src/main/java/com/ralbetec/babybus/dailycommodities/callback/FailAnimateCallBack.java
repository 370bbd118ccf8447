/*
 * When the panda's first fail action stops, starts a repeating loop of fail frames 5, 4, 6, 4 and
 * 5 on the same panda.
 */
package com.ralbetec.babybus.dailycommodities.callback;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.sprite.FailPanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;

public class FailAnimateCallBack implements Action.Callback{
	
	public FailPanda panda;
	
	public FailAnimateCallBack(FailPanda failPanda){
		this.panda = failPanda;
	}
	
	@Override
	public void onStart(int index) {
	}
	@Override
	public void onStop(int index) {
		// Each frame lasts 0.2 s, so one pass of the five frames takes 1 s before RepeatForever
		// starts it again.
		Animation failLoop = (Animation) new Animation(1, 0.2f, Textures.fail5, Textures.fail4, Textures.fail6, Textures.fail4, Textures.fail5).autoRelease();
		Animate failLoopAnimate = (Animate) Animate.make(failLoop).autoRelease();
		panda.runAction((Action) RepeatForever.make(failLoopAnimate).autoRelease());
	}
	@Override
	public void onUpdate(int index, float elapsed) {
	}
}
