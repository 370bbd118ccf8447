/*
 * Sprite that keeps a caller-supplied name string alongside the texture region it draws.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class ShapeItem extends SYSprite {
	public String name;

	public ShapeItem(Texture2D tex, WYRect rect, String name) {
		super(tex, rect);
		this.name = name;
	}

}
