/*
 * Forwards the intent this activity was started with to another activity class found by name at
 * runtime, then closes itself. A hot-fix hook can replace the whole body of onCreate.
 */
package com.ralbetec.babybus.dailycommodities.wxapi;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class WXPayEntryActivity extends Activity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Let a hot-fix patch replace this method if one is installed
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "onCreate(Bundle)",
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        try {
            // If this class is absent, the exception is caught below and no activity is started.
            Class<?> clazz = Class.forName("com.ralbetec.babybus.pay.wechat.BabyBusWXPayEntryActivity");
            ComponentName componentName = new ComponentName(this, clazz);

            // Reuses the received intent, so its action and extras carry over and only the target
            // changes.
            startActivity(getIntent().setComponent(componentName));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs whether or not forwarding succeeded, so this activity never stays on screen.
        finish();
    }

}
