/*
 * Keeps the rest reminder interval, in minutes, in preferences; init stores 20 when the stored
 * value is 0, which is also what an unset key reads as.
 */
package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.wiyun.engine.nodes.Director;

/**
 * 家长助手：玩多少分钟后提醒休息
 */
public class AssistantBo extends BoxBo {
	static final String REST_MINUTES = "assistant_rest_minutes";
	static final long DEFAULT_REST_MINUTES = 20;

	public static void init() {
		if (getRestMinutes() == 0) {
			SharedPreUtil.setValue(Director.getInstance().getContext(), REST_MINUTES, DEFAULT_REST_MINUTES);
		}
	}

	public static long getRestMinutes() {
		return SharedPreUtil.getValueLong(Director.getInstance().getContext(), REST_MINUTES);
	}
}
