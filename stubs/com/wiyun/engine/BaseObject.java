// Stand-in for the engine's BaseObject (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine;

public class BaseObject {
	/** Memory is managed by the JVM here, so this only returns the object. */
	public BaseObject autoRelease() {
		return this;
	}
}
