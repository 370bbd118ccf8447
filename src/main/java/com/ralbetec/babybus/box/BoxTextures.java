/*
 * Static holders for box textures. Each field stays null until its load method runs, so
 * loadBoxLayer1 and loadLoading must be called before the layers that read them are built.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.wiyun.engine.opengl.Texture2D;

/**
 * 盒子各图层的纹理
 */
public class BoxTextures {
	public static Texture2D boxLayer1Bg;
	public static Texture2D boxStartBtn;
	public static Texture2D loading;

	public static void loadBoxLayer1() {
		boxLayer1Bg = Texture2DUtil.makePNG("box/boxlayer1_bg.png");
		boxStartBtn = Texture2DUtil.makePNG("box/btn_start.png");
	}

	public static void loadLoading() {
		loading = Texture2DUtil.makePNG("box/loading.png");
	}
}
