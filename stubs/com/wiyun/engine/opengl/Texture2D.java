// Stand-in for the engine's Texture2D (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.opengl;

import android.content.Context;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.nodes.Director;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A PNG asset: only its path and size (from the IHDR chunk) are kept. */
public class Texture2D extends BaseObject {
	private final String path;
	private final float width, height;

	Texture2D(String path, float width, float height) {
		this.path = path;
		this.width = width;
		this.height = height;
	}

	public static Texture2D makePNG(String assetPath) {
		Context context = Director.getInstance().getContext();
		if (context == null) {
			throw new IllegalStateException("no context to load " + assetPath);
		}
		byte[] head = new byte[24];
		try (InputStream in = context.getAssets().open(assetPath)) {
			new DataInputStream(in).readFully(head);
		} catch (IOException e) {
			throw new RuntimeException("missing asset " + assetPath, e);
		}
		// Only the first 24 bytes of the PNG are read, for the IHDR width and height, and no
		// pixels are decoded; the engine's Texture2D instead backs an OpenGL texture that holds
		// the image.
		Texture2D tex = new Texture2D(assetPath, readInt(head, 16), readInt(head, 20));
		TextureManager.getInstance().add(tex);
		return tex;
	}

	private static int readInt(byte[] b, int at) {
		return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public String getPath() {
		return path;
	}

	@Override
	public String toString() {
		return "Texture2D(" + path + ")";
	}
}
