/*
 * Sprite for an item the player picked. When moveUpAndScale runs, it grows from nothing into the
 * centre of the game layer and then hands itself to Move2ItemBarCallBack. The layer is kept so the
 * target point follows the layer's current size and so the callback can act on both the layer and
 * this sprite.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.dailycommodities.callback.Move2ItemBarCallBack;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;

public class BigItem extends SYSprite{
	public String name;
	public GameLayer layer;
	
	public BigItem(Texture2D tex,String name,GameLayer layer) {
		super(tex);
		this.name = name;
		this.layer = layer;
	}
	
	/**BigItem
	*道具移动到中央并缩放
	 *@param x道具x坐标
	 *@param y道具y坐标
	*/  
	public void moveUpAndScale(float x,float y) {
		//道具图片从0放大到1并移动到中央，持续0.5s
		IntervalAction move2Middle = (IntervalAction)Spawn.make(
				(IntervalAction)ScaleTo.make(0.5f, 0, 1).autoRelease(), 
				(IntervalAction)MoveTo.make(0.5f, x, y, layer.getWidth()/2, layer.getHeight()/2).autoRelease()).autoRelease();
		// Both parts of the spawn last 0.5s, so scaling and motion end together. Example: on an
		// 800x480 layer the item travels from (x, y) to (400, 240).
		runAction(move2Middle);
		move2Middle.setCallback(new Move2ItemBarCallBack(layer, this));		
	}
	
}
