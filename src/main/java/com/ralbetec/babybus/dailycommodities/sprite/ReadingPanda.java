/*
 * A tappable panda sprite drawn at 0.7 scale. Each touch that ends on it stops its current
 * actions, then plays a sound and a three-frame reading animation.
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

public class ReadingPanda extends SYSprite {
	public ReadingPanda(Texture2D texture, float x, float y) {
		super(texture, x, y);
		setTouchEnabled(true);
		setScale(0.7f);
	}
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// Stopping first makes rapid taps restart the animation instead of running two at once.
		stopAllActions();
		reading();
		return true;
	}
	
	public void reading() {
		AudioManager.playEffect(R.raw.panda_read);
		// reading1 to reading3 at 0.3 s per frame, 0.9 s per run.
		Animation readingAni = (Animation) new Animation(0, 0.3f, 
				Textures.reading1, Textures.reading2, Textures.reading3).autoRelease();
		Animate readingAnimate = (Animate) Animate.make(readingAni).autoRelease();
		runAction(readingAnimate);
	}
}
