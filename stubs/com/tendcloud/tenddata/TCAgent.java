// Stand-in for the TalkingData analytics SDK: it sends nothing and only logs the call.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {

	public static void onPause(Context context) {
		Log.i("TCAgent", "onPause");
	}

	public static void onResume(Context context) {
		Log.i("TCAgent", "onResume");
	}
}
