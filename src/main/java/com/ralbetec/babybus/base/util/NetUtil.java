/*
 * Minimal HTTP GET over HttpURLConnection. open accepts only a 200 reply, and the public methods
 * either return the body as UTF-8 text or copy it to a file, deleting the file if anything fails.
 */
package com.ralbetec.babybus.base.util;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.http.client.ClientProtocolException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络请求
 */
public class NetUtil {

	static InputStream open(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(5000);
		conn.setReadTimeout(10000);
		// Any status other than 200 is raised as ClientProtocolException, which is an IOException,
		// so IOException handlers in callers cover it too.
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new ClientProtocolException("HTTP " + conn.getResponseCode() + " for " + url);
		}
		return conn.getInputStream();
	}

	/**
	 * GET 请求，返回响应内容
	 */
	public static String sendGetRequest(String url) throws IOException, ClientProtocolException {
		InputStream in = open(url);
		try {
			return IOUtils.toString(in, "UTF-8");
		} finally {
			in.close();
		}
	}

	/**
	 * 下载文件，失败时删掉不完整的文件
	 */
	public static void downloadFile(String url, File file) {
		try {
			InputStream in = open(url);
			try {
				FileUtils.copyInputStreamToFile(in, file);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// Errors are not passed on; the caller can only tell failure by the file being absent
			// afterwards.
			e.printStackTrace();
			file.delete();
		}
	}
}
