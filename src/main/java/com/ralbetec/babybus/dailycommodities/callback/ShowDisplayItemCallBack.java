/*
 * When the flower's action stops, this callback removes the flower and hides the tapped item. For
 * each bigItemList entry with the same name, it builds a new BigItem from a PNG chosen by name and
 * language, adds it at the tap point at scale 0, and starts moveUpAndScale. A bathtub match also
 * hides every bathtub in itemList, and a cup match hides cup2 on the scrollable layer.
 */
package com.ralbetec.babybus.dailycommodities.callback;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.ralbetec.babybus.dailycommodities.sprite.BigItem;
import com.ralbetec.babybus.dailycommodities.sprite.Flower;
import com.ralbetec.babybus.dailycommodities.sprite.Item;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYPoint;

import java.util.List;

public class ShowDisplayItemCallBack implements Action.Callback,Const {
	Flower flower;
	/**
	 * The tapped item's name. It is matched against bigItemList names and also forms the enlarged
	 * texture's file name.
	 */
	String name;
	WYPoint point;
	GameLayer gameLayer;
	Item item;

	public ShowDisplayItemCallBack(Flower flower, String name,
			WYPoint point, GameLayer gameLayer, Item item) {
		super();
		this.flower = flower;
		this.name = name;
		this.point = point;
		this.gameLayer = gameLayer;
		this.item = item;
	}

	public void onStart(int startStatus) {
	}

	//显示放大的display
	public void onStop(int stopStatus) {
		// 销毁当前花朵，并且让匹配到的item隐藏
		flower.getParent().removeChild(flower, true);
		item.setVisible(false);

		//根据item的名字显示出bigItem (滑到item栏)
		if (gameLayer.bo.bigItemList == null || gameLayer.bo.bigItemList.size() <= 0) {
			// With no big-item list, the flower is still removed and the item still hidden, but no
			// enlarged item appears.
			return;
		}
		
		// The loop does not stop at the first match, so each entry with the same name creates its
		// own BigItem.
		for (int j = 0; j < gameLayer.bo.bigItemList.size(); j++) {
			if (name.equals(gameLayer.bo.bigItemList.get(j).name)) {//找到当前点击的bigitem
				BigItem bigItem;
				// Texture path by case: "kitchenknife" under Chinese loads
				// img/game/bigItems/kitchenknife_zh.png; "luggage" under neither Chinese nor
				// Japanese loads luggage_en.png; every other case loads name.png.
				if (LanguageUtil.isChinese()&&"kitchenknife".equals(name)) {
					bigItem = new BigItem( Texture2DUtil.makePNG("img/game/bigItems/"+name + "_zh.png"),
							name, gameLayer);
				} else if (!LanguageUtil.isChinese()&& !LanguageUtil.isJapanese()&&"luggage".equals(name)) {
					bigItem = new BigItem( Texture2DUtil.makePNG("img/game/bigItems/"+name + "_en.png"),
							name, gameLayer);
				} else {
					bigItem = new BigItem(Texture2DUtil.makePNG("img/game/bigItems/"+ name + ".png"),
							name, gameLayer);
				}				
				gameLayer.addChild(bigItem);
				bigItem.setPosition(point.x, point.y);
				// The item starts at scale 0 at the tap point, and moveUpAndScale is given that
				// same point to start from.
				bigItem.setScale(0);

				bigItem.moveUpAndScale(point.x, point.y);				
				if("bathtub".equals(bigItem.name)){
					List<Item> itemList=gameLayer.bo.itemList;
					if(itemList!=null && itemList.size()>0){
						for (int i = 0; i < itemList.size(); i++) {
							if("bathtub".equals(itemList.get(i).name)){
								itemList.get(i).setVisible(false);
							}
						}
					}
				}else if("cup".equals(bigItem.name)){
					gameLayer.bo.gameScrollableLayer.bo.cup2.setVisible(false);
				}
			}
		}
	}

	public void onUpdate(int updateStatus, float dt) {
	}

}
