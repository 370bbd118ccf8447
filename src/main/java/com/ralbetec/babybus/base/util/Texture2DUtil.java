/*
 * Thin wrapper that makes a texture from a PNG path in the assets.
 */
package com.ralbetec.babybus.base.util;

import com.wiyun.engine.opengl.Texture2D;

/**
 * 纹理工具类
 */
public class Texture2DUtil {

	/**
	 * assets 中 PNG 图片的纹理
	 */
	public static Texture2D makePNG(String path) {
		return Texture2D.makePNG(path);
	}
}
