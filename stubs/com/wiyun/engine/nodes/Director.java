// Stand-in for the engine's Director (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Runs one scene on a clock of 60 frames a second posted on the main looper. Each frame applies the
 * work queued from other threads, advances timers and actions by the real elapsed time, and switches
 * to a pending scene when due. Also dispatches the surface view's touches to the running scene.
 */
public class Director {
	public interface IDirectorLifecycleListener {
		void onSurfaceCreated();

		void onSurfaceChanged(int width, int height);

		void onSurfaceDestroyed();

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorEnded();

		void onDirectorScreenCaptured(String path);
	}

	private static final Director INSTANCE = new Director();
	private static final double FRAME_MS = 1000.0 / 60;
	private static final float DRAG_PX = 10;

	private volatile Context context;
	private View view;
	private final List<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	float baseWidth = 800, baseHeight = 480;
	private int scaleMode;

	private Scene running, pendingScene;
	private float pendingDelay;
	private long pendingFrame, frame;
	private boolean paused;

	private Handler handler;
	private boolean clockOn;
	private long lastMillis;
	private double nextFrameAt;
	private final Runnable frameTask = new Runnable() {
		@Override
		public void run() {
			onFrame();
		}
	};
	private final List<Runnable> queued = new ArrayList<Runnable>();

	/** Current touch gesture: counts ACTION_DOWNs. */
	int gesture;
	private float downX, downY;

	protected Director() {
	}

	public static Director getInstance() {
		return INSTANCE;
	}

	public Context getContext() {
		return context;
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void setScaleMode(int mode) {
		scaleMode = mode;
	}

	public void setBaseSize(float width, float height) {
		baseWidth = width;
		baseHeight = height;
	}

	public Scene getRunningScene() {
		return running;
	}

	public boolean isPaused() {
		return paused;
	}

	// ---- scenes

	public void runWithScene(Scene scene) {
		pendingScene = null;
		if (running != scene) {
			switchTo(scene);
		}
		startClock();
	}

	/** A TransitionScene's inner scene runs once its duration is over; a plain scene on the next frame. */
	public void replaceScene(Scene scene) {
		Scene next = scene;
		float delay = 0;
		if (scene instanceof TransitionScene) {
			next = ((TransitionScene) scene).getInScene();
			delay = ((TransitionScene) scene).getDuration();
		}
		if (running == null) {
			runWithScene(next);
			return;
		}
		pendingScene = next;
		pendingDelay = delay;
		pendingFrame = frame;
	}

	private void switchTo(Scene next) {
		Scene old = running;
		if (old != null) {
			old.exit();
			old.cleanup();
		}
		running = next;
		if (next != null) {
			next.enter();
		}
	}

	public void pause() {
		paused = true;
		stopClock();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorPaused();
		}
	}

