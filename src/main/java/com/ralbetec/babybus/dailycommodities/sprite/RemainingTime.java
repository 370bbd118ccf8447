/*
 * A countdown clock sprite. It shows minutes and seconds as four digit sprites and a colon, all
 * cut from the timeNums atlas. Nothing moves until schedule() is called; after that a one-second
 * timer calls changeTimeNum. Each tick re-enables the pause button, lowers remainingSecond and
 * redraws the digits through java.sql.Time. In the last ten seconds it plays a tip sound and
 * shakes the digits. At zero, with items still left, it stops the timer, reloads textures and
 * replaces the scene with a FailLayer.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.layer.FailLayer;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.Shake;
import com.wiyun.engine.nodes.ActionManager;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.sql.Time;

public class RemainingTime extends SYSprite {
	public Timer t;
	public Time time;
	/**
	 * Starts at 180 s, shown as 03:00 after the first tick turns it into 02:59.
	 */
	public int remainingSecond = 180;
	SYSprite firstTimeNum, secondTimeNum, thirdTimeNum, fourthTimeNum, colon;
	/**
	 * Indexed by digit value 0 to 9. Each rect is that digit's place in the timeNums atlas.
	 */
	public WYRect numTexrects[] = {
			WYRect.make(1, 1, 28, 27),
			WYRect.make(30, 1, 12, 25),
			WYRect.make(43, 1, 26, 25),
			WYRect.make(70, 1, 26, 25),
			WYRect.make(97, 1, 26, 25),
			WYRect.make(124, 1, 26, 25),
			WYRect.make(151, 1, 26, 27),
			WYRect.make(178, 1, 28, 27),
			WYRect.make(207, 1, 26, 27),
			WYRect.make(1, 29, 28, 27)
	};
	public GameLayer gameLayer;
	
	public RemainingTime(Texture2D texture, WYRect rect, float x, float y, GameLayer gameLayer) {
		super(texture, rect);
		this.gameLayer = gameLayer;
		setPosition(x, y);
		addTime();
	}
	
	public void addTime() {
		// All four digits start on the rect for 0. They sit at x 23, 50, 87 and 115, with the
		// colon in the middle.
		firstTimeNum = new SYSprite(Textures.timeNums,WYRect.make(1, 1, 28, 27),23,getHeight()/2);
		secondTimeNum = new SYSprite(Textures.timeNums,WYRect.make(1, 1, 28, 27),50,getHeight()/2);
		colon = new SYSprite(Textures.timeNums,WYRect.make(166, 29, 10, 19),getWidth()/2,getHeight()/2);
		thirdTimeNum = new SYSprite(Textures.timeNums,WYRect.make(1, 1, 28, 27),87,getHeight()/2);
		fourthTimeNum = new SYSprite(Textures.timeNums,WYRect.make(1, 1, 28, 27),115,getHeight()/2);
		addChild(firstTimeNum);
		addChild(secondTimeNum);
		addChild(colon);
		addChild(thirdTimeNum);
		addChild(fourthTimeNum);
	}
	
	public void schedule() {
		// changeTimeNum is found by this name string, so its name and (float) signature must stay
		// as they are.
		TargetSelector selector = new TargetSelector(this, "changeTimeNum(float)", new Float[]{0.0f});
		t = new Timer(selector, 1.0f);
		Scheduler.getInstance().schedule(t);
	}
	
	public void changeTimeNum(float f) {
		// Runs on every tick, so the pause button is switched back on each second.
		gameLayer.bo.pauseBtn.setEnabled(true);
		if (remainingSecond <= 0) {
			// Puts the digits back where they started, undoing any offset left by a shake still
			// running.
			firstTimeNum.setPosition(23, getHeight()/2);
			secondTimeNum.setPosition(50, getHeight()/2);
			colon.setPosition(getWidth()/2,getHeight()/2);
			thirdTimeNum.setPosition(87, getHeight()/2);
			fourthTimeNum.setPosition(115, getHeight()/2);
			// 跳转到失败场景去
			if (!gameLayer.bo.thisLayerIsEnd && CommonUtil.leftCount > 0) {
				gameLayer.bo.thisLayerIsEnd = true;
				AudioManager.playEffect(R.raw.time_over);
				AudioManager.preloadEffect(R.raw.game_lose);
				AudioManager.preloadEffect(R.raw.goods_small);
				// Actions and the timer are stopped before the textures are unloaded, so no tick
				// or action uses a freed texture. The fail textures are loaded before FailLayer is
				// built.
				ActionManager.getInstance().removeAllActions(gameLayer);
				Scheduler.getInstance().unschedule(t);
				Textures.unloadAllTexs();
				Textures.loadFail();
				Scene scene = Scene.make();
				scene.addChild(new FailLayer());
				Director.getInstance().replaceScene(scene);
			}
		} else if (remainingSecond >= 3600 || remainingSecond < 0) {
		} else {
			// Checked before the decrement, so the tick at 10 shakes the clock and shows 00:09.
			// Each shake lasts 1 s, the same as a tick.
			if (remainingSecond <= 10) {
				AudioManager.playEffect(R.raw.time_tip_1);
				firstTimeNum.setPosition(23, getHeight()/2);
				secondTimeNum.setPosition(50, getHeight()/2);
				colon.setPosition(getWidth()/2,getHeight()/2);
				thirdTimeNum.setPosition(87, getHeight()/2);
				fourthTimeNum.setPosition(115, getHeight()/2);
				firstTimeNum.runAction((IntervalAction) Shake.make(1.0f, 3.0f).autoRelease());
				secondTimeNum.runAction((IntervalAction) Shake.make(1.0f, 3.0f).autoRelease());
				colon.runAction((IntervalAction) Shake.make(1.0f, 3.0f).autoRelease());
				thirdTimeNum.runAction((IntervalAction) Shake.make(1.0f, 3.0f).autoRelease());
				fourthTimeNum.runAction((IntervalAction) Shake.make(1.0f, 3.0f).autoRelease());
			}
			remainingSecond--;
			// Time with 0 hours, 0 minutes and N seconds carries the extra seconds into minutes.
			// For example, 125 becomes 124, which is 2 minutes 4 seconds, shown as 0, 2, 0, 4.
			time = new Time(0, 0, remainingSecond);
			// The modulo keeps each index inside the ten digit rects.
			firstTimeNum.setTextureRect(numTexrects[(time.getMinutes() / 10) % 10]);
			secondTimeNum.setTextureRect(numTexrects[time.getMinutes() % 10]);
			thirdTimeNum.setTextureRect(numTexrects[(time.getSeconds() / 10) % 10]);
			fourthTimeNum.setTextureRect(numTexrects[time.getSeconds() % 10]);
		}
	};
}
