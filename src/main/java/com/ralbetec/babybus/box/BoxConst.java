/*
 * Values are read once, when the interface is first used, so the box.host properties must be set
 * before then. HOST ends in a slash, so callers append page names directly.
 */
package com.ralbetec.babybus.box;

import android.os.Environment;

/**
 * 盒子常量
 * HOST：盒子服务器的数据地址，HOST_PRE：图片地址；系统属性 box.host、box.host_pre 可改，默认指向本机
 */
public interface BoxConst {
	public static final String SDCARD_IMG_PATH = Environment.getExternalStorageDirectory().getPath()
			+ "/com.ralbetec.babybus/";
	public static final String HOST = System.getProperty("box.host", "http://127.0.0.1:8765/");
	public static final String HOST_PRE = System.getProperty("box.host_pre", HOST);
}
