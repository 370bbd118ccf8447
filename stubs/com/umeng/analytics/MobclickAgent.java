// Stand-in for the Umeng analytics SDK: it sends nothing and only logs the call.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	public static void onError(Context context) {
		Log.i("MobclickAgent", "onError");
	}

	public static void onPause(Context context) {
		Log.i("MobclickAgent", "onPause");
	}

	public static void onResume(Context context) {
		Log.i("MobclickAgent", "onResume");
	}
}
