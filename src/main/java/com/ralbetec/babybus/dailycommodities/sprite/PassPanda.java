/*
 * A celebrating panda sprite that starts at once in its constructor. It plays a clap animation cut
 * from sub-rects of its texture and passes the animation's end to a LeftApplaudCallBack. It adds
 * an explosion particle effect. It also schedules a repeating timer, kept in t, that calls
 * applauds every 0.8 s to play the clap sound.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.callback.LeftApplaudCallBack;
import com.ralbetec.babybus.dailycommodities.particle.ParticleExplosion;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class PassPanda extends SYSprite {
	private ParticleSystem emitter;
	public Timer t;
	
	public PassPanda (Texture2D texture, WYRect rect) {
		super(texture, rect);
		leftApplaud();
	}
	
	public void leftApplaud(){
		Animation leftApAni = (Animation) new Animation(0,0f).autoRelease();
		// Five frames, each 168×195, alternating between x=337 and x=169 and starting and ending
		// on 337. At 0.15 s each the clap lasts 0.75 s.
		WYRect rectArray[] = {
				WYRect.make(337, 0, 168, 195),
				WYRect.make(169, 0, 168, 195),
				WYRect.make(337, 0, 168, 195),
				WYRect.make(169, 0, 168, 195),
				WYRect.make(337, 0, 168, 195)
				};
		
		leftApAni.addFrame(0.15f, rectArray);
		Animate leftApAnimate = (Animate) Animate.make(leftApAni).autoRelease();
		runAction(leftApAnimate);
		// The callback is attached after the action starts, so it only works if the callback is
		// still read when the animation ends.
		leftApAnimate.setCallback(new LeftApplaudCallBack(this));
		addParticle(0, getHeight() / 3);
		// The method is found by this name string, so renaming applauds or changing its signature
		// breaks the timer.
		TargetSelector selector = new TargetSelector(this, "applauds(float)", new Float[]{0.0f});
		t = new Timer(selector, 0.8f);
		Scheduler.getInstance().schedule(t);
	}

	public void applauds(float dt) {
		AudioManager.playEffect(R.raw.panda_pai);
	}
	
	/**
	 * The emitter is a child, so (x, y) is relative to the panda. The constructor puts it at the
	 * left edge, a third of the way up.
	 */
	public void addParticle(float x, float y) {
		emitter = ParticleExplosion.make();
		addChild(emitter);
		emitter.setPosition(x, y);
	}
}
