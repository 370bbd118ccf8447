// Stand-in for the engine's TextureManager (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.opengl;

import java.util.ArrayList;
import java.util.List;

/** Keeps the loaded textures; removing them only empties the list. */
public class TextureManager {
	private static final TextureManager INSTANCE = new TextureManager();
	private final List<Texture2D> textures = new ArrayList<Texture2D>();

	private TextureManager() {
	}

	public static TextureManager getInstance() {
		return INSTANCE;
	}

	synchronized void add(Texture2D tex) {
		textures.add(tex);
	}

	public synchronized void removeAllTextures() {
		textures.clear();
	}

	public synchronized int getTextureCount() {
		return textures.size();
	}
}
