/*
 * Drives the level-complete screen: a rotating light and a panda behind three buttons for home,
 * replay and next level. Each handler stops the panda's timer t, so addPassPanda must run before
 * any button is used. It then restores the remaining count, swaps textures and replaces the scene.
 * Only return2Welcome resets the level to 1 and clears the shared name lists; refresh replays the
 * same level with isNotRefresh false; next raises CommonUtil.ground by one and keeps the lists.
 */
package com.ralbetec.babybus.dailycommodities.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.ralbetec.babybus.dailycommodities.layer.PassLayer;
import com.ralbetec.babybus.dailycommodities.layer.WelcomeLayer;
import com.ralbetec.babybus.dailycommodities.sprite.PassPanda;
import com.ralbetec.babybus.dailycommodities.sprite.RotationLight;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class PassLayerBo extends SYBo{
	
	PassLayer passLayer;
	
	public PassLayerBo(PassLayer passLayer){
		this.passLayer = passLayer;
	}
	
	public void addRotationLight(){
		RotationLight rl= new RotationLight(Textures.passRotate);
		rl.setScale(1.2f);
		rl.setPosition(400,240);
		passLayer.addChild(rl);
	}
	
	public PassPanda panda;
	/** 熊猫 */
	public void addPassPanda(){
		// The panda is drawn from a sub-rectangle of the passPanda texture, given as x, y, width
		// and height.
		panda = new PassPanda(Textures.passPanda,WYRect.make(169,195,168,195));
		panda.setPosition(400,240);
		passLayer.addChild(panda);
	}
	
	/** 添加按钮 */
	public void addBtns(){
		SYButton returnBtn = SYButton.make(Textures.passReturnBtn,
				new TargetSelector(this,"return2Welcome(float)",new Float[]{0.0f}));
		SYButton refreshBtn = SYButton.make(Textures.passRefreshBtn,
				new TargetSelector(this,"refresh(float)",new Float[]{0.0f}));
		SYButton nextBtn = SYButton.make(Textures.passNextBtn,
				new TargetSelector(this,"next(float)",new Float[]{0.0f}));
		
		refreshBtn.setPosition(400, 70);
		returnBtn.setPosition(300, 70);
		nextBtn.setPosition(500, 70);
		
		passLayer.addChild(refreshBtn);
		passLayer.addChild(returnBtn);
		passLayer.addChild(nextBtn);
	}
	
	/** 返回至主界面按钮对应的方法角色 */
	public void return2Welcome(float dt){
		// Stopping the panda's timer before the scene is replaced keeps it from firing after this
		// layer is gone.
		Scheduler.getInstance().unschedule(panda.t);
		AudioManager.playEffect(R.raw.click);
		CommonUtil.ground = 1;
		CommonUtil.leftCount = LEFTCOUNT;
		CommonUtil.nameList1.clear();
		CommonUtil.nameList2.clear();
		CommonUtil.allNamesList.clear();
		Textures.unloadAllTexs();
		Textures.loadWelcome();
		
		Scene scene = Scene.make();
		scene.addChild(new WelcomeLayer());
		Director.getInstance().replaceScene(scene);
	}
	
	/** 重玩按钮对应的方法角色 */
	public void refresh(float dt){
		// Replays the same level: ground and the name lists stay as they are.
		Scheduler.getInstance().unschedule(panda.t);
		AudioManager.playEffect(R.raw.click);
		CommonUtil.leftCount = LEFTCOUNT;
		CommonUtil.isNotRefresh = false;
		Textures.unloadAllTexs();
		Textures.loadGame();
		
		Scene scene = Scene.make();
		scene.addChild(new GameLayer());
		Director.getInstance().replaceScene(scene);
	}
	
	/** 下一关按钮对应的方法角色——下一关 */
	public void next(float dt){
		Scheduler.getInstance().unschedule(panda.t);
		AudioManager.playEffect(R.raw.click);
		// Advancing adds one to ground, so level 2 becomes 3; unlike refresh, isNotRefresh is left
		// untouched.
		CommonUtil.ground += 1;
		CommonUtil.leftCount = LEFTCOUNT;
		Textures.unloadAllTexs();
		Textures.loadGame();
		
		Scene scene = Scene.make();
		scene.addChild(new GameLayer());
		Director.getInstance().replaceScene(scene);
	}
}
