/*
 * Builds the level-clear screen. The constructor has its business object add a background, a
 * button back to the welcome screen, stars and a praise banner, then plays the clear sound once.
 * The ad slot is pinned to the top centre.
 */
package com.ralbetec.babybus.dailycommodities.layer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.business.ClearLayerBo;
import com.wiyun.engine.sound.AudioManager;

public class ClearLayer extends SYLayerAd {

	public ClearLayerBo clearLayerBo = new ClearLayerBo(this);

	public ClearLayer() {
		clearLayerBo.addBackground(Textures.clearBg, this);
		clearLayerBo.addReturn2WelcomeBtn();
		clearLayerBo.addStars();
		clearLayerBo.addURGreat();
		// 播放过关音效
		AudioManager.playEffect(R.raw.allwin_sound);
	}
	
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		// The cast applies to Const.WIDTH before the multiply, so an 800-wide, 480-high screen
		// gives an ad area of 800*52/100 = 416 by 480/8 = 60.
		FrameLayout.LayoutParams par = new FrameLayout.LayoutParams(
				(int) Const.WIDTH * 52 / 100, (int) (Const.HEIGHT) / 8);
		par.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		return par;
	}

}
