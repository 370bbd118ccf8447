/*
 * File helpers that resolve a name against a directory; the name may hold subfolders, which
 * createFile2SDCard creates first.
 */
package com.ralbetec.babybus.base.util;

import java.io.File;
import java.io.IOException;

/**
 * 外部存储上的文件
 */
public class SDCardUtil {

	public static boolean checkFileExist(String dir, String name) {
		return new File(dir, name).exists();
	}

	public static boolean checkFileExistAndNotEmpty(String dir, String name) {
		File file = new File(dir, name);
		// A zero-length file is treated the same as a missing one.
		return file.exists() && file.length() > 0;
	}

	/**
	 * 建好目录和文件，失败时返回 null
	 */
	public static File createFile2SDCard(String dir, String name) {
		File file = new File(dir, name);
		file.getParentFile().mkdirs();
		try {
			// An existing file is left as it is and still returned; a failure to create gives
			// null.
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return file;
	}

	public static void deleteFile4SDCard(String dir, String name) {
		new File(dir, name).delete();
	}
}
