// Stand-in for the engine's Timer (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

/** Calls its selector every interval seconds while scheduled with the Scheduler. */
public class Timer {
	final TargetSelector selector;
	final float interval;
	float elapsed;
	boolean scheduled, once;
	Node owner; // set for Node.scheduleOnce, so cleanup removes it

	public Timer(TargetSelector selector, float interval) {
		this.selector = selector;
		this.interval = interval;
	}
}
