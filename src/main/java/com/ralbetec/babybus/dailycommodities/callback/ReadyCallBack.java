package com.ralbetec.babybus.dailycommodities.callback;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;

public class ReadyCallBack implements Action.Callback {
	SYSprite ready;
	GameLayer gameLayer;

	public ReadyCallBack(SYSprite ready, GameLayer gameLayer) {
		super();
		this.ready = ready;
		this.gameLayer = gameLayer;
	}

	public void onStart(int startStatus) {

	}

	@SuppressWarnings("deprecation")
	public void onStop(int stopStatus) {
		// Waits one second, so the ready sign holds at full size, then shrinks from 1 to 0 over
		// 0.5 s; RequiredItemCallBack then removes the sign.
		IntervalAction scaleDown = (IntervalAction) Sequence.make(
				(IntervalAction) DelayTime.make(1f).autoRelease(),
				(IntervalAction) ScaleTo.make(0.5f, 1f, 0).autoRelease()).autoRelease();
		ready.runAction(scaleDown);
		scaleDown.setCallback(new RequiredItemCallBack(gameLayer, ready));

	}

	public void onUpdate(int updateStatus, float dt) {
	}

}
