/*
 * Builds the level-clear screen on a given ClearLayer and handles leaving it. The layer calls the
 * add methods to place a home button, 100 star sprites and a banner that drops in with an elastic
 * bounce. The button's selector calls return2Welcome, which resets the shared CommonUtil game
 * state, swaps the texture set and replaces the running scene with a new welcome screen.
 */
package com.ralbetec.babybus.dailycommodities.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.callback.URGreatCallBack;
import com.ralbetec.babybus.dailycommodities.layer.ClearLayer;
import com.ralbetec.babybus.dailycommodities.layer.WelcomeLayer;
import com.ralbetec.babybus.dailycommodities.sprite.Star;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.ease.EaseElasticOut;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class ClearLayerBo extends SYBo{
	public SYSprite urgreat;
	public ClearLayer clearLayer;
	
	public ClearLayerBo(ClearLayer clearLayer) {
		super();
		this.clearLayer = clearLayer;
	}

	public void addReturn2WelcomeBtn() {
		// The selector binds by the string "return2Welcome(float)" and passes 0, so renaming that
		// method or changing its parameter breaks the button.
		SYButton returnBtn=SYButton.make(Textures.clearReturn2Home, new TargetSelector(this, "return2Welcome(float)",
				new Float[] { 0f}), 50, 430);
		
		clearLayer.addChild(returnBtn);
	}
	
	public void addStars() {
		for (int i = 0; i < 100; i++) {
			Star star=new Star(Textures.clearStar);
			clearLayer.addChild(star);
		}
	}
	
	public void addURGreat() {
		// Kept in a field so the banner node stays reachable after the method returns.
		urgreat=new SYSprite(Textures.urgreat);
		urgreat.setPosition(400, 580);
		clearLayer.addChild(urgreat,10);
		
		// After the 1 s delay the banner moves from y 580 to y 150 over 1.5 s with x fixed at 400,
		// and the elastic ease makes it overshoot and settle.
		IntervalAction move = (IntervalAction) EaseElasticOut.make((IntervalAction) MoveTo.make(1.5f, urgreat.getPositionX(), urgreat.getPositionY(), urgreat.getPositionX(), 150).autoRelease()).autoRelease();
		Sequence sequence = Sequence.make(
				(IntervalAction) DelayTime.make(1f).autoRelease(),
				move
				);
		
		urgreat.runAction(sequence);
		// Set just after runAction; the 1 s delay ensures the sequence cannot end before the
		// callback is attached.
		sequence.setCallback(new URGreatCallBack(clearLayer));
	}
	
	public void return2Welcome(float f){
		AudioManager.playEffect(R.raw.click);
		// Restores the starting values and empties the three name lists, so the next game does not
		// carry over state from this one.
		CommonUtil.ground=1;
		CommonUtil.leftCount=LEFTCOUNT;
		
		CommonUtil.nameList1.clear();
		CommonUtil.nameList2.clear();
		CommonUtil.allNamesList.clear();
		
		// Old textures are unloaded before the welcome set is loaded, and the new layer is built
		// only afterwards.
		Textures.unloadAllTexs();
		Textures.loadWelcome();
		
		Scene scene = Scene.make();
		scene.addChild(new WelcomeLayer());

		Director.getInstance().replaceScene(scene);
	}
}
