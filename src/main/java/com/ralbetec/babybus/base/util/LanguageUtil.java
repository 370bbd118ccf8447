/*
 * Compares Const.LANGUAGE with language codes; putting the literal first makes a null value give
 * false.
 */
package com.ralbetec.babybus.base.util;

import com.ralbetec.babybus.base.Const;

/**
 * 系统语言判断
 */
public class LanguageUtil {

	public static boolean isChinese() {
		return "zh".equals(Const.LANGUAGE);
	}

	public static boolean isJapanese() {
		return "ja".equals(Const.LANGUAGE);
	}
}
