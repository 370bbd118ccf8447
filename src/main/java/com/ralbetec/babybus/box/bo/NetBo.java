/*
 * Checks for a newer version of this app. A background thread fetches JSON from checkUpdate.php on
 * HOST, with the package name as key, and compares its version_code with the build's. If it is
 * newer, a dialog is shown on the UI thread whose button opens the returned url.
 */
package com.ralbetec.babybus.box.bo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralbetec.babybus.base.util.NetUtil;
import com.ralbetec.babybus.dailycommodities.BuildConfig;
import com.ralbetec.babybus.dailycommodities.R;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;

import org.json.JSONObject;

/**
 * 检查本应用是否有新版本
 */
public class NetBo extends BoxBo {

	/**
	 * 在后台向服务器查询最新版本，比当前版本新时提示下载
	 */
	public void checkSingleAppUpdate(Node layer) {
		// The Director's context must be an Activity, both to post to its UI thread and to host
		// the dialog.
		final Activity act = (Activity) Director.getInstance().getContext();
		new Thread() {
			public void run() {
				try {
					JSONObject obj = new JSONObject(NetUtil.sendGetRequest(HOST + "checkUpdate.php?key=" + act.getPackageName()));
					// url is read before the version check, so a reply without it is dropped even
					// when no update is due; every failure is only printed.
					final String url = obj.getString("url");
					if (obj.getInt("version_code") > BuildConfig.VERSION_CODE) {
						// Dialogs must be shown on the UI thread, not on this worker.
						act.runOnUiThread(new Runnable() {
							public void run() {
								showUpdateDialog(act, url);
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	void showUpdateDialog(final Activity act, final String url) {
		new AlertDialog.Builder(act).setTitle(R.string.update_title).setMessage(R.string.update_message)
				.setPositiveButton(R.string.update_ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					}
				}).show();
	}
}
