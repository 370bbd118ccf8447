// Stand-in for the engine's Button (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

/** Calls its selector when a touch that began on it ends on it while it is enabled. */
public class Button extends Node {
	private Texture2D normal, selected, disabled, focused;
	private final TargetSelector selector;
	private int pressedGesture = -1;

	public Button(Texture2D normal, Texture2D selected, Texture2D disabled, Texture2D focused, TargetSelector selector) {
		this.selector = selector;
		setTexture(normal, selected, disabled, focused);
		setTouchEnabled(true);
	}

	public void setTexture(Texture2D normal, Texture2D selected, Texture2D disabled, Texture2D focused) {
		this.normal = normal;
		this.selected = selected;
		this.disabled = disabled;
		this.focused = focused;
		setContentSize(normal == null ? 0 : normal.getWidth(), normal == null ? 0 : normal.getHeight());
	}

	/** The disabled texture while disabled, else the normal one. */
	public Texture2D getTexture() {
		return !isEnabled() && disabled != null ? disabled : normal;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		pressedGesture = Director.getInstance().gesture;
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		boolean pressed = pressedGesture == Director.getInstance().gesture;
		pressedGesture = -1;
		if (!pressed || !isEnabled()) {
			return false;
		}
		if (selector != null) {
			selector.invoke();
		}
		return true;
	}
}
