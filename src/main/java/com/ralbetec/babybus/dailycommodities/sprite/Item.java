/*
 * A findable-object sprite in the game scene. It sets its scale from its name when built and
 * reacts to the first touch that ends on it. On that touch, if its name is in the layer's required
 * list, every sprite in the layer's item list with the same name gets two Flower children and a
 * "found" sound, and the shared CommonUtil.leftCount drops once for each match. Without a
 * gameLayer, or with an empty required list, a touch only plays the click sound.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

import java.util.List;

public class Item extends SYSprite implements Const {
	public String name;
	public GameLayer gameLayer;
	/**
	 * Set on the first touch end and never cleared, so later touches only play the click sound. It
	 * is set even when gameLayer is null.
	 */
	boolean hasBeenTouched = false;
	public int index;
	
	public Item (Texture2D texture, WYRect rect) {
		super(texture, rect);
	}
	
	public Item (Texture2D texture, WYRect rect, String name, float x, float y) {
		super(texture, rect);
		this.name = name;
		setPosition(x, y);
		// Scale by name: blanket 0.6, knifebar 0.9, candle 0.65, any other name (null included)
		// 0.7. The same table repeats in each named constructor.
		if ("blanket".equals(name)) {
			setScale(0.6f);
		} else if ("knifebar".equals(name)) {
			setScale(0.9f);
		} else if ("candle".equals(name)) {
			setScale(0.65f);
		} else {
			setScale(0.7f);
		}
	}
	
	/**
	 * Only Item objects built with a gameLayer can do more than click when touched.
	 */
	public Item (Texture2D texture, WYRect rect, String name, float x, float y,GameLayer gameLayer) {
		super(texture, rect);
		this.name = name;
		this.gameLayer = gameLayer;
		setPosition(x, y);
		if ("blanket".equals(name)) {
			setScale(0.6f);
		} else if ("knifebar".equals(name)) {
			setScale(0.9f);
		} else if ("candle".equals(name)) {
			setScale(0.65f);
		} else {
			setScale(0.7f);
		}
	}
	
	public Item (Texture2D texture, WYRect rect, String name, float x, float y,GameLayer gameLayer, int index) {
		super(texture, rect);
		this.name = name;
		this.gameLayer = gameLayer;
		this.index = index;
		setPosition(x, y);
		if ("blanket".equals(name)) {
			setScale(0.6f);
		} else if ("knifebar".equals(name)) {
			setScale(0.9f);
		} else if ("candle".equals(name)) {
			setScale(0.65f);
		} else {
			setScale(0.7f);
		}
	}
	
	/**
	 * Uses the whole texture instead of a sub-rect.
	 */
	public Item (Texture2D texture,String name, float x, float y,GameLayer gameLayer, int index) {
		super(texture);
		this.name = name;
		this.gameLayer = gameLayer;
		this.index = index;
		setPosition(x, y);
		if ("blanket".equals(name)) {
			setScale(0.6f);
		} else if ("knifebar".equals(name)) {
			setScale(0.9f);
		} else if ("candle".equals(name)) {
			setScale(0.65f);
		} else {
			setScale(0.7f);
		}
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		AudioManager.playEffect(R.raw.click);
		// The touch point is turned into GL coordinates and handed to the second flower.
		WYPoint touchedPoint = Director.getInstance().convertToGL(event.getX(), event.getY());
		if (!hasBeenTouched) {
			hasBeenTouched = true;
			if (gameLayer != null && gameLayer.bo.requiredItemList != null && gameLayer.bo.requiredItemList.size() > 0) {
				List<RequiredItem> requiredItemList = gameLayer.bo.requiredItemList;
				for (int i = 0; i < requiredItemList.size(); i++) {
					// The loops are nested, so leftCount drops once per pair of matching required
					// and item entries. With the name once in each list, it drops by one.
					if (name.equals(requiredItemList.get(i).name)) {
						if (gameLayer.bo.itemList != null && gameLayer.bo.itemList.size() > 0) {
							for (int j = 0; j < gameLayer.bo.itemList.size(); j++) {
								if (name.equals(gameLayer.bo.itemList.get(j).name)) {
									CommonUtil.leftCount--;
									// Both flowers sit at the centre of the matched item (half its
									// width and height), because they are added as its children.
									// The second also gets the name, the touch point and this
									// sprite.
									Flower f1 = new Flower(Textures.flower1, gameLayer.bo.itemList.get(j).getWidth() / 2, gameLayer.bo.itemList.get(j).getHeight() / 2, 1.5f, 0.6f, 180, gameLayer, false);
									Flower f2 = new Flower(Textures.flower2, gameLayer.bo.itemList.get(j).getWidth() / 2, gameLayer.bo.itemList.get(j).getHeight() / 2, 0.6f, 1.5f, -180, gameLayer, true, name, touchedPoint, this);
									gameLayer.bo.itemList.get(j).addChild(f1);
									gameLayer.bo.itemList.get(j).addChild(f2);
									AudioManager.playEffect(R.raw.findout);
								}
							}
						}
					}
				}
				// Both paths return true, so the touch counts as handled whether or not anything
				// matched.
				return true;
			}
		}
		return true;
	}
}
