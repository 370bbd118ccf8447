// Stand-in for the AdView SDK's banner: a plain view that shows the word "AD" and loads nothing.
package com.kyview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdViewLayout extends TextView {

	/**
	 * The key is ignored here, while the SDK's banner uses it to request its ads.
	 */
	public AdViewLayout(Activity activity, String key) {
		super(activity);
		setText("AD");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.YELLOW);
	}
}
