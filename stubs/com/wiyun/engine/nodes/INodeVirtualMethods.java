// Stand-in for the engine's INodeVirtualMethods (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

public interface INodeVirtualMethods {
	void jDraw();

	void jOnEnter();

	void jOnExit();

	void jOnEnterTransitionDidFinish();
}
