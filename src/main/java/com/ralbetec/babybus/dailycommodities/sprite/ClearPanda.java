/*
 * Sprite that, as soon as it is created, grows from 0.1 to 0.7 scale while rising 150 units over
 * one second, then passes itself to PlayClearCallBack. The move starts from the position the super
 * constructor just set, so moveAndScaleUp must run after super.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.dailycommodities.callback.PlayClearCallBack;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;

public class ClearPanda extends SYSprite {
	public ClearPanda(Texture2D image, float x, float y) {
		super(image,x,y);
		moveAndScaleUp();
	}

	/**ClearPanda
	 *清理熊猫边放大边向上移动
	 */
	public void moveAndScaleUp() {
		//放大并上移 1s
		IntervalAction scaleUp = (IntervalAction)ScaleTo.make(1, 0.1f, 0.7f).autoRelease();
		// Prints the starting x to standard output each time a panda is built.
		System.out.println("this.getPositionX() = "+this.getPositionX());
		// Example: a panda created at (400, 100) ends at (400, 250).
		IntervalAction moveUp = (IntervalAction)MoveTo.make(1, this.getPositionX(), this.getPositionY(), this.getPositionX(), this.getPositionY()+150).autoRelease();
		Spawn spawn = (Spawn)Spawn.make(scaleUp,moveUp).autoRelease();
		runAction(spawn);
		spawn.setCallback(new PlayClearCallBack(this));		
	}
}
