/*
 * A background page sprite that builds Item children on itself. The GameLayer overloads also add
 * each new item to gameLayer.bo.itemList, the list that Item touches search by name. Some names
 * get a different draw order, scale or touch priority; the plain overload only adds the child.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class ScrollableBg extends SYSprite implements Const {
	public int index;
	
	public ScrollableBg (Texture2D texture, int index) {
		super(texture);
		this.index = index;
	}
	
	public SYSprite addBgChild(Texture2D texture, WYRect rect, String name, float x, float y) {
		// This item has no gameLayer and is not in itemList, so touching it never counts as
		// finding something.
		Item item = new Item(texture, rect, name, x, y);
		addChild(item);
		return item;
	}
	
	public SYSprite addBgChild(Texture2D texture, WYRect rect, String name, float x, float y,GameLayer gameLayer, int index) {
		Item item = new Item(texture, rect, name, x, y, gameLayer, index);
		gameLayer.bo.itemList.add(item);
		// Draw order 2 puts cup and chopstick above siblings added at the default order.
		if ("cup".equals(name) || "chopstick".equals(name)) {
			addChild(item, 2);
		} else if ("bowl".equals(name)) {
			// Replaces the 0.7 scale the Item constructor gives a bowl.
			item.setScale(1.1f);
			addChild(item);
		} else if("telescope".equals(name)) {
			// The telescope gets touch priority 100; every other item keeps the default.
			item.setTouchPriority(100);
			addChild(item);
		} else {
			addChild(item);
		}
		return item;
	}
	
	public SYSprite addOtherItems(Texture2D texture, String name, float x, float y,GameLayer gameLayer, int index) {
			// Uses the whole texture instead of a sub-rect, and is always added at the default
			// order.
			Item item = new Item(texture, name, x, y, gameLayer, index);
			gameLayer.bo.itemList.add(item);
			addChild(item);
			return item;
	}
}
