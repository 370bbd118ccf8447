/*
 * Shows the detail pages for one item group, chosen by index, with paging and a return button.
 * Touches are turned into GL coordinates and handed to the business object.
 */
package com.ralbetec.babybus.dailycommodities.layer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.dailycommodities.business.DetailLayerBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.types.WYPoint;

public class DetailLayer extends SYLayerAd {

	public DetailLayerBo bo = new DetailLayerBo(this);
	public int index;

	public DetailLayer(int index) {
		// Index is stored before the business object builds the page control, so it is set by the
		// time that call runs.
		this.index = index;
		bo.addPageControl2();
		bo.addReturnBtn();
		setTouchEnabled(true);
		// Priority 10 decides where this layer stands against other touch-enabled layers when they
		// compete for a touch.
		setTouchPriority(10);
	}

	// 触摸事件
	@Override
	public boolean wyTouchesBegan(MotionEvent me) {
		WYPoint location = Director.getInstance().convertToGL(me.getX(),
				me.getY());
		// Touch-down goes to the same handleTouchEnd as touch-up, so the business object gets both
		// points of a single tap.
		bo.handleTouchEnd(location.x, location.y);
		return super.wyTouchesBegan(me);
	}

	// 触摸事件
	@Override
	public boolean wyTouchesEnded(MotionEvent me) {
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
