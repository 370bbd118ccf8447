/*
 * When the enlarged item's previous action stops, this callback finds the required-item slot whose
 * name matches the item. It plays the item's sound effect on a background thread, waits half a
 * second, and then, back on the GL thread, shrinks the item while it jumps from the layer centre
 * into that slot. onStop stores the slot's index and Y coordinate in fields, and moveDownAndScale
 * reads them later, so onStop must run first. When the combined move ends, ChangeShapeItemCallBack
 * takes over with the same index, layer and item.
 */
package com.ralbetec.babybus.dailycommodities.callback;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.ralbetec.babybus.dailycommodities.sprite.BigItem;
import com.ralbetec.babybus.dailycommodities.sprite.RequiredItem;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;

import java.util.List;

/**
 * @Description:游戏顶部快速移动callback＿定位
 *
 */
public class Move2ItemBarCallBack implements Action.Callback, Const {
	GameLayer gameLayer;// gamelayer引用
	BigItem bigItem;// goods，目前正在做放大移动动画的物品
	/**
	 * Y coordinate of the matched slot, taken from REQUIREDITEMS_Y at the same index. It is not
	 * changed when no name matches, so a new instance keeps 0.
	 */
	int destY;
	/**
	 * Position of the matched entry in requiredItemList, handed on to ChangeShapeItemCallBack.
	 * Like destY, it stays untouched, and so 0 on a new instance, when nothing matches.
	 */
	int index;

	public Move2ItemBarCallBack(GameLayer gameLayer, BigItem bigItem) {
		super();
		this.gameLayer = gameLayer;
		this.bigItem = bigItem;
	}

	public void onStart(int startStatus) {
	}

