/*
 * When the ready sign's shrink ends, this callback removes the sign from its parent. It then
 * schedules each required item's change2Item one after another in 0.2 s steps. After 1.6 s on a
 * background thread, it starts the time bar's schedule back on the GL thread.
 */
package com.ralbetec.babybus.dailycommodities.callback;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.ralbetec.babybus.dailycommodities.sprite.RequiredItem;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.utils.TargetSelector;

import java.util.List;

/**
 * @Description:goods display逐步填入到requiredItemList中的callback
 *
 */
public class RequiredItemCallBack implements Action.Callback {
	/**
	 * Gap between item changes. Item i is scheduled at interval*(i+1), so four items switch at
	 * 0.2, 0.4, 0.6 and 0.8 s.
	 */
	float interval = 0.2f;
	GameLayer gameLayer;
	SYSprite ready;

	public RequiredItemCallBack(GameLayer gameLayer, SYSprite ready) {
		super();
		this.gameLayer = gameLayer;
		this.ready = ready;
	}

	public void onStart(int startStatus) {

	}

	public void onStop(int stopStatus) {
		// 删除ready图标
		ready.getParent().removeChild(ready, true);
		// 更新各待匹配物品的外观
		List<RequiredItem> requiredItemList = gameLayer.bo.requiredItemList;
		if (requiredItemList != null && requiredItemList.size() > 0) {

			for (int i = 0; i < requiredItemList.size(); i++) {
				// TargetSelector looks up change2Item(float) on each RequiredItem by its name
				// string, so renaming that method or changing its signature breaks this call
				// without a compile error.
				gameLayer.scheduleOnce(new TargetSelector(requiredItemList.get(i),
						"change2Item(float)", new Float[] { 0f }), interval * (i + 1));
			}
		}
		
		new Thread(){
			public void run() {
				try {
					// The 1.6 s wait before the timer starts is fixed and does not depend on how
					// many required items were scheduled.
					Thread.sleep(1600);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				Director.getInstance().runOnGLThread(new Runnable() {
					public void run() {
						gameLayer.bo.timeBg.schedule();
					}
				});
			}
		}.start();
	}

	public void onUpdate(int updateStatus, float dt) {
	}

}
