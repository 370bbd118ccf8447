/*
 * Keeps play time in preferences: START holds the millisecond start of the current session and
 * TOTAL the seconds not yet uploaded. endCollection folds a session into TOTAL, and the upload
 * method sends TOTAL from a background thread while a new session starts.
 */
package com.ralbetec.babybus.box.bo;

import android.content.Context;

import com.ralbetec.babybus.base.util.NetUtil;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.wiyun.engine.nodes.Director;

/**
 * 统计游戏时间并上传到服务器
 */
public class CollectDataBo extends BoxBo {
	static final String START = "collect_start";
	static final String TOTAL = "collect_seconds";

	/** 开始计时 */
	public void startCollection() {
		SharedPreUtil.setValue(Director.getInstance().getContext(), START, System.currentTimeMillis());
	}

	/** 结束计时，把这段时间加到总时间上 */
	public void endCollection() {
		Context context = Director.getInstance().getContext();
		long start = SharedPreUtil.getValueLong(context, START);
		if (start > 0) {
			long total = SharedPreUtil.getValueLong(context, TOTAL);
			// Elapsed time is cut to whole seconds: a start of 1000000 ms ended at 1065500 ms adds
			// 65. START is then set to 0, so a repeated end adds nothing.
			SharedPreUtil.setValue(context, TOTAL, total + (System.currentTimeMillis() - start) / 1000);
			SharedPreUtil.setValue(context, START, 0);
		}
	}

	/** 在后台上传总时间，服务器收到后清零，并重新开始计时 */
	public void uploadDataAndStartCollection() {
		final Context context = Director.getInstance().getContext();
		final long seconds = SharedPreUtil.getValueLong(context, TOTAL);
		// The next session starts whether or not anything is sent.
		startCollection();
		if (seconds <= 0) {
			return;
		}
		new Thread() {
			public void run() {
				try {
					NetUtil.sendGetRequest(HOST + "collect.php?key=" + context.getPackageName() + "&seconds=" + seconds);
					// Subtracting the sent amount instead of clearing keeps seconds added while
					// the request ran; on any failure TOTAL stays as it was.
					SharedPreUtil.setValue(context, TOTAL, SharedPreUtil.getValueLong(context, TOTAL) - seconds);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
}
