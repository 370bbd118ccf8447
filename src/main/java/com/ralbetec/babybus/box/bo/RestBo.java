/*
 * Counts play seconds with a one-second engine timer. Once the count reaches the rest interval
 * from AssistantBo, it stops the timer, pauses the Director and shows a dialog that cannot be
 * cancelled. The dialog's button resumes play and starts counting again from zero.
 */
package com.ralbetec.babybus.box.bo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ralbetec.babybus.dailycommodities.R;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 休息提醒：游戏时间到助手设定的分钟数时暂停游戏并提醒
 */
public class RestBo extends BoxBo {
	Timer timer;
	int seconds;

	public void startCountTime() {
		seconds = 0;
		timer = new Timer(new TargetSelector(this, "countTime(float)", new Float[] { 0f }), 1f);
		Scheduler.getInstance().schedule(timer);
	}

	public void countTime(float dt) {
		seconds++;
		// The limit is read on every tick, so a changed setting applies to the running count; with
		// 1 minute, the 60th tick triggers.
		if (seconds < AssistantBo.getRestMinutes() * 60) {
			return;
		}
		// The timer is stopped first, so no further ticks run while the dialog is open.
		Scheduler.getInstance().unschedule(timer);
		Director.getInstance().pause();
		final Activity act = (Activity) Director.getInstance().getContext();
		act.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(act).setMessage(R.string.rest_tip).setCancelable(false)
						.setPositiveButton(R.string.rest_ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Director.getInstance().resume();
								startCountTime();
							}
						}).show();
			}
		});
	}
}
