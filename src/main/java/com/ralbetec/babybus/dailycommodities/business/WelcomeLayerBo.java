/*
 * Builds the welcome screen onto the WelcomeLayer passed to the constructor: a title, a panda, two
 * bobbing navigation buttons and a background-music toggle. The buttons call back through
 * TargetSelector by method-signature strings, so go2ListLayer(float), go2GameLayer(float) and
 * audioAlternate(float) must keep those exact signatures. Both navigation methods play a click,
 * stop the music, swap the texture set and then replace the scene. The music on/off state lives in
 * the static CommonUtil.isBackgroundAudioOpen flag: getAudioTex reads it and audioAlternate flips
 * it.
 */
package com.ralbetec.babybus.dailycommodities.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.ralbetec.babybus.dailycommodities.layer.ListLayer;
import com.ralbetec.babybus.dailycommodities.layer.WelcomeLayer;
import com.ralbetec.babybus.dailycommodities.sprite.WelcomePanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.RadialCCWTransition;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 业务类
 */
public class WelcomeLayerBo extends SYBo {

	/**
	 * Set by addPanda, which hands this object to the panda so the panda can call back into it.
	 */
	public WelcomePanda panda;
	/**
	 * Set only in addAudioBtn, and audioAlternate retextures it, so addAudioBtn must run before
	 * the toggle can fire.
	 */
	SYButton audioBtn;
	public WelcomeLayer welcomeLayer;
	
	public WelcomeLayerBo(WelcomeLayer welcomeLayer){
		this.welcomeLayer = welcomeLayer;
	}
	
	public void addTitle(){
		SYSprite title = new SYSprite(Textures.title, 300, 325);
		title.setScale(0.9f);
		welcomeLayer.addChild(title);
	}
	public void addPanda(){
		// The rect takes a 238 by 316 region from the top-left corner of the panda texture.
		panda = new WelcomePanda(this,Textures.panda, WYRect.make(0,0,238,316));
		panda.scale(0.7f);
		panda.setPosition(600, 120);
		welcomeLayer.addChild(panda);
	}
	
	public void addButtons(){
		// The Float array supplies the single float argument, 0, that the named method receives
		// when the button is pressed.
		SYButton listBtn = SYButton.make(Textures.list, new TargetSelector(this, "go2ListLayer(float)", new Float[]{0.0f}), 160, 170);
		SYButton gameBtn = SYButton.make(Textures.game, new TargetSelector(this, "go2GameLayer(float)", new Float[]{0.0f}), 290, 120);
		welcomeLayer.addChild(listBtn);
		welcomeLayer.addChild(gameBtn);
		
		// Each bob is built from the button's position at this moment, so the buttons must already
		// be placed.
		moveUpAndDown(listBtn);
		moveUpAndDown(gameBtn);
	}
	
	public void go2ListLayer(float delta){
		AudioManager.playEffect(R.raw.click);
		AudioManager.stopBackgroundMusic();
		// Unloading first, then loading, then building the layer means only the list screen's
		// textures are loaded when ListLayer is constructed.
		Textures.unloadAllTexs();
		Textures.loadList();
		Scene scene = Scene.make();
		scene.addChild(new ListLayer(0));
		// A one-second counterclockwise radial transition. autoRelease hands the transition to the
		// engine's memory handling.
		Director.getInstance().replaceScene((RadialCCWTransition) RadialCCWTransition.make(1f, scene).autoRelease());
	}
	
	public void go2GameLayer(float delta){
		AudioManager.playEffect(R.raw.click);
		AudioManager.stopBackgroundMusic();
		Textures.unloadAllTexs();
		Textures.loadGame();
		Scene scene = Scene.make();
		scene.addChild(new GameLayer());
		// Unlike the list path, the game scene replaces this one directly, with no transition.
		Director.getInstance().replaceScene(scene);
	}
	
	
	/**
	 * Touches do nothing on this screen.
	 */
	public void handleTouch(float x, float y) {
	}
	
	/**
	 * 上下移动
	 * @param btn
	 */
	public void moveUpAndDown(Button btn){
		// Moves the button 20 units straight up in 0.5 s, and reverse() builds the move back down.
		// For a button at (160,170), each one-second cycle goes to (160,190) and returns,
		// repeating forever.
		IntervalAction moveBy1 = (IntervalAction) MoveTo.make(0.5f, btn.getPositionX(), btn.getPositionY(), btn.getPositionX(), btn.getPositionY()+20).autoRelease();
		IntervalAction moveBy2 = moveBy1.reverse();
		btn.runAction((Action)(RepeatForever.make((IntervalAction) (Sequence.make(moveBy1,moveBy2)).autoRelease())).autoRelease());  
	}
	
	public void addAudioBtn() {
		audioBtn = SYButton.make(getAudioTex(), new TargetSelector(this, "audioAlternate(float)", new Float[]{0.0f}), 750, 430);
		welcomeLayer.addChild(audioBtn);
	}
	
	public Texture2D getAudioTex() {
		Texture2D audioTex;
		// The open state shows listAudioBtn1 and the muted state shows listAudioBtn2, which keeps
		// the initial icon consistent with audioAlternate.
		if(CommonUtil.isBackgroundAudioOpen){
			audioTex = Textures.listAudioBtn1;
		}else{
			audioTex = Textures.listAudioBtn2;
		}
		return audioTex;
	}
	
	/**
	 * 音乐开关按钮的不同状态
	 * @param delta
	 */
	public void audioAlternate(float delta) {
		AudioManager.playEffect(R.raw.click);
		// All four button states get the same texture, so the icon does not change when pressed.
		// The volume is set to 0 instead of stopping the music, so the track keeps playing
		// silently and comes back at volume 1.
		if(CommonUtil.isBackgroundAudioOpen){
			CommonUtil.isBackgroundAudioOpen = false;
			audioBtn.setTexture(Textures.listAudioBtn2, Textures.listAudioBtn2, Textures.listAudioBtn2, Textures.listAudioBtn2);
			AudioManager.setBackgroundVolume(0.0f);
		}else{
			CommonUtil.isBackgroundAudioOpen = true;
			audioBtn.setTexture(Textures.listAudioBtn1, Textures.listAudioBtn1, Textures.listAudioBtn1, Textures.listAudioBtn1);
			AudioManager.setBackgroundVolume(1.0f);
		}
	}
}
