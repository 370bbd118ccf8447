/*
 * Handles an incoming WeChat callback by retargeting the launching Intent at a payment activity
 * found by class name, starting it, then closing itself.
 */
package com.ralbetec.babybus.dailycommodities.wxapi;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信回调入口，把收到的 Intent 转发给支付模块的 BabyBusWXEntryActivity
 */
public class WXEntryActivity extends WXCallbackActivity {

    public static  ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onCreate(Bundle savedInstanceState) {
          // When the patch proxy reports the call as handled, the rest of onCreate is skipped.
          if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "onCreate(Bundle)", new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
		super.onCreate(savedInstanceState);

		try{
			Class clazz = Class.forName("com.ralbetec.babybus.pay.wechat.BabyBusWXEntryActivity");

			Intent startIntent = getIntent();

			ComponentName componentName = new ComponentName(this, clazz);
			// setComponent changes the original Intent in place, so its extras and action carry
			// over.
			Intent intent = startIntent.setComponent(componentName);
			startActivity(intent);
		}catch(Exception e){
			e.printStackTrace();
		}
		// Still runs when the class lookup or start throws.
		finish();

	}
}
