/*
 * Maps the system language to the code sent to the server: zh or ja, and en for any other
 * language.
 */
package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.base.util.LanguageUtil;

/**
 * 盒子数据
 */
public class DataBaseBo extends BoxBo {

	/**
	 * 请求服务器和取分享图片用的语言：zh、ja，其他语言为 en
	 */
	public static String getLanguage() {
		if (LanguageUtil.isChinese()) {
			return "zh";
		} else if (LanguageUtil.isJapanese()) {
			return "ja";
		}
		return "en";
	}
}
