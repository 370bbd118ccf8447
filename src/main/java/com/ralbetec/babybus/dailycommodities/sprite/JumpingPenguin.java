/*
 * A tappable penguin sprite. Each touch that ends on it stops what it is running, then plays a
 * jump sound and a two-frame animation.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.R;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

public class JumpingPenguin extends SYSprite {
	public JumpingPenguin(Texture2D texture, float x, float y) {
		super(texture, x, y);
		setTouchEnabled(true);
	}
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// Stopping first makes a quick second tap restart the jump instead of running two
		// animations at once.
		stopAllActions();
		jumping();
		return true;
	}
	
	public void jumping() {
		AudioManager.playEffect(R.raw.qier_jump);
		// Shows jumping1 then jumping2, 0.3 s per frame, so one jump lasts 0.6 s.
		Animation jumpingAni = (Animation) new Animation(0, 0.3f, Textures.jumping1, Textures.jumping2).autoRelease();
		Animate jumpingAnimate = (Animate) Animate.make(jumpingAni).autoRelease();
		runAction(jumpingAnimate);
	}
}
