// Stand-in for the share SDK's set-up: there is no SDK to start or stop, so it only logs the call.
package com.ralbetec.babybus.share;

import android.content.Context;
import android.util.Log;

public class ShareSDKUtil {

	public static void init(Context context) {
		Log.i("ShareSDKUtil", "init");
	}

	public static void destroy(Context context) {
		Log.i("ShareSDKUtil", "destroy");
	}
}
