// Stand-in for the engine's Scheduler (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.List;

/** Runs the scheduled timers on the Director's clock. Calls from other threads take effect on the next frame. */
public class Scheduler {
	private static final Scheduler INSTANCE = new Scheduler();
	private static final int MAX_FIRES_PER_FRAME = 5;

	private final List<Timer> timers = new ArrayList<Timer>();

	private Scheduler() {
	}

	public static Scheduler getInstance() {
		return INSTANCE;
	}

	/** Does nothing if the timer is already scheduled. */
	public void schedule(final Timer timer) {
		if (timer == null) {
			return;
		}
		Director.getInstance().runOnEngine(new Runnable() {
			@Override
			public void run() {
				if (!timer.scheduled) {
					timer.scheduled = true;
					timer.elapsed = 0;
					timers.add(timer);
				}
			}
		});
	}

	public void unschedule(final Timer timer) {
		if (timer == null) {
			return;
		}
		Director.getInstance().runOnEngine(new Runnable() {
			@Override
			public void run() {
				remove(timer);
			}
		});
	}

	private void remove(Timer timer) {
		timer.scheduled = false;
		timers.remove(timer);
	}

	void removeNodeTimers(Node node) {
		for (Timer t : new ArrayList<Timer>(timers)) {
			if (t.owner == node) {
				remove(t);
			}
		}
	}

	void tick(float dt) {
		for (Timer t : new ArrayList<Timer>(timers)) {
			if (!t.scheduled) {
				continue;
			}
			t.elapsed += dt;
			for (int n = 0; n < MAX_FIRES_PER_FRAME && t.scheduled && t.elapsed >= t.interval; n++) {
				t.elapsed = t.interval > 0 ? t.elapsed - t.interval : 0;
				if (t.once) {
					remove(t);
				}
				t.selector.invoke();
			}
			if (t.interval > 0 && t.elapsed >= t.interval) {
				t.elapsed %= t.interval; // drop a backlog beyond a few calls per frame
			}
		}
	}

	void reset() {
		for (Timer t : timers) {
			t.scheduled = false;
		}
		timers.clear();
	}
}
