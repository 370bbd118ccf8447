/*
 * Builds the level-passed screen on a solid background, with rotating light, a panda and buttons
 * from PassLayerBo. The win sound plays once on creation.
 */
package com.ralbetec.babybus.dailycommodities.layer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.business.PassLayerBo;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor4B;

/**
 * 关卡成功时界面Layer
 */
public class PassLayer extends SYLayerAd {

	PassLayerBo bo = new PassLayerBo(this);

	public PassLayer() {
		// Added first so the opaque yellow colour layer sits under every child the business object
		// adds after it.
		this.addChild(ColorLayer.make(WYColor4B.make(255, 204, 0, 255))
				.autoRelease(true));
		bo.addRotationLight();
		bo.addPassPanda();
		bo.addBtns();
		// 播放过关音效
		AudioManager.playEffect(R.raw.game_win_1);
	}
	
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams par = new FrameLayout.LayoutParams(
				(int) Const.WIDTH * 52 / 100, (int) (Const.HEIGHT) / 8);
		par.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		return par;
	}

}
