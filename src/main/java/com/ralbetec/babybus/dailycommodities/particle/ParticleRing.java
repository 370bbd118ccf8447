/*
 * Builds a one-second additive particle burst textured with the stars image, emitting 100
 * particles per second from a default pool of 20. Particles leave in any direction at a fixed
 * speed of 100. A radial acceleration of -60 pulls them inward and a tangential acceleration of 15
 * curls them, and each lives exactly one second.
 */
package com.ralbetec.babybus.dailycommodities.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleRing extends QuadParticleSystem {
	public static ParticleSystem make() {
		 return new ParticleRing();
	}

	protected ParticleRing() {
		 this(20);
	}
	
	/**ParticleRing
	 *有参构造方法
	 *@param totalParticles总粒子数目
	*/  
	protected ParticleRing(int totalParticles) {
		//调用父类的构造方法
		super(totalParticles);
		// duration
		setDuration(1.0f);

		// speed of particles
		setDirectionAngleVariance(90.0f, 360.0f);
		setSpeedVariance(100.0f, 0.0f);

		setRadialAccelerationVariance(-60.0f, 0.0f);
		setTangentialAccelerationVariance(15.0f, 0.0f);

		setLifeVariance(1.0f, 0.0f);

		// size, in pixels
		setStartSizeVariance(30.0f,10.0f);

		// emission rate
		setEmissionRate(100.0f);
		// color of particles
		setStartColorVariance(0.5f, 0.5f, 0.5f,1.0f,0.5f, 0.5f, 0.5f, 0.5f);
		setEndColorVariance(0.0f, 0.0f, 0.0f,1.0f,0.0f, 0.0f, 0.0f, 0.0f);
		setTexture(Textures.stars);
		setBlendAdditive(true);
	}
}
