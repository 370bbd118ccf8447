package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the TalkingData analytics SDK: it sends nothing and only logs the call.
 */
public class TCAgent {

	public static void onPause(Context context) {
		Log.i("TCAgent", "onPause");
	}

	public static void onResume(Context context) {
		Log.i("TCAgent", "onResume");
	}
}
