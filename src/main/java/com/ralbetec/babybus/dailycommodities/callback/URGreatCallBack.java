/*
 * When the great sign's action stops, this callback adds a clear panda at one tenth scale and a
 * play-again button, both at the sign's position on z order 8. The button then slides 100 units
 * down over 1 s. Pressing the button resets the round counters and name lists held statically in
 * CommonUtil, reloads the game textures, and replaces the scene with a new GameLayer.
 */
package com.ralbetec.babybus.dailycommodities.callback;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.layer.ClearLayer;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.ralbetec.babybus.dailycommodities.sprite.ClearPanda;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.utils.TargetSelector;

/**
 * @Description:控制great change to replay
 * 
 */
public class URGreatCallBack implements Action.Callback, Const {
	
	public ClearLayer clearLayer;	
	
	public URGreatCallBack(ClearLayer clearLayer) {
		super();
		this.clearLayer = clearLayer;
	}


	public void onStart(int startStatus) {
	}


	public void onStop(int stopStatus) {
		//great挥手
		ClearPanda panda = new ClearPanda(Textures.clearPanda1,
				clearLayer.clearLayerBo.urgreat.getPositionX(), clearLayer.clearLayerBo.urgreat
				.getPositionY());	
		panda.setScale(0.1f);
		clearLayer.addChild(panda,8);

		//replay button
		SYButton playAgainBtn = SYButton.make(Textures.playAgain, 
				new TargetSelector(this, "playAgain(float)", new Float[] { 0f }),
				clearLayer.clearLayerBo.urgreat.getPositionX(), clearLayer.clearLayerBo.urgreat.getPositionY());
		clearLayer.addChild(playAgainBtn,8);
		// Moves the button from its start point (x, y) to (x, y - 100) over one second.
		IntervalAction moveDown = (IntervalAction) MoveTo.make(1, playAgainBtn.getPositionX(), playAgainBtn.getPositionY(),playAgainBtn.getPositionX(), playAgainBtn.getPositionY()-100).autoRelease();
		playAgainBtn.runAction(moveDown);
		
	}
	public void playAgain(float e){
		// The shared state is reset before the new GameLayer is constructed, so the new layer is
		// built after ground is 1, leftCount is LEFTCOUNT and the three name lists are empty.
		CommonUtil.ground=1;
		CommonUtil.leftCount=LEFTCOUNT;
		CommonUtil.nameList1.clear();
		CommonUtil.nameList2.clear();
		CommonUtil.allNamesList.clear();
		// 释放游戏页面的资源
		Textures.unloadAllTexs();
		Textures.loadGame();
		// 重新开始一轮游戏
		Scene scene = Scene.make();
		scene.addChild(new GameLayer());
		Director.getInstance().replaceScene(scene);
	}

	public void onUpdate(int updateStatus, float dt) {
	}

}
