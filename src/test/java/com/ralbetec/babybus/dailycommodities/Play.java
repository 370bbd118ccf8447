/*
 * Runs a script of user input against the game and prints what each step changed, for use from the
 * command line. The script is read from the play system property and split on semicolons into
 * steps of a word and its numbers, and each step is sent to the matching GameDriver call. report
 * compares the layers before and after each step, then prints the sounds played, any dialog on
 * show and any activity started. Without a script it only prints the first screen and checks that
 * BoxLayer1 is there.
 */
package com.ralbetec.babybus.dailycommodities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the game as the launcher does and plays a script of user input, given as
 * -Dplay="launch; tap 400 240; hold 100 50 3; drag 600 240 200 240; wait 3; key up; key down; dump"
 * (coordinates in the game's 800x480, y up; waits in seconds). "launch" first starts with the
 * launchFlag extra. After each step it prints the layers, the sounds played and the layers added or
 * removed. With no script it starts the game and prints the first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() {
		String script = System.getProperty("play", "").trim();
		// Whether the script starts with launch decides the launch flag of the start. The word is
		// then skipped in the loop below.
		boolean launch = script.startsWith("launch");
		GameDriver game = GameDriver.start(launch);
		report(game, launch ? "launch" : "start", new ArrayList<String>());
		if (script.isEmpty()) {
			System.out.print(game.dump());
			assertTrue(game.layers().contains("BoxLayer1"));
		}
		// An empty script splits into one empty step, which the isEmpty checks skip.
		for (String step : script.split(";")) {
			// A step with too few numbers fails with an index out of bounds.
			String[] w = step.trim().split("\\s+");
			List<String> before = game.layers();
			if (w[0].equals("tap")) {
				game.tap(f(w[1]), f(w[2]));
			} else if (w[0].equals("hold")) {
				game.hold(f(w[1]), f(w[2]), f(w[3]));
			} else if (w[0].equals("drag")) {
				game.drag(f(w[1]), f(w[2]), f(w[3]), f(w[4]));
			} else if (w[0].equals("wait")) {
				game.waitFor(f(w[1]));
			} else if (w[0].equals("key")) {
				game.key(w[1].equals("up") ? KeyEvent.KEYCODE_VOLUME_UP : KeyEvent.KEYCODE_VOLUME_DOWN);
			} else if (w[0].equals("dump")) {
				System.out.print(game.dump());
			} else if (!w[0].isEmpty() && !w[0].equals("launch")) {
				throw new IllegalArgumentException("unknown step: " + step);
			}
			if (!w[0].isEmpty() && !w[0].equals("launch")) {
				report(game, step.trim(), before);
			}
		}
	}

	static float f(String s) {
		return Float.parseFloat(s);
	}

	/**
	 * The differences remove one copy of each name, so a layer added a second time still shows as
	 * shown.
	 */
	static void report(GameDriver game, String step, List<String> before) {
		List<String> now = game.layers();
		StringBuilder out = new StringBuilder("> " + step + "\n  layers: " + now);
		List<String> shown = new ArrayList<String>(now);
		List<String> gone = new ArrayList<String>(before);
		for (String layer : before) {
			shown.remove(layer);
		}
		for (String layer : now) {
			gone.remove(layer);
		}
		if (!shown.isEmpty() || !gone.isEmpty()) {
			out.append("\n  shown: ").append(shown).append("  gone: ").append(gone);
		}
		out.append("\n  played: ").append(game.sounds());
		// Only the latest dialog is reported, and only while it is still showing.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			out.append("\n  dialog: ").append(shadowOf(dialog).getMessage());
		}
		// Reading the next started activity takes it from the queue, so each activity is reported
		// once.
		Intent started = shadowOf(game.main).getNextStartedActivity();
		if (started != null) {
			out.append("\n  started: ").append(started);
		}
		System.out.println(out);
	}
}
