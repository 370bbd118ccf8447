// Stand-in for the engine's Sprite (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/** A textured node; its size is the size of its texture rect. */
public class Sprite extends Node {
	private Texture2D texture;
	private WYRect rect;
	private boolean flipX;

	public Sprite(Texture2D texture) {
		setTexture(texture);
	}

	public Sprite(Texture2D texture, WYRect rect) {
		this.texture = texture;
		setTextureRect(rect);
	}

	/** Shows the whole texture. */
	public void setTexture(Texture2D texture) {
		this.texture = texture;
		setTextureRect(texture == null ? WYRect.make(0, 0, 0, 0)
				: WYRect.make(0, 0, texture.getWidth(), texture.getHeight()));
	}

	public Texture2D getTexture() {
		return texture;
	}

	public void setTextureRect(WYRect rect) {
		this.rect = rect == null ? WYRect.make(0, 0, 0, 0) : WYRect.make(rect.x, rect.y, rect.width, rect.height);
		setContentSize(this.rect.width, this.rect.height);
	}

	public WYRect getTextureRect() {
		return WYRect.make(rect.x, rect.y, rect.width, rect.height);
	}

	public void setFlipX(boolean flipX) {
		this.flipX = flipX;
	}

	public boolean isFlipX() {
		return flipX;
	}
}
