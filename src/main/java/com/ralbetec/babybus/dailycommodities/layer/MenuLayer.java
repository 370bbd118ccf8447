/*
 * Semi-transparent pause overlay holding a background, a resting panda and buttons built by
 * MenuLayerBo. It keeps a reference to its GameLayer.
 */
package com.ralbetec.babybus.dailycommodities.layer;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.business.MenuLayerBo;
import com.wiyun.engine.nodes.ColorLayer;

public class MenuLayer extends ColorLayer {

	public MenuLayerBo menuLayerBo = new MenuLayerBo(this);
	public GameLayer gameLayer;

	public MenuLayer(GameLayer gl) {
		gameLayer = gl;
		// 150 of 255 leaves the game partly visible behind the overlay.
		setAlpha(150);
		menuLayerBo.addBackground(Textures.failBg, this);
		menuLayerBo.addPausePanda();
		menuLayerBo.addBtns();
		setTouchEnabled(true);
	}

	// 触摸事件
	@Override
	public boolean wyTouchesEnded(MotionEvent me) {
		
		// Reports every touch-up as handled without acting on it or calling super.
		return true;
	}

}
