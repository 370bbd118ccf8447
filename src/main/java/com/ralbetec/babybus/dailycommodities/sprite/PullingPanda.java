/*
 * A tappable panda sprite. Each touch that ends on it stops its current actions, then plays a
 * sound and a three-frame pulling animation.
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

public class PullingPanda extends SYSprite {
	public PullingPanda(Texture2D texture, float x, float y) {
		super(texture, x, y);
		setTouchEnabled(true);
	}
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// Stopping first lets a fast tap restart the animation instead of stacking a second one on
		// top.
		stopAllActions();
		pulling();
		return true;
	}
	
	public void pulling() {
		AudioManager.playEffect(R.raw.panda_play);
		// pulling1 to pulling3 at 0.3 s per frame, 0.9 s per run.
		Animation pullingAni = (Animation) new Animation(0, 0.3f, 
				Textures.pulling1, Textures.pulling2, Textures.pulling3).autoRelease();
		Animate pullingAnimate = (Animate) Animate.make(pullingAni).autoRelease();
		runAction(pullingAnimate);
	}
}
