/*
 * When the previous animation stops, this callback mirrors the pass panda horizontally and plays a
 * five-frame clap built from two regions of its texture. It chains LeftApplaudCallBack for when
 * the clap ends and adds a particle effect at a third of the panda's height while the clap runs.
 */
package com.ralbetec.babybus.dailycommodities.callback;

import com.ralbetec.babybus.dailycommodities.sprite.PassPanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.types.WYRect;

/**
 * @Description:鼓掌动画
 *
 */
public class RightApplaudCallBack implements Action.Callback {
	PassPanda panda;
	
	public RightApplaudCallBack(PassPanda panda) {
		super();
		this.panda = panda;
	}	

	public void onStart(int startStatus) {
	}

	@SuppressWarnings("deprecation")
	public void onStop(int stopStatus) {
		panda.setFlipX(true);
		Animation left = (Animation) new Animation(0, 0f).autoRelease();
		
		// The five 168x195 frames alternate between the regions at x 337 and x 169, starting and
		// ending on 337. At 0.15 s each, the clap lasts 0.75 s.
		left.addFrame(0.15f,WYRect.make(337,0,168,195),
				WYRect.make(169,0,168,195),
				WYRect.make(337,0,168,195),
				WYRect.make(169,0,168,195),
				WYRect.make(337,0,168,195));
		Animate leftAni = (Animate) Animate.make(left).autoRelease();
		panda.runAction(leftAni);
		leftAni.setCallback(new LeftApplaudCallBack(panda));
		
		panda.addParticle(0,panda.getHeight()/3);
		
	}

	public void onUpdate(int updateStatus, float dt) {
	}
}
