// Stand-in for the engine's ParticleSystem (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;

/** A particle emitter node; nothing is simulated. */
public abstract class ParticleSystem extends Node {
	protected ParticleSystem() {
	}
}
