/*
 * A sprite for one entry in the list of items the player must find. It is drawn at 0.7 scale and
 * shares state through a GameLayerBo. change2Item shrinks it, changes its picture to the item's
 * shape, then runs a pop animation that also counts it in bo.requiredIndex. Once that count
 * reaches bo.requiredCount, the magnifier, the scrollable layer and touch on every item are turned
 * on, and the pause button follows two seconds later.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.business.GameLayerBo;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class RequiredItem extends SYSprite implements Const {
	public String name;
	public GameLayerBo bo;

	public RequiredItem(Texture2D texture, WYRect rect, float x, float y, String name, GameLayerBo bo) {
		super(texture, rect);
		this.name = name;
		this.bo = bo;
		this.setPosition(x, y);
		setScale(0.7f);
	}
	
	public RequiredItem(Texture2D texture, float x, float y, String name, GameLayerBo bo) {
		super(texture);
		this.name = name;
		this.bo = bo;
		this.setPosition(x, y);
		setScale(0.7f);
	}

	public void change2Item(float dt) {
		// Shrinks from scale 1 to 0.1 over 0.2 s while the new picture is set.
		runAction((IntervalAction) ScaleTo.make(0.2f, 1, 0.1f).autoRelease());
		// Two names get language-specific textures. In Chinese the kitchen knife gets its own
		// texture. Luggage gets the English texture only when the language is neither Chinese nor
		// Japanese.
		if ("kitchenknife".equals(name) && LanguageUtil.isChinese()) {
			setTexture(Textures.kitchenKnifeShapeZh);
		} else if ("luggage".equals(name) && (!LanguageUtil.isChinese() && !LanguageUtil.isJapanese())) {
			setTexture(Textures.luggageShapeEn);
		} else {
			// All other cases keep the atlas texture and take the rect that matches this name in
			// bo.shapeRects.
			setTextureRect(CommonUtil.getRectByRectArrayAndName(bo.shapeRects, name));
		}
		scaleUpAndDown();
		AudioManager.playEffect(R.raw.menu_goods_show);
	}
	public void scaleUpAndDown() {
		// After the 0.2 s shrink, scales 0.1 to 0.6 over 0.2 s, dips to 0.5, then returns to 0.6,
		// 0.6 s in all.
		runAction((Action) Sequence.make(
				(IntervalAction)DelayTime.make(0.2f).autoRelease(),
				(IntervalAction)ScaleTo.make(0.2f, 0.1f, 0.6f).autoRelease(),
				(IntervalAction)ScaleTo.make(0.1f, 0.6f, 0.5f).autoRelease(),
				(IntervalAction)ScaleTo.make(0.1f, 0.5f, 0.6f).autoRelease()
				).autoRelease());
		// Counts each call, so calling scaleUpAndDown outside change2Item also moves the count
		// toward unlocking the game.
		bo.requiredIndex++;
		// Uses >=, so the unlock block also runs on any call after the count is reached.
		if (bo.requiredIndex >= bo.requiredCount) {
			bo.magnifier.setEnabled(true);
			// The two-second delay is set by this scheduleOnce. enablePauseBtn is found by name,
			// so its signature must stay the same.
			scheduleOnce(new TargetSelector(this, "enablePauseBtn(float)", new Float[]{0.0f}), 2.0f);
			bo.gameScrollableLayer.scrollableLayer.setEnabled(true);
			// A null or empty item list skips enabling touch.
			if (bo.itemList != null && bo.itemList.size() > 0) {
				for (int i = 0; i < bo.itemList.size(); i++) {
					bo.itemList.get(i).setTouchEnabled(true);
				}
			}
		}
	}

	public void enablePauseBtn(float dt) {
		bo.pauseBtn.setEnabled(true);
	}
}
