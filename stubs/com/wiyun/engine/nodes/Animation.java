// Stand-in for the engine's Animation (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;
import java.util.List;

/** Frames for Animate: whole textures or rects of the sprite's texture, each with its duration. */
public class Animation extends BaseObject {
	private final int id;
	private final List<Object> frames = new ArrayList<Object>();
	private final List<Float> durations = new ArrayList<Float>();

	public Animation(int id, float frameDuration, Texture2D... frames) {
		this.id = id;
		for (Texture2D frame : frames) {
			this.frames.add(frame);
			durations.add(frameDuration);
		}
	}

	public void addFrame(float frameDuration, WYRect... rects) {
		for (WYRect rect : rects) {
			frames.add(rect);
			durations.add(frameDuration);
		}
	}

	public int getFrameCount() {
		return frames.size();
	}

	/** A Texture2D or a WYRect. */
	public Object getFrame(int index) {
		return frames.get(index);
	}

	public float getFrameDuration(int index) {
		return durations.get(index);
	}
}
