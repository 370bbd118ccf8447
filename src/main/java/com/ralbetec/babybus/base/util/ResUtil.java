/*
 * Looks up string resources through the engine Director's context, which must already be set.
 */
package com.ralbetec.babybus.base.util;

import com.wiyun.engine.nodes.Director;

/**
 * 资源工具类
 */
public class ResUtil {

	/**
	 * 字符串资源的值
	 */
	public static String getValue(int resId) {
		return Director.getInstance().getContext().getString(resId);
	}
}
