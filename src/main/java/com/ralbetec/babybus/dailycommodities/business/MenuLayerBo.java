/*
 * Drives the pause overlay shown over a game: a scaled background with a sleeping panda, and three
 * buttons to go home, restart or resume. Every button handler first unschedules the panda's timer,
 * so addPausePanda must run before any button is pressed. Going home resets the level to 1 and
 * clears the shared name lists; restarting keeps both; resuming reschedules the game timer,
 * resumes the game layer's actions and detaches this overlay, which must be a direct child of
 * menuLayer.gameLayer.
 */
package com.ralbetec.babybus.dailycommodities.business;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.ralbetec.babybus.dailycommodities.layer.MenuLayer;
import com.ralbetec.babybus.dailycommodities.layer.WelcomeLayer;
import com.ralbetec.babybus.dailycommodities.sprite.SleepingPanda;
import com.wiyun.engine.nodes.ActionManager;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class MenuLayerBo extends SYBo implements Const{
	
	public MenuLayer menuLayer;
	
	public MenuLayerBo(MenuLayer layer){
		this.menuLayer = layer;
	}

	/**
	 * Kept as a field because every button handler stops its timer t.
	 */
	SleepingPanda panda;
	public void addPausePanda(){
		SYSprite pandaBg = new SYSprite(Textures.pauseBg,400,250);
		pandaBg.setScale(1.3f);
		menuLayer.addChild(pandaBg);
		 
		panda = new SleepingPanda(Textures.pausePanda1,400,290);
		menuLayer.addChild(panda);
	}
	
	/** 添加按钮 */
	public void addBtns(){
		SYButton returnBtn = SYButton.make(Textures.gameReturnBtn,
				new TargetSelector(this,"return2Welcome(float)",new Float[]{0.0f}));
		SYButton refreshBtn = SYButton.make(Textures.gameRefreshBtn,
				new TargetSelector(this,"replay(float)",new Float[]{0.0f}));
		SYButton playBtn = SYButton.make(Textures.gamePlayBtn,
				new TargetSelector(this,"play(float)",new Float[]{0.0f}));
		
		refreshBtn.setPosition(400, 135);
		returnBtn.setPosition(300, 135);
		playBtn.setPosition(500, 135);
		
		menuLayer.addChild(refreshBtn);
		menuLayer.addChild(returnBtn);
		menuLayer.addChild(playBtn);
	}
	
	/** 返回至主界面按钮 对应的方法角色*/
	public void return2Welcome(float dt){
		AudioManager.playEffect(R.raw.click);
		Scheduler.getInstance().unschedule(panda.t);
		// Full reset to the first level: remaining count restored and all three shared name lists
		// emptied before the textures are swapped.
		CommonUtil.ground = 1;
		CommonUtil.leftCount = LEFTCOUNT;
		CommonUtil.nameList1.clear();
		CommonUtil.nameList2.clear();
		CommonUtil.allNamesList.clear();
		Textures.unloadAllTexs();
		Textures.loadWelcome();
		
		Scene s = Scene.make();
		s.addChild(new WelcomeLayer());
		Director.getInstance().replaceScene(s);
	}
	
	/** 重玩按钮对应的方法角色 */
	public void replay(float dt){
		AudioManager.playEffect(R.raw.click);
		Scheduler.getInstance().unschedule(panda.t);
		// Restarting keeps the current level and name lists; only the remaining count and
		// isNotRefresh are reset before a fresh GameLayer is built.
		CommonUtil.leftCount = LEFTCOUNT;
		CommonUtil.isNotRefresh = false;
		Textures.unloadAllTexs();
		Textures.loadGame();
		
		Scene s = Scene.make();
		s.addChild(new GameLayer());
		Director.getInstance().replaceScene(s);
	}
	
	/** 播放按钮对应的方法角色 */
	public void play(float dt){
		Scheduler.getInstance().unschedule(panda.t);
		AudioManager.playEffect(R.raw.click);//点击音效
		// Resume restarts the game timer and, with the true flag, all paused actions on the game
		// layer and its children, then removes this overlay; no new scene is created.
		Scheduler.getInstance().schedule(menuLayer.gameLayer.bo.timeBg.t);

        ActionManager.getInstance().resumeAllActions(menuLayer.gameLayer,true);
        menuLayer.gameLayer.removeChild(menuLayer, true);
	}

}
