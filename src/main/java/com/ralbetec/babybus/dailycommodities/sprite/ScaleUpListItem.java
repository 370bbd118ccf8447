/*
 * A list entry sprite. moveUpAndScale grows it from scale 0 to 1 while moving it from (x1, y1) to
 * the centre of its ListLayer, both over 0.5 s. When the move ends, a Go2DetailLayerCallBack gets
 * its name and the given index.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.dailycommodities.callback.Go2DetailLayerCallBack;
import com.ralbetec.babybus.dailycommodities.layer.ListLayer;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;

public class ScaleUpListItem extends SYSprite {
	String name;
	ListLayer listLayer;
	
	public ScaleUpListItem(Texture2D texture, String name, ListLayer listLayer) {
		super(texture);
		this.name = name;
		this.listLayer = listLayer;
	}
	
	public void moveUpAndScale(float x1, float y1, int index) {
		// Spawn runs the scale and the move together, so both finish at 0.5 s.
		IntervalAction spawnAction = (IntervalAction) Spawn.make(
				(IntervalAction) ScaleTo.make(0.5f, 0, 1).autoRelease(),
				(IntervalAction) MoveTo.make(0.5f, x1, y1, listLayer.getWidth() / 2, listLayer.getHeight() / 2).autoRelease())
				.autoRelease();
		runAction(spawnAction);
		// The callback is attached after the action has started, which relies on it being read
		// only when the action ends.
		spawnAction.setCallback(new Go2DetailLayerCallBack(name, index));
	}
}
