// Stand-in for the engine's Label (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

/** Text; its size is estimated as length * fontSize / 2 by fontSize (or the given width). */
public class Label extends Node {
	private String text;
	private final float fontSize, fixedWidth;

	protected Label(String text, float size, int style, String fontName, float width, int alignment) {
		fontSize = size;
		fixedWidth = width;
		setText(text);
	}

	protected Label(String text, float size, String fontPath, boolean isFile, float width, int alignment) {
		this(text, size, 0, fontPath, width, alignment);
	}

	public static Label make(String text, float size, int style, String fontName) {
		return new Label(text, size, style, fontName, 0, 0);
	}

	public static Label make(String text, float size, int style, String fontName, float width) {
		return new Label(text, size, style, fontName, width, 0);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
		setContentSize(fixedWidth > 0 ? fixedWidth : this.text.length() * fontSize * 0.5f, fontSize);
	}
}
