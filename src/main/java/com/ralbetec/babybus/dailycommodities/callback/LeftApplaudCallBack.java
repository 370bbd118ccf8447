/*
 * When the applaud animation ends, flips the panda horizontally and plays a five-frame applaud
 * that alternates between two 169 by 195 regions at 0.15 s per frame, 0.75 s in all. It then
 * chains RightApplaudCallBack and adds particles at the panda's right edge, one third of its
 * height up.
 */
package com.ralbetec.babybus.dailycommodities.callback;

import com.ralbetec.babybus.dailycommodities.sprite.PassPanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.types.WYRect;

public class LeftApplaudCallBack implements Action.Callback{
	
	PassPanda panda;
	
	public LeftApplaudCallBack(PassPanda panda){
		this.panda = panda;
	}
	
	@Override
	public void onStart(int index) {
	}
	@Override
	public void onStop(int index) {
		panda.setFlipX(true);
		
		Animation right = (Animation) new Animation(0, 0.0f).autoRelease();
		right.addFrame(0.15f,WYRect.make(0, 195,169, 195), WYRect.make(0, 0,169, 195),WYRect.make(0, 195,169, 195)
				,WYRect.make(0, 0,169, 195),WYRect.make(0, 195,169, 195));
		Animate rightAni = (Animate) Animate.make(right).autoRelease();
		panda.runAction(rightAni);
		
		rightAni.setCallback(new RightApplaudCallBack(panda));
		panda.addParticle(panda.getWidth(), panda.getHeight()/3.0f);
	}
	@Override
	public void onUpdate(int index, float elapsed) {
	}
}
