/*
 * Share result handler: on completion it records the share through ShareNoAdBo and, on the UI
 * thread, removes ShareNoAdBo.mLayer from ShareNoAdBo.layer when both are set; errors are only
 * printed.
 */
package com.ralbetec.babybus.share;

import android.app.Activity;

import com.wiyun.engine.nodes.Director;

/**
 * 分享结果：分享完成后记下已分享，并移除解除广告的浮层；出错或取消时不变
 */
public class OneKeyShareCallback {

	public void onComplete() {
		ShareNoAdBo.setSharedOver();
		((Activity) Director.getInstance().getContext()).runOnUiThread(new Runnable() {
			public void run() {
				if (ShareNoAdBo.layer != null && ShareNoAdBo.mLayer != null) {
					ShareNoAdBo.layer.removeChild(ShareNoAdBo.mLayer, true);
				}
			}
		});
	}

	public void onError(Throwable t) {
		t.printStackTrace();
	}

	public void onCancel() {
	}
}
