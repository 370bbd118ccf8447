/*
 * When the preceding action stops, this callback starts the clear panda looping through nine
 * textures at 0.1 s per frame, so one cycle lasts 0.9 s.
 */
package com.ralbetec.babybus.dailycommodities.callback;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.sprite.ClearPanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;

/**
 * @Description:循环播放clear动画
 * 
 */
public class PlayClearCallBack implements Action.Callback {
	ClearPanda panda;

	public PlayClearCallBack(ClearPanda panda) {
		super();
		this.panda = panda;
	}

	@Override
	public void onStart(int startStatus) {
	}

	@Override
	public void onStop(int stopStatus) {
		Animation clearAnimation = (Animation) new Animation(0, 0.1f, Textures.clearPanda1,
				Textures.clearPanda2, Textures.clearPanda3, Textures.clearPanda4,
				Textures.clearPanda5, Textures.clearPanda6, Textures.clearPanda7,
				Textures.clearPanda8, Textures.clearPanda9).autoRelease();
		Animate clearAnimate = (Animate) Animate.make(clearAnimation).autoRelease();

		// RepeatForever has no end, so no completion callback is chained here and nothing further
		// is triggered from this animation.
		panda.runAction((Action) RepeatForever.make(clearAnimate).autoRelease());
	}

	@Override
	public void onUpdate(int updateStatus, float dt) {
	}
}
