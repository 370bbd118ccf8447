/*
 * When the panda's action stops, this callback removes the current panda from the welcome layer
 * with cleanup. It then calls addPanda on the same bo, which lets the bo put a replacement in
 * place of the finished one.
 */
package com.ralbetec.babybus.dailycommodities.callback;

import com.ralbetec.babybus.dailycommodities.business.WelcomeLayerBo;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Sprite;

public class PandaCallBack implements Action.Callback {

	int i;
	Sprite sprite;
	WelcomeLayerBo bo;
	public PandaCallBack(Sprite sprite, WelcomeLayerBo bo) {
		super();
		this.sprite = sprite;
		this.bo = bo;
	}

	public void onStart(int startStatus) {
	}

	public void onStop(int stopStatus) {
		bo.welcomeLayer.removeChild(bo.panda, true);
		bo.addPanda();
		
	}

	public void onUpdate(int updateStatus, float dt) {
	}



}
