// Stand-in for the engine's DotPageIndicator (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

/** Dots under a PageControl; the selected one follows the current page. */
public class DotPageIndicator extends Node {
	private final Texture2D dot, selectedDot;
	private int selectedIndex;

	protected DotPageIndicator(Texture2D dot, Texture2D selectedDot) {
		this.dot = dot;
		this.selectedDot = selectedDot;
		if (dot != null) {
			setContentSize(dot.getWidth(), dot.getHeight());
		}
	}

	public static DotPageIndicator make(Texture2D dot, Texture2D selectedDot) {
		return new DotPageIndicator(dot, selectedDot);
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	void setSelectedIndex(int index) {
		selectedIndex = index;
	}
}
