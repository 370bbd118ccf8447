/*
 * Shows a paged list for the given index, with a colour backdrop, an audio toggle and a return
 * button. It starts the menu music, preloads the click sound and hands each touch-up, in GL
 * coordinates, to ListLayerBo.
 */
package com.ralbetec.babybus.dailycommodities.layer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.business.ListLayerBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

public class ListLayer extends SYLayerAd {
	
	ListLayerBo bo = new ListLayerBo(this);
	public int index;

	public ListLayer(int index) {
		this.index = index;
		bo.addColorLayer();
		bo.addPageControl1(index);
		bo.addAudioBtn();
		bo.addReturn2WelcomeBtn();
		setTouchEnabled(true);
		// Uses the same touch priority as DetailLayer.
		setTouchPriority(10);
		AudioManager.playBackgroundMusic(R.raw.background_2);
		AudioManager.preloadEffect(R.raw.click);
	}
	
	// 触摸事件
	@Override
	public boolean wyTouchesEnded(MotionEvent me) {
		// Android gives y from the top. convertToGL flips it to the engine's bottom-left origin,
		// which the business object's hit tests expect.
		WYPoint location = Director.getInstance().convertToGL(me.getX(),
				me.getY());
		bo.handleTouchEnd(location.x, location.y);
		
		return super.wyTouchesEnded(me);
	}
	
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams par = new FrameLayout.LayoutParams(
				(int) Const.WIDTH * 52 / 100, (int) (Const.HEIGHT) / 8);
		par.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		return par;
	}

}
