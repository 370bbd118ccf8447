package com.ralbetec.babybus.pay.wechat;

import android.app.Activity;

/** The pay module's WeChat entry, which the app forwards to when the module is there. */
public class BabyBusWXEntryActivity extends Activity {
}
