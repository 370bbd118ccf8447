// Stand-in for the engine's PageControl (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages side by side, the current one centred on the control. A horizontal swipe of more than 40 px
 * turns the page; a tap without a swipe reports a click on the current page.
 */
public class PageControl extends Layer {
	public interface IPageControlCallback {
		void onPageClicked(int index, int toIndex);

		void onPageChanged(int fromIndex, int toIndex);

		void onPagePositionChanged(int fromIndex, int toIndex, float offset);
	}

	private static final float SWIPE = 40;

	private final List<Node> pages = new ArrayList<Node>();
	private float spacing, downX;
	private int current, downGesture = -1;
	private IPageControlCallback callback;
	private DotPageIndicator indicator;

	protected PageControl() {
		setTouchEnabled(true);
	}

	public static PageControl make() {
		return new PageControl();
	}

	public void setPageSpacing(float spacing) {
		this.spacing = spacing;
		layoutPages();
	}

	public void addPage(Node page) {
		pages.add(page);
		addChild(page);
		layoutPages();
	}

	public void setInitialPage(int page) {
		current = Math.max(0, pages.isEmpty() ? page : Math.min(page, pages.size() - 1));
		layoutPages();
	}

	public int getCurrentPage() {
		return current;
	}

	public void setCallback(IPageControlCallback callback) {
		this.callback = callback;
	}

	public void setPageIndicator(DotPageIndicator indicator) {
		if (this.indicator != null) {
			removeChild(this.indicator, true);
		}
		this.indicator = indicator;
		if (indicator != null) {
			addChild(indicator);
			indicator.setSelectedIndex(current);
		}
	}

	/** Page i is centred at (width/2 + (i - current) * (pageWidth + spacing), height/2). */
	private void layoutPages() {
		if (pages.isEmpty()) {
			return;
		}
		float step = pages.get(0).width * pages.get(0).scaleX + spacing;
		for (int i = 0; i < pages.size(); i++) {
			Node p = pages.get(i);
			float cx = getWidth() / 2 + (i - current) * step, cy = getHeight() / 2;
			p.setPosition(cx + (p.anchorX - 0.5f) * p.width * p.scaleX, cy + (p.anchorY - 0.5f) * p.height * p.scaleY);
		}
		if (indicator != null) {
			indicator.setSelectedIndex(current);
		}
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		downGesture = isEnabled() ? Director.getInstance().gesture : -1;
		downX = event.getX();
		return false;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		boolean began = downGesture == Director.getInstance().gesture;
		downGesture = -1;
		if (!began || !isEnabled()) {
			return false;
		}
		float dx = event.getX() - downX;
		if (Math.abs(dx) > SWIPE) {
			int to = dx < 0 ? current + 1 : current - 1;
			if (to >= 0 && to < pages.size()) {
				int from = current;
				current = to;
				layoutPages();
				if (callback != null) {
					callback.onPagePositionChanged(from, to, 1f);
					callback.onPageChanged(from, to);
				}
			}
		} else if (callback != null) {
			callback.onPageClicked(current, current);
		}
		return false;
	}
}
