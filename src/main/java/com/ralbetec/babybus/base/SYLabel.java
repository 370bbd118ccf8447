package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Label;

/**
 * Label工具类
 */
public class SYLabel extends Label{
	/**
	 * 生成Label
	 * @param string label中显示的文本内容
	 * @param fontsize 大小
	 */
	public static Label make(String string, float fontsize) {
		// Both static make methods shrink the requested size to 62.5%, e.g. 32 becomes 20; the
		// constructors pass fontSize unscaled.
		fontsize = fontsize * 0.625f;
		return (Label) Label.make(string, fontsize, 0, "DroidSans").autoRelease();
	}
	/**
	 * 生成Label
	 * @param string label中显示的文本内容
	 * @param fontsize 大小
	 * @param width 指定生成的label的宽
	 */
	public static Label make(String string, float fontsize, float width) {
		// width fixes the label width so text can wrap; the size is scaled as above.
		return (Label) Label.make(string, fontsize * 0.625f, 0, "DroidSans", width).autoRelease();
	}
	/**
	 * 构造方法
	 * @param string label中显示的文本内容
	 * @param fontSize 大小
	 * @param fontName 字体
	 * @param style 样式
	 * @param width 指定生成的label的宽（两行和多行的情况）
	 */
	public SYLabel(String string, float fontSize, String fontName, int style, float width) {
		// Unlike the other constructors, this one does not call autoRelease, and the engine takes
		// style before fontName.
		super(string, fontSize, style, fontName, width, 0);
	}
	/**
	 * 构造方法
	 * @param string label中显示的文本内容
	 * @param fontSize 大小
	 * @param fontPath 字体
	 * @param width 指定生成的label的宽（两行和多行的情况）
	 */
	public SYLabel(String string, float fontSize, String fontPath, float width) {
		super(string, fontSize, fontPath, false, width, 0);
		autoRelease();
	}
	/**
	 * 构造方法
	 * @param string label中显示的文本内容
	 * @param fontSize 大小
	 * @param x 横坐标
	 * @param y 纵坐标
	 */
	public SYLabel(String string, float fontSize, float x, float y) {
		super(string, fontSize, 0, null, 0, 0);
		autoRelease();
		setPosition(x, y);
	}
	/**
	 * 构造方法
	 * @param string label中显示的文本内容
	 * @param fontSize 大小
	 */
	public SYLabel(String string, float fontSize) {
		super(string, fontSize, 0, null, 0, 0);
		autoRelease();
	}
}
