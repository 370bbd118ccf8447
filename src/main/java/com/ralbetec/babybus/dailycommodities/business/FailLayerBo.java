/*
 * Builds the failure screen on a FailLayer: a scaled panda and two buttons. return2Welcome resets
 * the shared CommonUtil state and returns to the welcome screen. refresh keeps the round and name
 * lists, resets only leftCount and isNotRefresh, and starts a new GameLayer.
 */
package com.ralbetec.babybus.dailycommodities.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.layer.FailLayer;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.ralbetec.babybus.dailycommodities.layer.WelcomeLayer;
import com.ralbetec.babybus.dailycommodities.sprite.FailPanda;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.utils.TargetSelector;

public class FailLayerBo extends SYBo {
	
	FailLayer failLayer;
	
	public FailLayerBo(FailLayer failLayer) {
		super();
		this.failLayer = failLayer;
	}

	// 添加失败界面熊猫
	public void addPanda(){
		// Placed at (400, 240) and shown at 70% size.
		FailPanda panda=new FailPanda(Textures.fail1);
		panda.setPosition(400, 240);
		panda.setScale(0.7f);		
		failLayer.addChild(panda);
	}
	//添加按钮
	public void addBtns(){
		// Both selectors bind by method signature string and pass 0; the buttons sit side by side
		// at x 350 and 450, y 70.
		SYButton returnBtn=SYButton.make(Textures.failReturn, new TargetSelector(this, "return2Welcome(float)",
				new Float[] { 0f }));
		
		SYButton refreshBtn=SYButton.make(Textures.failRefresh, new TargetSelector(this, "refresh(float)",
				new Float[] { 0f }));
		returnBtn.setPosition(350, 70);
		refreshBtn.setPosition(450,70);
		
		failLayer.addChild(refreshBtn);
		failLayer.addChild(returnBtn);
	}
	
	public void return2Welcome(float f){
		// Same reset as on the clear screen, but no click sound plays here.
		CommonUtil.ground=1;
		CommonUtil.leftCount=LEFTCOUNT;
		
		CommonUtil.nameList1.clear();
		CommonUtil.nameList2.clear();
		CommonUtil.allNamesList.clear();
		
		Textures.unloadAllTexs();
		Textures.loadWelcome();
		
		Scene scene = Scene.make();
		scene.addChild(new WelcomeLayer());

		Director.getInstance().replaceScene(scene);
	}
	public void refresh(float f){
		// Unlike return2Welcome, ground and the name lists are left as they are, so the replayed
		// game keeps them.
		CommonUtil.leftCount=LEFTCOUNT;
		CommonUtil.isNotRefresh = false;
		Textures.unloadAllTexs();
		Textures.loadGame();
		
		Scene scene = Scene.make();
		scene.addChild(new GameLayer());

		Director.getInstance().replaceScene(scene);
	}
}
