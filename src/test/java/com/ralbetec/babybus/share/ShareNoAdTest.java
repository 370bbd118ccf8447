/*
 * Serves the share-no-ad switch from a local BoxServer on port 8765 and checks what the game makes
 * of it. With the data folder, the answer turns the overlay on. A single tap only shows the tip,
 * while a 2.5 s hold starts the share. A completed share removes the button, and the banner stays
 * gone on later screens. With a written answer whose open is "0", no overlay appears and the
 * banner stays. Both tests bind the same port, so the @After stop must free it before the next
 * test starts.
 */
package com.ralbetec.babybus.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.kyview.AdViewLayout;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.dailycommodities.GameDriver;
import com.ralbetec.babybus.dailycommodities.layer.ListLayer;
import com.sun.net.httpserver.HttpServer;
import com.wiyun.engine.types.WYPoint;

import boxserver.BoxServer;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareNoAdTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	HttpServer server;

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Starts on the welcome screen, which fetches the server's answer, then comes to it again. */
	static GameDriver welcomeTwice() {
		// The first welcome screen asks the server for its answer, and the 1.5 s wait lets it
		// arrive before the screen is left and entered again.
		GameDriver game = GameDriver.start(true);
		game.waitFor(1.5f);
		game.tap(50, 430);
		game.waitFor(0.2f);
		game.tap(400, 200);
		game.waitFor(1f);
		return game;
	}

	/**
	 * Depth-first search of the view tree for a banner view.
	 */
	static boolean bannerShown(View view) {
		if (view instanceof AdViewLayout) {
			return true;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (bannerShown(((ViewGroup) view).getChildAt(i))) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void sharingFromTheOverlayRemovesTheAds() throws Exception {
		// The data folder is found relative to the working directory.
		server = BoxServer.start(8765, new File("stubs/server/data"));
		GameDriver game = welcomeTwice();
		// The picture named by the answer must have been saved to the card's image folder.
		assertTrue(new File(BoxConst.SDCARD_IMG_PATH + "noad_ad.png").length() > 0);
		ShareNoAdButton button = game.find(ShareNoAdButton.class);
		assertNotNull(button);
		assertFalse(button.tip.isVisible());
		assertTrue(bannerShown(game.main.getWindow().getDecorView()));

		WYPoint point = button.nodeToWorldSpace(button.getWidth() / 2, button.getHeight() / 2);
		game.tap(point.x, point.y);
		assertTrue(button.tip.isVisible());
		// A plain tap shows the tip but starts nothing.
		assertNull(shadowOf(game.main).getNextStartedActivity());
		game.hold(point.x, point.y, 2.5f);
		// The started intent carries the send intent in EXTRA_INTENT, as a chooser does.
		Intent send = shadowOf(game.main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Daily Commodities", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Come and find the household things"));
		assertTrue(ShareNoAdBo.isAdShowed());

		// Completing the share removes the button and clears the ad flag.
		new OneKeyShareCallback().onComplete();
		assertNull(game.find(ShareNoAdButton.class));
		assertFalse(ShareNoAdBo.isAdShowed());
		game.tap(160, 180);
		game.waitFor(1.5f);
		assertNotNull(game.find(ListLayer.class));
		// The banner is also missing from screens opened after the share.
		assertFalse(bannerShown(game.main.getWindow().getDecorView()));
	}

	@Test
	public void aClosedSwitchShowsNoOverlayAndKeepsTheBanner() throws Exception {
		// An answer whose open is "0" turns the overlay off.
		FileUtils.writeStringToFile(new File(tmp.getRoot(), "checkNoAd.php"),
				"{\"open\": \"0\", \"title\": \"t\", \"ad_img\": \"noad_ad.png\", \"content\": \"c\"}", "UTF-8");
		server = BoxServer.start(8765, tmp.getRoot());
		GameDriver game = welcomeTwice();
		assertNull(game.find(ShareNoAdButton.class));
		assertTrue(bannerShown(game.main.getWindow().getDecorView()));
	}
}
