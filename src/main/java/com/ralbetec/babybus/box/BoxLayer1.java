/*
 * Box home layer: a centred background and a start button. The handler loads the loading texture
 * and replaces the scene with a LoadingLayer that goes on to the game's first layer, named in
 * string resources. It also tells its ad-showing base class where the ad view goes.
 */
package com.ralbetec.babybus.box;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.dailycommodities.R;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 盒子首页：背景和进入游戏的按钮
 */
public class BoxLayer1 extends SYLayerAd {

	public BoxLayer1() {
		super(true);
		addChild(new SYSprite(BoxTextures.boxLayer1Bg, 400, 240));
		// The start button sits at 400,200 in the 800x480 game space.
		addChild(SYButton.make(BoxTextures.boxStartBtn,
				new TargetSelector(this, "start(float)", new Float[] { 0f }), 400, 200));
	}

	/** 经加载图层进入游戏的第一个图层 */
	public void start(float dt) {
		AudioManager.playEffect(R.raw.click);
		// Must come before LoadingLayer is built, since its constructor reads BoxTextures.loading.
		BoxTextures.loadLoading();
		Scene scene = Scene.make();
		scene.addChild(new LoadingLayer(ResUtil.getValue(R.string.gotolayer),
				ResUtil.getValue(R.string.gotolayer_res)));
		Director.getInstance().replaceScene(scene);
	}

	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		// Wrap-content ad view pinned to the top centre of the screen.
		FrameLayout.LayoutParams par = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		par.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		return par;
	}
}
