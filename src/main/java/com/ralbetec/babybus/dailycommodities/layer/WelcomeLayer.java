/*
 * Builds the title screen. It checks for an app update, adds the background, title, panda, audio
 * button, return button and menu buttons, and sets the music volume from the saved preference
 * before the menu music starts. A share and no-ads view is attached last. Touch-downs go to
 * WelcomeLayerBo in GL coordinates.
 */
package com.ralbetec.babybus.dailycommodities.layer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.box.bo.NetBo;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.business.WelcomeLayerBo;
import com.ralbetec.babybus.share.ShareNoAdBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

/**
 * 欢迎界面的Layer
 */
public class WelcomeLayer extends SYLayerAd {

	WelcomeLayerBo bo = new WelcomeLayerBo(this);

	public WelcomeLayer() {
		NetBo nb = new NetBo();
		nb.checkSingleAppUpdate(this);
		bo.addBackground(Textures.welcomeBg, this);
		bo.addTitle();
		bo.addPanda();
		bo.addAudioBtn();
		bo.addReturnButton(this);
		bo.addButtons();

		// 加载音乐
		if (CommonUtil.isBackgroundAudioOpen) {
			AudioManager.setBackgroundVolume(1.0f);
		} else {
			AudioManager.setBackgroundVolume(0.0f);
		}

		AudioManager.preloadEffect(R.raw.miaomiao);
		AudioManager.playBackgroundMusic(R.raw.background_2);
		AudioManager.preloadEffect(R.raw.click);
		// Created and checked after the other children are added, then added to this layer.
		ShareNoAdBo sb = new ShareNoAdBo();
		sb.checkUpdate();
		sb.addView(this);
	}

	// 触摸事件
	@Override
	public boolean wyTouchesBegan(MotionEvent me) {
		WYPoint location = Director.getInstance().convertToGL(me.getX(),
				me.getY());
		// Acts on touch-down here, while the list and detail screens act on touch-up.
		bo.handleTouch(location.x, location.y);
		return super.wyTouchesBegan(me);
	}
	
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		// Unlike the other screens, the ad keeps its own size here rather than a fixed fraction of
		// the screen.
		FrameLayout.LayoutParams par = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		par.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		return par;
	}

}