	@SuppressWarnings("deprecation")
	public void onStop(int stopStatus) {

		// 需要将哪个goods keep到目标container里面及其垂直位置确定
		final List<RequiredItem> requiredItemList = gameLayer.bo.requiredItemList;
		// The first entry whose name equals the item's name wins, so with duplicate names the
		// earlier slot is used. REQUIREDITEMS_Y is indexed by the same i, so it needs at least as
		// many entries as the list.
		if (requiredItemList != null && requiredItemList.size() > 0) {
			for (int i = 0; i < requiredItemList.size(); i++) {
				if (requiredItemList.get(i).name.equals(bigItem.name)) {
					destY = REQUIREDITEMS_Y[i];
					index=i;
					break;
				}
			}
		}

		// The sound and the half-second pause run on their own thread, so onStop returns at once;
		// the move is then handed back to the engine's thread.
		new Thread() {
			public void run() {
				// 播放音效
				if ("bathtub".equals(bigItem.name)) {
					// The flag lives on gameLayer.bo, so the bathtub sound is played only while it
					// is still false, and only once for as long as that bo keeps it set. Every
					// other name plays its sound each time.
					if (!gameLayer.bo.isBathTubAudioEffectPlayed) {
						gameLayer.bo.isBathTubAudioEffectPlayed = true;
						playEffectByName(bigItem.name);
					}
				} else {
					playEffectByName(bigItem.name);
				}
				
				try {
					// The move starts half a second after the sound is triggered. If the sleep is
					// interrupted, the stack trace is printed and the move is posted at once.
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				//开始动画
				Director.getInstance().runOnGLThread(new Runnable() {
					public void run() {
						// destY and index were written in onStop before this thread was started,
						// so the values set there are visible when this runs.
						moveDownAndScale(REQUIREDITEMS_X, destY);
					}
				});
			}
		}.start();

	}

	public void onUpdate(int updateStatus, float dt) {
	}

	// 物品缩小 移动到requireitem list的指定位置
	public void moveDownAndScale(float x, float y) {
		// Shrinks the item from scale 1 to 0 over 0.5 s, matching the 0.5 s jump so that both
		// finish together.
		ScaleTo scaleDown = (ScaleTo) ScaleTo.make(0.5f, 1f, 0).autoRelease();
		// The jump always starts at the layer centre, not at the item's current position, and ends
		// at (x, y) with a 150-unit arc and one hop. For example, on an 800x480 layer it goes from
		// (400, 240) to (REQUIREDITEMS_X, destY).
		JumpTo jumpTo = (JumpTo) JumpTo.make(0.5f,
				gameLayer.getWidth() / 2.0f,
				gameLayer.getHeight() / 2.0f,
				x, y, 150f, 1).autoRelease();
		// Spawn runs the shrink and the jump in parallel, so the whole step lasts 0.5 s, and its
		// callback fires once both are done.
		IntervalAction move2ItemBar = (IntervalAction) Spawn.make(scaleDown,
				jumpTo).autoRelease();
		bigItem.runAction(move2ItemBar);
		move2ItemBar.setCallback(new ChangeShapeItemCallBack(index, gameLayer,
				bigItem));
	}

	/**
	 * Maps an item name to its raw sound resource by exact, case-sensitive comparison. Names not
	 * listed play nothing. Two names differ from their resource: "nailclipper" plays nailclippers
	 * and "slippers" plays slipper. A null name throws NullPointerException at the first equals.
	 */
	public void playEffectByName(String itemName) {

		if (itemName.equals("apron")) {
			AudioManager.playEffect(R.raw.apron);
		} else if (itemName.equals("basket")) {
			AudioManager.playEffect(R.raw.basket);
		} else if (itemName.equals("bathhat")) {
			AudioManager.playEffect(R.raw.bathhat);
		} else if (itemName.equals("bathtub")) {
			AudioManager.playEffect(R.raw.bathtub);
		} else if (itemName.equals("battery")) {
			AudioManager.playEffect(R.raw.battery);
		} else if (itemName.equals("besom")) {
			AudioManager.playEffect(R.raw.besom);
		} else if (itemName.equals("blanket")) {
			AudioManager.playEffect(R.raw.blanket);
		} else if (itemName.equals("bottle")) {
			AudioManager.playEffect(R.raw.bottle);
		} else if (itemName.equals("bowl")) {
			AudioManager.playEffect(R.raw.bowl);
		} else if (itemName.equals("brush")) {
			AudioManager.playEffect(R.raw.brush);
		} else if (itemName.equals("bucket")) {
			AudioManager.playEffect(R.raw.bucket);
		} else if (itemName.equals("candle")) {
			AudioManager.playEffect(R.raw.candle);
		} else if (itemName.equals("chopstick")) {
			AudioManager.playEffect(R.raw.chopstick);
		} else if (itemName.equals("clamp")) {
			AudioManager.playEffect(R.raw.clamp);
		} else if (itemName.equals("clock")) {
			AudioManager.playEffect(R.raw.clock);
		} else if (itemName.equals("comb")) {
			AudioManager.playEffect(R.raw.comb);
		} else if (itemName.equals("cup")) {
			AudioManager.playEffect(R.raw.cup);
		} else if (itemName.equals("dish")) {
			AudioManager.playEffect(R.raw.dish);
		} else if (itemName.equals("flashlight")) {
			AudioManager.playEffect(R.raw.flashlight);
		} else if (itemName.equals("fork")) {
			AudioManager.playEffect(R.raw.fork);
		} else if (itemName.equals("gabagecan")) {
			AudioManager.playEffect(R.raw.gabagecan);
		} else if (itemName.equals("glasscup")) {
			AudioManager.playEffect(R.raw.glasscup);
		} else if (itemName.equals("hanger")) {
			AudioManager.playEffect(R.raw.hanger);
		} else if (itemName.equals("hooker")) {
			AudioManager.playEffect(R.raw.hooker);
		} else if (itemName.equals("kitchenknife")) {
			AudioManager.playEffect(R.raw.kitchenknife);
		} else if (itemName.equals("knife")) {
			AudioManager.playEffect(R.raw.knife);
		} else if (itemName.equals("knittingwool")) {
			AudioManager.playEffect(R.raw.knittingwool);
		} else if (itemName.equals("ladle")) {
			AudioManager.playEffect(R.raw.ladle);
		} else if (itemName.equals("luggage")) {
			AudioManager.playEffect(R.raw.luggage);
		} else if (itemName.equals("lunchbox")) {
			AudioManager.playEffect(R.raw.lunchbox);
		} else if (itemName.equals("magnifier")) {
			AudioManager.playEffect(R.raw.magnifier);
		} else if (itemName.equals("match")) {
			AudioManager.playEffect(R.raw.match);
		} else if (itemName.equals("mirror")) {
			AudioManager.playEffect(R.raw.mirror);
		} else if (itemName.equals("mop")) {
			AudioManager.playEffect(R.raw.mop);
		} else if (itemName.equals("nailclipper")) {
			AudioManager.playEffect(R.raw.nailclippers);
		} else if (itemName.equals("pan")) {
			AudioManager.playEffect(R.raw.pan);
		} else if (itemName.equals("plusbase")) {
			AudioManager.playEffect(R.raw.plusbase);
		} else if (itemName.equals("rag")) {
			AudioManager.playEffect(R.raw.rag);
		} else if (itemName.equals("raincoat")) {
			AudioManager.playEffect(R.raw.raincoat);
		} else if (itemName.equals("razor")) {
			AudioManager.playEffect(R.raw.razor);
		} else if (itemName.equals("remotecontrol")) {
			AudioManager.playEffect(R.raw.remotecontrol);
		} else if (itemName.equals("rope")) {
			AudioManager.playEffect(R.raw.rope);
		} else if (itemName.equals("slippers")) {
			AudioManager.playEffect(R.raw.slipper);
		} else if (itemName.equals("soap")) {
			AudioManager.playEffect(R.raw.soap);
		} else if (itemName.equals("soapbox")) {
			AudioManager.playEffect(R.raw.soapbox);
		} else if (itemName.equals("telescope")) {
			AudioManager.playEffect(R.raw.telescope);
		} else if (itemName.equals("tissue")) {
			AudioManager.playEffect(R.raw.tissue);
		} else if (itemName.equals("toothbrush")) {
			AudioManager.playEffect(R.raw.toothbrush);
		} else if (itemName.equals("toothpaste")) {
			AudioManager.playEffect(R.raw.toothpaste);
		} else if (itemName.equals("toothpick")) {
			AudioManager.playEffect(R.raw.toothpick);
		} else if (itemName.equals("towel")) {
			AudioManager.playEffect(R.raw.towel);
		} else if (itemName.equals("umbralla")) {
			AudioManager.playEffect(R.raw.umbralla);
		} else if (itemName.equals("washbasin")) {
			AudioManager.playEffect(R.raw.washbasin);
		} else if (itemName.equals("watch")) {
			AudioManager.playEffect(R.raw.watch);
		}else if (itemName.equals("key")) {
			AudioManager.playEffect(R.raw.key);
		} else if (itemName.equals("firelighter")) {
			AudioManager.playEffect(R.raw.firelighter);
		}
	}

}
