/*
 * Decides whether an image file was fully written. It checks the end marker of the format, or for
 * other suffixes whether Android can read the image size.
 */
package com.ralbetec.babybus.base.util;

import android.graphics.BitmapFactory;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * 图片工具类
 */
public class ImgUtil {

	/**
	 * 图片文件是否完整：PNG、JPG、GIF 看结尾标记，其他格式看能否解码
	 */
	public static boolean isCompleteImg(String path, String suffix) {
		byte[] data;
		try {
			// A missing or unreadable file counts as incomplete.
			data = FileUtils.readFileToByteArray(new File(path));
		} catch (IOException e) {
			return false;
		}
		int n = data.length;
		String type = suffix.toLowerCase();
		if (type.equals("png")) {
			// 最后一块是 IEND：4 字节长度、"IEND"、4 字节 CRC
			return n >= 12 && new String(data, n - 8, 4).equals("IEND");
		} else if (type.equals("jpg") || type.equals("jpeg")) {
			// FF D9 is the JPEG end-of-image marker.
			return n >= 2 && (data[n - 2] & 0xff) == 0xFF && (data[n - 1] & 0xff) == 0xD9;
		} else if (type.equals("gif")) {
			// 0x3B is the GIF trailer byte.
			return n >= 1 && data[n - 1] == 0x3B;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the header is decoded; a width above zero means the format was recognised.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, n, options);
		return options.outWidth > 0;
	}
}
