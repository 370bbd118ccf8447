/*
 * Tests drive the game through one instance. start resets shared static state and launches Main.
 * waitFor advances both the looper clock and real time in 20 ms steps, the touch methods turn game
 * coordinates into view pixels, and the queries walk the running scene's node tree depth first.
 * find, layers and dump read whatever scene the Director runs at the moment of the call.
 */
package com.ralbetec.babybus.dailycommodities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, as Android does it: starts Main, runs the engine's clock on the main looper and sends
 * the player's input to Main's content view, in the game's 800x480 coordinates (y up).
 */
public class GameDriver {
	public ActivityController<Main> controller;
	public Main main;
	/**
	 * Index into the AudioManager log up to which sounds() has already reported.
	 */
	int logSeen;

	/** Starts Main as the launcher does (create, start, resume, visible), with the game's static state reset. */
	public static GameDriver start(boolean launchFlag) {
		// Ending the Director first drops any scene left by an earlier test. The CommonUtil fields
		// are set back to the values a new run expects, since static state survives between tests.
		Director.getInstance().end();
		CommonUtil.name = "";
		CommonUtil.ground = 1;
		CommonUtil.leftCount = 8;
		CommonUtil.isNotRefresh = true;
		CommonUtil.isBackgroundAudioOpen = true;
		CommonUtil.nameList1.clear();
		CommonUtil.nameList2.clear();
		CommonUtil.allNamesList.clear();
		CommonUtil.nameList = new ArrayList<String>();
		CommonUtil.requiredItemList = new ArrayList<>();
		ShadowLog.clear();
		GameDriver driver = new GameDriver();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main.class);
		if (launchFlag) {
			intent.putExtra("launchFlag", true);
		}
		// setup() runs create, start and resume and makes the activity visible; the short wait
		// lets the first frames run.
		driver.controller = Robolectric.buildActivity(Main.class, intent).setup();
		driver.main = driver.controller.get();
		driver.waitFor(0.2f);
		return driver;
	}

	/** Lets the given seconds pass on the engine's clock and in real time, for the game's own threads. */
	public void waitFor(float seconds) {
		// Steps of 20 ms until the total reaches the request, rounded up: 0.05 s gives three
		// steps, 60 ms. The sleep gives worker threads, such as the network checks, real time to
		// finish.
		for (long ms = 0; ms < seconds * 1000; ms += 20) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public void tap(float x, float y) {
		// Down and up share the down time, which marks them as one gesture.
		long down = touch(MotionEvent.ACTION_DOWN, x, y, 0);
		waitFor(0.05f);
		touch(MotionEvent.ACTION_UP, x, y, down);
		waitFor(0.1f);
	}

	public void hold(float x, float y, float seconds) {
		long down = touch(MotionEvent.ACTION_DOWN, x, y, 0);
		waitFor(seconds);
		touch(MotionEvent.ACTION_UP, x, y, down);
		waitFor(0.1f);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		long down = touch(MotionEvent.ACTION_DOWN, x1, y1, 0);
		for (int i = 1; i <= 10; i++) {
			waitFor(0.02f);
			// Ten evenly spaced moves, the last at the target point, before the up event.
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, down);
		}
		touch(MotionEvent.ACTION_UP, x2, y2, down);
		waitFor(0.1f);
	}

	long touch(int action, float x, float y, long downTime) {
		View view = main.surfaceView;
		long now = SystemClock.uptimeMillis();
		// Game coordinates are 800x480 with y up, and view pixels have y down: on a 1600x960 view,
		// (50,430) maps to (100,100). A downTime of 0 starts a new gesture.
		MotionEvent event = MotionEvent.obtain(downTime == 0 ? now : downTime, now, action,
				x * view.getWidth() / 800f, (480 - y) * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		// The event is recycled once dispatched, so it must not be kept.
		event.recycle();
		return downTime == 0 ? now : downTime;
	}

	public void key(int keyCode) {
		// Only the key-down call is sent.
		main.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	public Scene scene() {
		return Director.getInstance().getRunningScene();
	}

	/** The first node of this class in the running scene, or null. */
	public <T extends Node> T find(Class<T> type) {
		List<T> found = findAll(type);
		return found.isEmpty() ? null : found.get(0);
	}

	public <T extends Node> List<T> findAll(Class<T> type) {
		List<T> found = new ArrayList<T>();
		collect(scene(), type, found);
		return found;
	}

	/**
	 * Pre-order walk: a parent is added before its children, so find returns the outermost,
	 * earliest match.
	 */
	static <T extends Node> void collect(Node node, Class<T> type, List<T> found) {
		if (node == null) {
			return;
		}
		if (type.isInstance(node)) {
			found.add(type.cast(node));
		}
		for (Node child : node.getChildren()) {
			collect(child, type, found);
		}
	}

	/** The layers of the running scene, by class name. */
	public List<String> layers() {
		List<String> names = new ArrayList<String>();
		for (Layer layer : findAll(Layer.class)) {
			names.add(layer.getClass().getSimpleName());
		}
		return names;
	}

	/** The sounds played since the last call, by resource name. */
	public List<String> sounds() {
		List<String> played = new ArrayList<String>();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AudioManager");
		for (int i = logSeen; i < logs.size(); i++) {
			// Only entries starting with playEffect count, and the rest of the message is the
			// sound's resource name.
			if (logs.get(i).msg.startsWith("playEffect ")) {
				played.add(logs.get(i).msg.substring("playEffect ".length()));
			}
		}
		// Moving the mark makes each sound appear in one call only.
		logSeen = logs.size();
		return played;
	}

	/** The node tree of the running scene: class, texture asset or text, position, on screen, visible. */
	public String dump() {
		StringBuilder out = new StringBuilder();
		dump(scene(), "", out);
		return out.toString();
	}

	static void dump(Node node, String indent, StringBuilder out) {
		// The anchor point converted to world space gives where the node appears on screen.
		WYPoint world = node.nodeToWorldSpace(node.getWidth() * node.getAnchorX(), node.getHeight() * node.getAnchorY());
		Texture2D tex = node instanceof Sprite ? ((Sprite) node).getTexture()
				: node instanceof Button ? ((Button) node).getTexture() : null;
		out.append(indent).append(node.getClass().getSimpleName())
				.append(tex != null ? " " + tex.getPath() : "")
				.append(node instanceof Label ? " \"" + ((Label) node).getText() + "\"" : "")
				.append(String.format(" (%.0f,%.0f)", node.getPositionX(), node.getPositionY()))
				.append(String.format(" on screen (%.0f,%.0f)", world.x, world.y))
				.append(node.isVisible() ? "" : " hidden").append('\n');
		for (Node child : node.getChildren()) {
			// Two more spaces of indent per tree level.
			dump(child, indent + "  ", out);
		}
	}
}
