/*
 * Runs the opening pan across the level scene. It builds a horizontal ScrollableLayer on the
 * GameLayer with touch scrolling off, and fills it with backgrounds and items through bo. It
 * starts at offset 3200 and a timer pulls it left until it reaches zero. Then a "ready" sprite
 * grows from nothing, and ReadyCallBack takes over with the sprite and GameLayer when the scale
 * ends. The scroll callbacks do nothing.
 */
package com.ralbetec.babybus.dailycommodities.layer;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.business.GameScrollableLayerBo;
import com.ralbetec.babybus.dailycommodities.callback.ReadyCallBack;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class GameScrollableLayer extends SYLayer implements
		ScrollableLayer.IScrollableLayerCallback {

	public GameScrollableLayerBo bo = new GameScrollableLayerBo(this);
	/**
	 * Starting offset 400*8 = 3200. The scene is scrolled back from here to 0.
	 */
	float offSetX = 400 * 8;
	public GameLayer gameLayer;
	public ScrollableLayer scrollableLayer;
	Timer t;

	public GameScrollableLayer(GameLayer gl) {
		gameLayer = gl;
		scrollableLayer = ScrollableLayer.make();
		scrollableLayer.setContentSize(800, 480);
		scrollableLayer.setPosition(0, 0);
		scrollableLayer.setHorizontal(true);
		scrollableLayer.setVertical(false);
		scrollableLayer.setCallback(this);
		// Disabled so the player cannot drag the scene while the timer drives it.
		scrollableLayer.setEnabled(false);
		gl.addChild(scrollableLayer);

		// 初始化滑动层背景层
		bo.addBgs();
		// 在背景层中放置物品
		bo.addItems2Bgs();
		// 设置开始滚动的初始位置
		scrollableLayer.setOffsetX(offSetX);

		// 定时左移
		TargetSelector ts = new TargetSelector(this, "move2Left(float)",
				new Float[] { 0f });
		// Fires every 0.01 s. Each firing calls move2Left by name through the selector.
		t = new Timer(ts, 0.01f);
		Scheduler.getInstance().schedule(t);
	}

	public void move2Left(float dt) {
		// Steps of 30 from 3200 take 107 ticks. Tick 106 leaves 20 and tick 107 gives -10, so the
		// last offset set is -10, not exactly 0.
		offSetX = offSetX - 30;
		scrollableLayer.setOffsetX(offSetX);

		if (offSetX <= 0) {
			// Unscheduling inside the tick stops later calls, so the sprite and sound below happen
			// once.
			Scheduler.getInstance().unschedule(t);
			// 滚动完成，添加ready图片到场景中
			SYSprite sp = new SYSprite(Textures.ready, 400, 240);
			// Starts at scale 0 so the 0.5 s ScaleTo from 0 to 1 grows it into view at the screen
			// point 400,240.
			sp.setScale(0);
			gameLayer.addChild(sp);
			// 播放ready go的声音
			AudioManager.playEffect(R.raw.ready_go);

			IntervalAction go = (IntervalAction) ScaleTo.make(0.5f, 0.0f,1.0f).autoRelease();
			sp.runAction(go);

			//缩放动画结束后回调
			go.setCallback(new ReadyCallBack(sp, gameLayer));
		}
	}

	// 事件回调
	@Override
	public void onStartFling(int initialAxis) {

	}

	// 事件回调
	@Override
	public void onScrollOffsetChanged(int offset) {

	}

	// 事件回调
	@Override
	public void onEndFling(int endAxis) {

	}

	// 事件回调
	@Override
	public void onScrollableChildNotVisible(int idx, int snapIndex) {

	}
}
