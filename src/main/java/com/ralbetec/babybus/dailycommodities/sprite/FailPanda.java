/*
 * Plays a failure sequence as soon as the sprite is created. After a 1s delay it flips through
 * five frames at 0.3s each, about 1.5s in all, and then FailAnimateCallBack runs. A separate
 * one-shot timer plays the lose sound at 2s, partway through the frames.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.callback.FailAnimateCallBack;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class FailPanda extends SYSprite{
	public FailPanda(Texture2D image) {
		super(image);
		failAnimate();
	}

	public void failAnimate(){
		//延迟2s播放音效
		scheduleOnce(new TargetSelector(this, "playLoseEffect(float)", new Float[]{0f}), 2f);
		// Frame order fail1, fail2, fail1, fail2, fail3 ends the animation on fail3.
		Animation fail = (Animation)new Animation(0, 0.3f,
				Textures.fail1, Textures.fail2, Textures.fail1, Textures.fail2, Textures.fail3).autoRelease();		
		Animate failAnimate = (Animate)Animate.make(fail).autoRelease();
		//延迟1s播放动画
		runAction((IntervalAction)Sequence.make(
				DelayTime.make(1), failAnimate).autoRelease());
		//动画播放完后回调
		failAnimate.setCallback(new FailAnimateCallBack(this));
	}
	
	/**
	 * Timer target; the dt argument is not read.
	 */
	public void playLoseEffect(float dt){
		//失败音效
		AudioManager.playEffect(R.raw.goods_small);
	}
}