	public void resume() {
		paused = false;
		startClock();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorResumed();
		}
	}

	/** Stops everything and forgets scene, listeners, timers, actions and queued work. */
	public void end() {
		stopClock();
		pendingScene = null;
		switchTo(null);
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorEnded();
		}
		listeners.clear();
		Scheduler.getInstance().reset();
		ActionManager.getInstance().reset();
		synchronized (queued) {
			queued.clear();
		}
		paused = false;
	}

	// ---- clock

	private void startClock() {
		stopClock();
		if (running == null || paused) {
			return;
		}
		handler = new Handler(Looper.getMainLooper());
		clockOn = true;
		lastMillis = SystemClock.uptimeMillis();
		nextFrameAt = lastMillis;
		postNextFrame(lastMillis);
	}

	private void stopClock() {
		clockOn = false;
		if (handler != null) {
			handler.removeCallbacks(frameTask);
		}
	}

	private void postNextFrame(long now) {
		nextFrameAt += FRAME_MS;
		if (nextFrameAt <= now) {
			nextFrameAt = now + FRAME_MS;
		}
		handler.postAtTime(frameTask, (long) Math.ceil(nextFrameAt));
	}

	private void onFrame() {
		if (!clockOn) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		float dt = (now - lastMillis) / 1000f;
		lastMillis = now;
		postNextFrame(now);
		tick(dt);
	}

	private void tick(float dt) {
		frame++;
		List<Runnable> work;
		synchronized (queued) {
			work = new ArrayList<Runnable>(queued);
			queued.clear();
		}
		for (Runnable r : work) {
			r.run();
		}
		// a scene replaced during an earlier frame switches once its transition time is over
		if (pendingScene != null && frame > pendingFrame) {
			pendingDelay -= dt;
			if (pendingDelay <= 0) {
				Scene next = pendingScene;
				pendingScene = null;
				switchTo(next);
			}
		}
		Scheduler.getInstance().tick(dt);
		ActionManager.getInstance().tick(dt);
	}

	/** Runs now on the main thread; from another thread, queues it for the next frame. */
	void runOnEngine(Runnable r) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			r.run();
		} else {
			runOnGLThread(r);
		}
	}

	/** Queues the work for the next frame, on the engine's thread. */
	public void runOnGLThread(Runnable r) {
		synchronized (queued) {
			queued.add(r);
		}
	}

	// ---- surface view and touches

	/** View pixels (y down) to the base size (y up). */
	public WYPoint convertToGL(float x, float y) {
		float w = view != null && view.getWidth() > 0 ? view.getWidth() : baseWidth;
		float h = view != null && view.getHeight() > 0 ? view.getHeight() : baseHeight;
		return WYPoint.make(x * baseWidth / w, baseHeight - y * baseHeight / h);
	}

	/** For WYGLSurfaceView: the view just created, whose Activity becomes the context. */
	protected static void viewCreated(View view) {
		INSTANCE.view = view;
		INSTANCE.context = view.getContext();
	}

	/** For WYGLSurfaceView: the view got its size. */
	protected static void viewSized(boolean first, int width, int height) {
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(INSTANCE.listeners)) {
			if (first) {
				l.onSurfaceCreated();
			}
			l.onSurfaceChanged(width, height);
		}
	}

	/** For WYGLSurfaceView: a touch on the view. */
	protected static void viewTouched(MotionEvent event) {
		INSTANCE.dispatchTouch(event);
	}

	/**
	 * Sends the event to the touch-enabled visible nodes of the running scene, highest priority first,
	 * then topmost first, until one returns true. Layers get every event; other nodes get down and up
	 * only on a hit, and up only when the gesture was not a drag.
	 */
	private void dispatchTouch(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			gesture++;
			downX = event.getX();
			downY = event.getY();
		}
		if (paused || pendingScene != null || running == null) {
			return;
		}
		boolean drag = Math.hypot(event.getX() - downX, event.getY() - downY) >= DRAG_PX;
		WYPoint p = convertToGL(event.getX(), event.getY());
		List<Node> order = new ArrayList<Node>();
		running.collectDrawOrder(order, true);
		Collections.reverse(order);
		Collections.sort(order, new Comparator<Node>() {
			@Override
			public int compare(Node a, Node b) {
				return Integer.compare(b.touchPriority, a.touchPriority);
			}
		});
		for (Node n : order) {
			if (!n.touchEnabled || !n.running) {
				continue;
			}
			if (!(n instanceof Layer)) {
				boolean downOrUp = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP;
				if (!downOrUp || !n.hitTest(p.x, p.y) || (action == MotionEvent.ACTION_UP && drag)) {
					continue;
				}
			}
			boolean handled;
			if (action == MotionEvent.ACTION_DOWN) {
				handled = n.wyTouchesBegan(event);
			} else if (action == MotionEvent.ACTION_MOVE) {
				handled = n.wyTouchesMoved(event);
			} else if (action == MotionEvent.ACTION_UP) {
				handled = n.wyTouchesEnded(event);
			} else {
				return;
			}
			if (handled) {
				return;
			}
		}
	}
}
