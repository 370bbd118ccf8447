/*
 * Robolectric tests of the box flow: start-up screens and their buttons, the wake lock following
 * the activity's lifecycle, the update check, play time upload and the rest reminder. A local
 * BoxServer on port 8765, the default HOST port, serves files written to a temporary folder.
 */
package com.ralbetec.babybus.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.ralbetec.babybus.dailycommodities.GameDriver;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.layer.WelcomeLayer;
import com.sun.net.httpserver.HttpServer;
import com.wiyun.engine.nodes.Director;

import boxserver.BoxServer;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BoxTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Started lazily by serve and stopped after each test, so tests that never serve have no
	 * server and their requests fail.
	 */
	HttpServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	/**
	 * Each call writes or overwrites a file the server serves, so a later call changes a reply
	 * without restarting the server.
	 */
	void serve(String file, String body) throws Exception {
		FileUtils.writeStringToFile(new File(tmp.getRoot(), file), body, "UTF-8");
		if (server == null) {
			server = BoxServer.start(8765, tmp.getRoot());
		}
	}

	static SharedPreferences preferences() {
		// The same preferences file SharedPreUtil uses; mode 0 is private.
		return RuntimeEnvironment.getApplication().getSharedPreferences("babybus", 0);
	}

	@Test
	public void startLandsOnTheBoxWhoseStartButtonReachesTheWelcomeScreen() {
		GameDriver game = GameDriver.start(false);
		assertTrue(game.layers().contains("BoxLayer1"));
		// The wake lock is expected to be held while the activity is resumed and released while it
		// is paused.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		game.controller.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		game.controller.resume();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// Taps the start button, which shows the loading layer before the welcome layer.
		game.tap(400, 200);
		assertTrue(game.layers().contains("LoadingLayer"));
		game.waitFor(1f);
		assertNotNull(game.find(WelcomeLayer.class));
	}

	@Test
	public void launchFlagStartsThroughTheLoadingLayer() {
		GameDriver game = GameDriver.start(true);
		assertTrue(game.layers().contains("LoadingLayer"));
		game.waitFor(1f);
		assertNotNull(game.find(WelcomeLayer.class));
	}

	@Test
	public void welcomeReturnButtonGoesBackToTheBox() {
		GameDriver game = GameDriver.start(true);
		game.waitFor(1f);
		game.tap(50, 430);
		game.waitFor(0.2f);
		assertTrue(game.layers().contains("BoxLayer1"));
	}

	@Test
	public void updateCheckAsksToUpdateOnlyForANewerVersion() throws Exception {
		// A version code expected to be newer than the build's, so a dialog must appear.
		serve("checkUpdate.php", "{\"version_code\": 9700000, \"url\": \"http://127.0.0.1:8765/new\"}");
		GameDriver game = GameDriver.start(true);
		game.waitFor(1.5f);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the click's work on the main looper before reading the started activity.
		shadowOf(Looper.getMainLooper()).idle();
		Intent view = shadowOf(game.main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://127.0.0.1:8765/new", view.getDataString());

		// An older version code: going back to the box and starting again must show no new dialog,
		// so the latest dialog stays the same.
		serve("checkUpdate.php", "{\"version_code\": 9601000, \"url\": \"http://127.0.0.1:8765/old\"}");
		game.tap(50, 430);
		game.waitFor(0.2f);
		game.tap(400, 200);
		game.waitFor(1.5f);
		assertNotNull(game.find(WelcomeLayer.class));
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void playTimeIsKeptWithoutTheServerAndClearedOnceTheServerTookIt() throws Exception {
		// Stored time with no server running: the upload fails, so the 42 seconds must be kept.
		preferences().edit().putLong("collect_seconds", 42).commit();
		GameDriver.start(false).waitFor(1f);
		assertEquals(42, preferences().getLong("collect_seconds", -1));

		serve("collect.php", "ok");
		GameDriver.start(false).waitFor(1f);
		// With the server answering, the 42 seconds sent are subtracted, leaving 0.
		assertEquals(0, preferences().getLong("collect_seconds", -1));
	}

	@Test
	public void restReminderPausesTheGameAndItsButtonResumesIt() {
		// A 1-minute interval: 59 seconds of ticks stays below 60, and 2 more seconds pass it.
		preferences().edit().putLong("assistant_rest_minutes", 1).commit();
		GameDriver.start(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
		assertFalse(Director.getInstance().isPaused());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(Director.getInstance().isPaused());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rest_tip), shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(Director.getInstance().isPaused());
	}
}
