// Stand-in for the engine's ScrollableLayer (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;

/** Shows its scrollable children shifted left by offsetX; while enabled, a horizontal drag moves the offset. */
public class ScrollableLayer extends Layer {
	public interface IScrollableLayerCallback {
		void onStartFling(int initialAxis);

		void onScrollOffsetChanged(int offset);

		void onEndFling(int endAxis);

		void onScrollableChildNotVisible(int index, int snapIndex);
	}

	private float offsetX, lastX;
	private boolean horizontal = true, vertical = true, dragging;
	private IScrollableLayerCallback callback;

	protected ScrollableLayer() {
		setTouchEnabled(true);
	}

	public static ScrollableLayer make() {
		return new ScrollableLayer();
	}

	public void setHorizontal(boolean horizontal) {
		this.horizontal = horizontal;
	}

	public void setVertical(boolean vertical) {
		this.vertical = vertical;
	}

	public void setCallback(IScrollableLayerCallback callback) {
		this.callback = callback;
	}

	/** Adds a child laid out from its top-left corner (anchor (0,1)) that moves with the offset. */
	public void addScrollableChild(Node child, int z) {
		child.setAnchor(0, 1);
		addChild(child, z);
		child.scrollable = true;
	}

	public void setOffsetX(float offsetX) {
		this.offsetX = offsetX;
	}

	public float getOffsetX() {
		return offsetX;
	}

	@Override
	float childOffsetX(Node child) {
		return child.scrollable ? offsetX : 0;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		dragging = isEnabled() && horizontal;
		lastX = glX(event);
		return false;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		drag(event);
		return false;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		drag(event);
		dragging = false;
		return false;
	}

	private void drag(MotionEvent event) {
		if (!dragging || !isEnabled()) {
			return;
		}
		float x = glX(event), dx = x - lastX;
		lastX = x;
		if (dx == 0) {
			return;
		}
		// the offset stays within the scrollable children's extent
		float left = 0, right = 0;
		for (Node c : children) {
			if (c.scrollable) {
				float l = c.x - c.anchorX * c.width * c.scaleX;
				left = Math.min(left, l);
				right = Math.max(right, l + c.width * c.scaleX);
			}
		}
		float max = Math.max(left, right - getWidth() * getScaleX());
		offsetX = Math.max(left, Math.min(max, offsetX - dx));
		if (callback != null) {
			callback.onScrollOffsetChanged((int) offsetX);
		}
	}

	private static float glX(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		return p.x;
	}
}
