/*
 * Reads and writes string and long settings in the private preferences file named babybus. All
 * reads and writes go through static synchronized methods, so calls from the game and background
 * threads run one at a time, and each write is committed before returning. The long accessors take
 * a Context so threads can pass one they captured.
 */
package com.ralbetec.babybus.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.wiyun.engine.nodes.Director;

/**
 * 保存在 SharedPreferences 中的设置，后台线程也可以调用
 */
public class SharedPreUtil {
	static final String NAME = "babybus";

	static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static String getValue(String key) {
		return getValue(key, "");
	}

	public static synchronized String getValue(String key, String defValue) {
		return getPreferences(Director.getInstance().getContext()).getString(key, defValue);
	}

	public static synchronized void setValue(String key, String value) {
		getPreferences(Director.getInstance().getContext()).edit().putString(key, value).commit();
	}

	public static synchronized long getValueLong(Context context, String key) {
		// Unset keys read as 0, which callers treat as not yet stored.
		return getPreferences(context).getLong(key, 0);
	}

	public static synchronized void setValue(Context context, String key, long value) {
		getPreferences(context).edit().putLong(key, value).commit();
	}
}
