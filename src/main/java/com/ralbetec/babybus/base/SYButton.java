/*
 * Button that uses one texture for all four of Button's state textures, with factories that can
 * also set its position.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 按钮：每种状态用同一张纹理
 */
public class SYButton extends Button {

	protected SYButton(Texture2D tex, TargetSelector selector) {
		super(tex, tex, tex, tex, selector);
	}

	public static SYButton make(Texture2D tex, TargetSelector selector) {
		return new SYButton(tex, selector);
	}

	public static SYButton make(Texture2D tex, TargetSelector selector, float x, float y) {
		SYButton button = make(tex, selector);
		button.setPosition(x, y);
		return button;
	}
}
