/*
 * Checks the WeChat entry activities and Main's pause and resume. WXEntryActivity must pass its
 * intent, extras included, to BabyBusWXEntryActivity and finish. WXPayEntryActivity must start
 * nothing and finish. Pausing and resuming Main's controller must toggle the Director's paused
 * state and log onPause or onResume under the TCAgent and MobclickAgent tags.
 */
package com.ralbetec.babybus.dailycommodities.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralbetec.babybus.dailycommodities.GameDriver;
import com.ralbetec.babybus.pay.wechat.BabyBusWXEntryActivity;
import com.wiyun.engine.nodes.Director;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyTest {

	@Test
	public void weChatEntryForwardsItsIntentToThePayModuleAndCloses() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtra("_wxapi_command_type", 1);
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
		Intent forwarded = shadowOf(entry).getNextStartedActivity();
		assertEquals(BabyBusWXEntryActivity.class.getName(), forwarded.getComponent().getClassName());
		// The command-type extra must reach the forwarded intent unchanged.
		assertEquals(1, forwarded.getIntExtra("_wxapi_command_type", 0));
		assertTrue(entry.isFinishing());
	}

	@Test
	public void weChatPayEntryOnlyClosesWithoutThePayModule() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
		WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
		assertNull(shadowOf(entry).getNextStartedActivity());
		assertTrue(entry.isFinishing());
	}

	@Test
	public void mainPausesAndResumesTheGameWithTheAnalyticsStandIns() {
		GameDriver game = GameDriver.start(false);
		game.controller.pause();
		assertTrue(Director.getInstance().isPaused());
		assertEquals("onPause", last("TCAgent"));
		assertEquals("onPause", last("MobclickAgent"));
		game.controller.resume();
		assertFalse(Director.getInstance().isPaused());
		assertEquals("onResume", last("TCAgent"));
		assertEquals("onResume", last("MobclickAgent"));
	}

	/**
	 * Returns the message of the newest log line under the tag, and throws when the tag has none.
	 */
	static String last(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.get(logs.size() - 1).msg;
	}
}
