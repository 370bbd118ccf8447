/*
 * Builds the level-failed screen from a background, a panda and buttons. The lose sound is put off
 * by a one-shot scheduled call rather than played at once.
 */
package com.ralbetec.babybus.dailycommodities.layer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.business.FailLayerBo;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 关卡失败时界面Layer
 */
public class FailLayer extends SYLayerAd {

	FailLayerBo bo = new FailLayerBo(this);

	public FailLayer() {
		bo.addBackground(Textures.failbg, this);
		bo.addPanda();
		// The delay starts after the screen is built, so the sound plays 3 seconds after the layer
		// is created.
		bo.addBtns();
		//3秒后播放失败音效
		scheduleOnce(new TargetSelector(this, "playFailEffect(float)",
				new Float[] { 0f }), 3.0f);
	}

	// 播放失败音效
	public void playFailEffect(float dt) {
		// Reached only by name through the TargetSelector string "playFailEffect(float)". Renaming
		// the method or changing its parameter breaks the delayed call, and dt is ignored.
		AudioManager.playEffect(R.raw.game_lose);
	}
	
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams par = new FrameLayout.LayoutParams(
				(int) Const.WIDTH * 52 / 100, (int) (Const.HEIGHT) / 8);
		par.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		return par;
	}

}
