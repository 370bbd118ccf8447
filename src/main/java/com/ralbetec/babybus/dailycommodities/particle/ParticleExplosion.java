package com.ralbetec.babybus.dailycommodities.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

/**
 * One-shot burst: 50 particles over a 0.1 s duration give an emission rate of 50 / 0.1 = 500 per
 * second, so every particle leaves at once.
 */
public class ParticleExplosion extends QuadParticleSystem {
	/**ParticleExplosion
	*静态生产
	*/  
	public static ParticleSystem make() {
		 return new ParticleExplosion();
	}

	/**ParticleExplosion
	 *protected构造方法
	 *调用了有参构造方法
	*/  
	protected ParticleExplosion() {
		 this(50);
	}
	
	/**ParticleExplosion
	 *protected构造方法
	 *@param totalParticles总粒子数
	*/  
	protected ParticleExplosion(int totalParticles) {
		//调用父类的构造方法
		super(totalParticles);
		
		// duration
		setDuration(0.1f);

		// Gravity Mode
		// gravity
		setParticleGravity(0, -100);

		// speed of particles
		setDirectionAngleVariance(90.0f, 360.0f);
		setSpeedVariance(100.0f, 70.0f);
		// Each particle lives 2 s ± 1 s, so the burst stays visible long after the 0.1 s emission
		// ends.
		setLifeVariance(2.0f, 1.0f);
		
		// size, in pixels
		setStartSizeVariance(8.0f,5.0f);

		// emission rate
		setEmissionRate(getMaxParticleCount() / getDuration());

		// color of particles
		setStartColorVariance(0.7f, 0.7f, 0.7f,0.7f,0.7f, 0.7f, 0.7f, 0.7f);
		setEndColorVariance(0.7f, 0.7f, 0.7f,0.7f,0.7f, 0.7f, 0.7f, 0.7f);
		setTexture(Textures.stars2);
	}

}
