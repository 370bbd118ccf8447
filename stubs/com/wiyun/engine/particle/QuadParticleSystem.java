// Stand-in for the engine's QuadParticleSystem (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.particle;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.nodes.INodeVirtualMethods;
import com.wiyun.engine.opengl.Texture2D;

/**
 * Keeps the emitter's settings. Once it is in the running scene it removes itself from its parent
 * after duration + life + life variance seconds (a negative duration means forever).
 */
public class QuadParticleSystem extends ParticleSystem {
	private final int maxParticles;
	private float duration = -1, emissionRate;
	/**
	 * These settings are only stored in this stub and are never read, so no particles are emitted,
	 * moved or drawn, unlike the engine's emitter, which uses them to spawn and animate its
	 * particles.
	 */
	private float gravityX, gravityY, angle, angleVariance, speed, speedVariance;
	private float radialAccel, radialAccelVariance, tangentialAccel, tangentialAccelVariance;
	private float life, lifeVariance, startSize, startSizeVariance;
	private final float[] startColor = new float[8], endColor = new float[8];
	private Texture2D texture;
	private boolean blendAdditive, lifetimeStarted;

	protected QuadParticleSystem(int maxParticles) {
		this.maxParticles = maxParticles;
		setJavaVirtualMethods(new INodeVirtualMethods() {
			@Override
			public void jOnEnter() {
				startLifetime();
			}

			@Override
			public void jDraw() {
			}

			@Override
			public void jOnExit() {
			}

			@Override
			public void jOnEnterTransitionDidFinish() {
			}
		});
	}

	private void startLifetime() {
		if (lifetimeStarted || duration < 0) {
			return;
		}
		lifetimeStarted = true;
		DelayTime lifetime = DelayTime.make(duration + life + lifeVariance);
		lifetime.setCallback(new Action.Callback() {
			@Override
			public void onStart(int actionId) {
			}

			@Override
			public void onStop(int actionId) {
				if (getParent() != null) {
					getParent().removeChild(QuadParticleSystem.this, true);
				}
			}

			@Override
			public void onUpdate(int actionId, float t) {
			}
		});
		runAction(lifetime);
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	public int getMaxParticleCount() {
		return maxParticles;
	}

	public void setParticleGravity(float x, float y) {
		gravityX = x;
		gravityY = y;
	}

	public void setDirectionAngleVariance(float angle, float variance) {
		this.angle = angle;
		angleVariance = variance;
	}

	public void setSpeedVariance(float speed, float variance) {
		this.speed = speed;
		speedVariance = variance;
	}

	public void setRadialAccelerationVariance(float accel, float variance) {
		radialAccel = accel;
		radialAccelVariance = variance;
	}

	public void setTangentialAccelerationVariance(float accel, float variance) {
		tangentialAccel = accel;
		tangentialAccelVariance = variance;
	}

	public void setLifeVariance(float life, float variance) {
		this.life = life;
		lifeVariance = variance;
	}

	public void setStartSizeVariance(float size, float variance) {
		startSize = size;
		startSizeVariance = variance;
	}

	public void setEmissionRate(float rate) {
		emissionRate = rate;
	}

	public void setStartColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
		setColors(startColor, r, g, b, a, vr, vg, vb, va);
	}

	public void setEndColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
		setColors(endColor, r, g, b, a, vr, vg, vb, va);
	}

	private static void setColors(float[] to, float... values) {
		System.arraycopy(values, 0, to, 0, 8);
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public void setBlendAdditive(boolean additive) {
		blendAdditive = additive;
	}
}
