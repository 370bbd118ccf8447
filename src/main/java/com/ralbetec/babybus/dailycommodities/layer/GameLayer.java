/*
 * Sets up the play screen: the scrolling scene, pause button, item bar, slot counter, required
 * items, timer and magnifier buttons, all built by GameLayerBo. It then starts the level music and
 * preloads every effect used in play. A MenuLayer for pausing is made up front and shared with the
 * business object.
 */
package com.ralbetec.babybus.dailycommodities.layer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.business.GameLayerBo;
import com.wiyun.engine.sound.AudioManager;

public class GameLayer extends SYLayerAd {

	/**
	 * Field initializers run in the order written, so menuLayer has to stay above bo, which
	 * receives it.
	 */
	MenuLayer menuLayer = new MenuLayer(this);
	public GameLayerBo bo = new GameLayerBo(this, menuLayer);

	public GameLayer() {
		//初始化可滑动场景
		bo.addScrollableLayer();
		// Every add call goes through bo, which holds this layer, so the order of these calls is
		// the order of the children.
		bo.addPauseBtn();
		//初始化道具栏
		bo.addItemBar();
		//初始化第XX个空格子
		bo.addGroundNum();
		//初始化所需物品
		bo.addRequiredItem2Layer();
		//初始化剩余时间
		bo.addRemainingTime();
		//初始化放大镜显示、取消按钮
		bo.addMagnifierBtn();

		//预载音乐
		AudioManager.playBackgroundMusic(R.raw.background_1);
		// Preloading here means the first play of each effect during the game does not stall to
		// load it.
		AudioManager.preloadEffect(R.raw.ready_go);
		AudioManager.preloadEffect(R.raw.menu_goods_show);
		AudioManager.preloadEffect(R.raw.click);
		AudioManager.preloadEffect(R.raw.flyin);
		AudioManager.preloadEffect(R.raw.panda_read);
		AudioManager.preloadEffect(R.raw.panda_play);
		AudioManager.preloadEffect(R.raw.qier_jump);
		AudioManager.preloadEffect(R.raw.findout);
		AudioManager.preloadEffect(R.raw.panda_sleep);
		AudioManager.preloadEffect(R.raw.time_tip_1);
		AudioManager.preloadEffect(R.raw.time_over);
		AudioManager.preloadEffect(R.raw.goods_small);
	}
	
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams par = new FrameLayout.LayoutParams(
				(int) Const.WIDTH * 52 / 100, (int) (Const.HEIGHT) / 8);
		// Shifts the ad right by a fortieth of the width, for example 20 for an 800-wide screen.
		par.leftMargin = (int) (Const.WIDTH) / 40;
		par.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		return par;
	}
}
