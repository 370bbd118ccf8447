/*
 * Runs when the action on a flying BigItem stops. It fills required-item slot i with that item's
 * picture, shows a particle ring there, removes the big item and takes its name off the game's
 * list of remaining names. When no names remain, it stops the game layer's actions and timer and
 * schedules go2nextGround half a second later. go2nextGround uses thisLayerIsEnd so the scene
 * change happens only once, and it goes to PassLayer or ClearLayer depending on CommonUtil.ground.
 */
package com.ralbetec.babybus.dailycommodities.callback;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.layer.ClearLayer;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.ralbetec.babybus.dailycommodities.layer.PassLayer;
import com.ralbetec.babybus.dailycommodities.particle.ParticleRing;
import com.ralbetec.babybus.dailycommodities.sprite.BigItem;
import com.ralbetec.babybus.dailycommodities.sprite.RequiredItem;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.ActionManager;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

public class ChangeShapeItemCallBack implements Action.Callback, Const {
	
	/**
	 * Index into gameLayer.bo.requiredItemList of the slot this item fills.
	 */
	int i;
	GameLayer gameLayer;
	BigItem bigItem;
	private ParticleSystem emitter;
	
	public ChangeShapeItemCallBack(int i,GameLayer gameLayer,BigItem bigItem) {
		this.i = i;
		this.gameLayer = gameLayer;
		this.bigItem = bigItem;
	}

	@Override
	public void onStart(int index) {
	}
	@Override
	public void onStop(int index) {
		AudioManager.playEffect(R.raw.flyin);
		RequiredItem requiredItem = gameLayer.bo.requiredItemList.get(i);
		// The shared items atlas is set first. Then either a whole localized texture replaces it,
		// or a sub-rect of the atlas is chosen by the item's name.
		requiredItem.setTexture(Textures.items);

		// Chinese kitchenknife uses kitchenKnifeLittleZh, and luggage in any language other than
		// Chinese or Japanese uses luggageLittleEn. Every other case, including Japanese luggage,
		// uses the atlas rect found by name in gameLayer.bo.rects.
		if(LanguageUtil.isChinese() && "kitchenknife".equals(bigItem.name)){
			requiredItem.setTexture(Textures.kitchenKnifeLittleZh);
		}else if(!LanguageUtil.isChinese() && !LanguageUtil.isJapanese() && "luggage".equals(bigItem.name)){
			requiredItem.setTexture(Textures.luggageLittleEn);
		}else{
			requiredItem.setTextureRect(CommonUtil.getRectByRectArrayAndName(gameLayer.bo.rects, bigItem.name));
		}
		
		// Reads the slot position before the big item is removed. From here on, only bigItem.name
		// is used.
		addParticle(requiredItem.getPositionX(), requiredItem.getPositionY());
		
		bigItem.getParent().removeChild(bigItem, true);
		
		// Takes the placed item's name off the remaining-names list.
		if(gameLayer.bo.leftRequiredItemNameList != null && gameLayer.bo.leftRequiredItemNameList.size() > 0){
			for (int i=0;i<gameLayer.bo.leftRequiredItemNameList.size();i++) {
				if(bigItem.name.equals(gameLayer.bo.leftRequiredItemNameList.get(i))){
					gameLayer.bo.leftRequiredItemNameList.remove(i);
				}
			}
		}

		// An empty list means every required item for this round has been placed.
		if(gameLayer.bo.leftRequiredItemNameList.size() == 0){
			ActionManager.getInstance().removeAllActions(gameLayer);
			// The timer is unscheduled only if it exists, so it cannot fire during the 0.5 s wait
			// or the transition.
			if(!(gameLayer.bo.timeBg.t == null)){
				Scheduler.getInstance().unschedule(gameLayer.bo.timeBg.t);
			}
			// The delay lets the fly-in and particle effect show before the scene changes. The
			// method is found by its signature string.
			gameLayer.scheduleOnce(new TargetSelector(this, "go2nextGround(float)", new Float[]{0.0f}),0.5f);
		}
	}
	
	public void go2nextGround(float delta){
		// Stops a second scheduled call from starting another scene change.
		if(gameLayer.bo.thisLayerIsEnd){
			return;
		}else{
			gameLayer.bo.thisLayerIsEnd = true;
		}
		// Grounds below 7 go to the pass screen, and ground 7 or higher goes to the clear screen.
		// For example, ground 6 passes and ground 7 clears. Each branch preloads its own sounds
		// and swaps the texture set before building its layer.
		if(CommonUtil.ground<7){
			AudioManager.preloadEffect(R.raw.panda_pai);
			AudioManager.preloadEffect(R.raw.game_win_1);
			AudioManager.preloadEffect(R.raw.click);
			Textures.unloadAllTexs();
			Textures.loadPass();
			Scene scene = Scene.make();
			scene.addChild(new PassLayer());
			// One-second fade through yellow (255,255,0).
			Director.getInstance().replaceScene(ColorFadeTransition.make(1.0f, scene, WYColor3B.make(255, 255, 0)));
		}else{
			AudioManager.preloadEffect(R.raw.allwin_sound);
			Textures.unloadAllTexs();
			Textures.loadClear();
			Scene scene = Scene.make();
			scene.addChild(new ClearLayer());
			Director.getInstance().replaceScene(ColorFadeTransition.make(1.0f, scene, WYColor3B.make(255, 255, 0)));
		}
	}
	
	@Override
	public void onUpdate(int index, float elapsed) {
	}

	/**
	 * 添加粒子特效的方法
	 * 
	 * @param x
	 * @param y
	 */
	public void addParticle(float x,float y){
		// Each call makes a new emitter and overwrites the field. Earlier emitters stay attached
		// to the game layer.
		emitter = ParticleRing.make();
		gameLayer.addChild(emitter);
		emitter.setPosition(x,y);
	}
}
