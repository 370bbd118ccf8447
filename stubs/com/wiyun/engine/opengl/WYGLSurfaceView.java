// Stand-in for the engine's WYGLSurfaceView (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;

/** A plain View: binds the Director to its Activity, reports its size and hands touches to the Director. */
public class WYGLSurfaceView extends View {
	private boolean surfaceCreated;

	public WYGLSurfaceView(Context context) {
		super(context);
		Bridge.attach(this);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w > 0 && h > 0) {
			Bridge.sized(!surfaceCreated, w, h);
			surfaceCreated = true;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Bridge.touch(event);
		return true;
	}

	/** Reaches the Director's protected hooks; never instantiated. */
	private abstract static class Bridge extends Director {
		static void attach(View view) {
			viewCreated(view);
		}

		static void sized(boolean first, int w, int h) {
			viewSized(first, w, h);
		}

		static void touch(MotionEvent event) {
			viewTouched(event);
		}
	}
}
