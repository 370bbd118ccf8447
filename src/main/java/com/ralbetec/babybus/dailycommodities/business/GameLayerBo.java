/*
 * Sets up one round of a find-the-item game and handles its buttons. It picks the names to find,
 * builds their question-mark slots, big pictures and sounds, adds the on-screen widgets to layer,
 * and responds to the hint, sound, pause and back buttons. The constructor reads and writes static
 * state in CommonUtil (name pools, the current level, flags and lists), so rounds built one after
 * another share that state. The add* methods use the lists the constructor fills, and autoFind
 * needs gameScrollableLayer, which addScrollableLayer creates. The pause and back callbacks stop
 * timeBg's timer, so addRemainingTime must run before either can fire.
 */
package com.ralbetec.babybus.dailycommodities.business;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.ralbetec.babybus.dailycommodities.layer.GameScrollableLayer;
import com.ralbetec.babybus.dailycommodities.layer.MenuLayer;
import com.ralbetec.babybus.dailycommodities.layer.WelcomeLayer;
import com.ralbetec.babybus.dailycommodities.sprite.BigItem;
import com.ralbetec.babybus.dailycommodities.sprite.Item;
import com.ralbetec.babybus.dailycommodities.sprite.RemainingTime;
import com.ralbetec.babybus.dailycommodities.sprite.RequiredItem;
import com.ralbetec.babybus.dailycommodities.sprite.ShapeItem;
import com.wiyun.engine.nodes.ActionManager;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements Const so that REQUIREDITEMS_X, REQUIREDITEMS_Y and ITEM_NAMES can be used without a
 * prefix.
 */
public class GameLayerBo extends SYBo implements Const {
	public SYSprite groundNum;
	public GameScrollableLayer gameScrollableLayer;
	/**
	 * Items that autoFind scans; an item's name is matched against the next name to find, and its
	 * index (0 to 3) chooses the scroll page.
	 */
	public List<Item> itemList = new ArrayList<Item>();
	/**
	 * One ShapeItem per shape frame, paired by position with ITEM_NAMES; addRequiredItems looks up
	 * names here.
	 */
	public List<ShapeItem> shapeItemList = new ArrayList<ShapeItem>();
	public List<RequiredItem> requiredItemList = new ArrayList<RequiredItem>();
	/**
	 * Names still to be found, in the order they were drawn; autoFind always aims at element 0,
	 * and the constructor preloads one sound per entry.
	 */
	public List<String> leftRequiredItemNameList = new ArrayList<String>();
	/**
	 * Built from the same rects as shapeItemList but as separate ShapeItem objects, so the two
	 * lists never share an entry.
	 */
	public List<ShapeItem> remainShapeItemList = new ArrayList<ShapeItem>();
	public List<BigItem> bigItemList = new ArrayList<BigItem>();	
	/**
	 * How many names getDisplayItemAndRemoveName draws per round; the pool it reads must hold at
	 * least this many, because it calls get(i) for every i below this count.
	 */
	public int requiredCount = 8;
	public List<String> nameList = new ArrayList<String>();
	/**
	 * Frame rects in the items texture, in the order of the file names listed in getItemRects.
	 */
	public WYRect rects[];
	/**
	 * Frame rects in the shape texture, indexed the same way as rects.
	 */
	public WYRect shapeRects[];
	public RemainingTime timeBg;
	public SYButton magnifier;
	public SYButton pauseBtn;
	SYButton audioBtn;
	public GameLayer layer;
	public MenuLayer menuLayer;
	
	public int requiredIndex = 0;
	
	public boolean thisLayerIsEnd = false;
	public boolean isBathTubAudioEffectPlayed = false;
	
	public GameLayerBo(GameLayer layer, MenuLayer menuLayer) {
		this.layer = layer;
		this.menuLayer = menuLayer;
		// Shape rects must exist before getShapeItemList below, which pairs them with names.
		shapeRects = getShapeItemRects();
		rects = getItemRects();
		
		shapeItemList = getShapeItemList(shapeRects, Textures.shape_items);
		
		remainShapeItemList = getShapeItemList(shapeRects, Textures.shape_items);
		
		// True means a new set of names is drawn. False means the names already in
		// CommonUtil.nameList are used again, and the flag is set back to true so the next
		// construction draws afresh.
		if (CommonUtil.isNotRefresh) {			
			// The pools are filled only at level 1; later levels draw from what earlier levels
			// left. For example, nameList1 has 24 names, so levels 1, 2 and 3 each remove 8, which
			// leaves 16, then 8, then 0.
			if (CommonUtil.ground == 1) {
				addNameList();
			}
			
			nameList = getDisplayItemAndRemoveName();
			CommonUtil.nameList = nameList;
			
			// allNamesList grows with every round's names, and addScrollableLayer places all of
			// them on the backgrounds.
			if (CommonUtil.nameList != null && CommonUtil.nameList.size() > 0) {
				for (int i = 0; i < CommonUtil.nameList.size(); i++) {
					CommonUtil.allNamesList.add(CommonUtil.nameList.get(i));
				}
			}
			
			// Fills requiredItemList and leftRequiredItemNameList for these names, then publishes
			// the list so that a later construction in the else branch can read it.
			addRequiredItems(CommonUtil.nameList);
			CommonUtil.requiredItemList = requiredItemList;
			
			if (CommonUtil.requiredItemList != null && CommonUtil.requiredItemList.size() > 0) {
				for (int i = 0; i < CommonUtil.requiredItemList.size(); i++) {						
					// The picture path comes from the item name; for example "bathtub" gives
					// img/game/bigItems/bathtub.png.
					BigItem bigItem = new BigItem(Texture2DUtil.makePNG("img/game/bigItems/" + CommonUtil.requiredItemList.get(i).name + ".png"), CommonUtil.requiredItemList.get(i).name, layer);
					bigItemList.add(bigItem);
				}
			}
		} else {			
			CommonUtil.isNotRefresh = true;
			// This branch rebuilds requiredItemList but does not reassign
			// CommonUtil.requiredItemList, so the big items below use the list stored by an
			// earlier construction.
			addRequiredItems(CommonUtil.nameList);
			if (CommonUtil.requiredItemList != null && CommonUtil.requiredItemList.size() > 0) {
				for (int i = 0; i < CommonUtil.requiredItemList.size(); i++) {	
					BigItem bigItem = new BigItem(Texture2DUtil.makePNG("img/game/bigItems/" + CommonUtil.requiredItemList.get(i).name + ".png"), CommonUtil.requiredItemList.get(i).name, layer);
					bigItemList.add(bigItem);
				}
			}
		}
		
		// Preloads the effect for each name left to find, before play starts.
		if (leftRequiredItemNameList != null && leftRequiredItemNameList.size() > 0) {
			for (int i = 0; i < leftRequiredItemNameList.size(); i++) {
				preloadAudiosByName(leftRequiredItemNameList.get(i));
			}
		}
	}
	
	public void addMagnifierBtn() {
		// The TargetSelector calls autoFind with a delta of 0. The button starts disabled, so
		// other code has to enable it.
		magnifier = SYButton.make(Textures.magnifierBtn, new TargetSelector(this, "autoFind(float)", new Float[]{0.0f}));
		magnifier.setPosition(155, 440);
		magnifier.setEnabled(false);
		layer.addChild(magnifier);
	}
	
	/**
	 * Maps an item name to its raw sound and does nothing for unknown names. Two names differ from
	 * their resource: "nailclipper" uses nailclippers and "slippers" uses slipper.
	 */
	public void preloadAudiosByName(String name) {
		if (name.equals("apron")) {
			AudioManager.preloadEffect(R.raw.apron);
		} else if (name.equals("basket")) {
			AudioManager.preloadEffect(R.raw.basket);
		} else if (name.equals("bathhat")) {
			AudioManager.preloadEffect(R.raw.bathhat);
		} else if (name.equals("bathtub")) {
			AudioManager.preloadEffect(R.raw.bathtub);
		} else if (name.equals("battery")) {
			AudioManager.preloadEffect(R.raw.battery);
		} else if (name.equals("besom")) {
			AudioManager.preloadEffect(R.raw.besom);
		} else if (name.equals("blanket")) {
			AudioManager.preloadEffect(R.raw.blanket);
		} else if (name.equals("bottle")) {
			AudioManager.preloadEffect(R.raw.bottle);
		} else if (name.equals("bowl")) {
			AudioManager.preloadEffect(R.raw.bowl);
		} else if (name.equals("brush")) {
			AudioManager.preloadEffect(R.raw.brush);
		} else if (name.equals("bucket")) {
			AudioManager.preloadEffect(R.raw.bucket);
		} else if (name.equals("candle")) {
			AudioManager.preloadEffect(R.raw.candle);
		} else if (name.equals("chopstick")) {
			AudioManager.preloadEffect(R.raw.chopstick);
		} else if (name.equals("clamp")) {
			AudioManager.preloadEffect(R.raw.clamp);
		} else if (name.equals("clock")) {
			AudioManager.preloadEffect(R.raw.clock);
		} else if (name.equals("comb")) {
			AudioManager.preloadEffect(R.raw.comb);
		} else if (name.equals("cup")) {
			AudioManager.preloadEffect(R.raw.cup);
		} else if (name.equals("dish")) {
			AudioManager.preloadEffect(R.raw.dish);
		} else if (name.equals("flashlight")) {
			AudioManager.preloadEffect(R.raw.flashlight);
		} else if (name.equals("fork")) {
			AudioManager.preloadEffect(R.raw.fork);
		} else if (name.equals("gabagecan")) {
			AudioManager.preloadEffect(R.raw.gabagecan);
		} else if (name.equals("glasscup")) {
			AudioManager.preloadEffect(R.raw.glasscup);
		} else if (name.equals("hanger")) {
			AudioManager.preloadEffect(R.raw.hanger);
		} else if (name.equals("hooker")) {
			AudioManager.preloadEffect(R.raw.hooker);
		} else if (name.equals("kitchenknife")) {
			AudioManager.preloadEffect(R.raw.kitchenknife);
		} else if (name.equals("knife")) {
			AudioManager.preloadEffect(R.raw.knife);
		} else if (name.equals("knittingwool")) {
			AudioManager.preloadEffect(R.raw.knittingwool);
		} else if (name.equals("ladle")) {
			AudioManager.preloadEffect(R.raw.ladle);
		} else if (name.equals("luggage")) {
			AudioManager.preloadEffect(R.raw.luggage);
		} else if (name.equals("lunchbox")) {
			AudioManager.preloadEffect(R.raw.lunchbox);
		} else if (name.equals("magnifier")) {
			AudioManager.preloadEffect(R.raw.magnifier);
		} else if (name.equals("match")) {
			AudioManager.preloadEffect(R.raw.match);
		} else if (name.equals("mirror")) {
			AudioManager.preloadEffect(R.raw.mirror);
		} else if (name.equals("mop")) {
			AudioManager.preloadEffect(R.raw.mop);
		} else if (name.equals("nailclipper")) {
			AudioManager.preloadEffect(R.raw.nailclippers);
		} else if (name.equals("pan")) {
			AudioManager.preloadEffect(R.raw.pan);
		} else if (name.equals("plusbase")) {
			AudioManager.preloadEffect(R.raw.plusbase);
		} else if (name.equals("rag")) {
			AudioManager.preloadEffect(R.raw.rag);
		} else if (name.equals("raincoat")) {
			AudioManager.preloadEffect(R.raw.raincoat);
		} else if (name.equals("razor")) {
			AudioManager.preloadEffect(R.raw.razor);
		} else if (name.equals("remotecontrol")) {
			AudioManager.preloadEffect(R.raw.remotecontrol);
		} else if (name.equals("rope")) {
			AudioManager.preloadEffect(R.raw.rope);
		} else if (name.equals("slippers")) {
			AudioManager.preloadEffect(R.raw.slipper);
		} else if (name.equals("soap")) {
			AudioManager.preloadEffect(R.raw.soap);
		} else if (name.equals("soapbox")) {
			AudioManager.preloadEffect(R.raw.soapbox);
		} else if (name.equals("telescope")) {
			AudioManager.preloadEffect(R.raw.telescope);
		} else if (name.equals("tissue")) {
			AudioManager.preloadEffect(R.raw.tissue);
		} else if (name.equals("toothbrush")) {
			AudioManager.preloadEffect(R.raw.toothbrush);
		} else if (name.equals("toothpaste")) {
			AudioManager.preloadEffect(R.raw.toothpaste);
		} else if (name.equals("toothpick")) {
			AudioManager.preloadEffect(R.raw.toothpick);
		} else if (name.equals("towel")) {
			AudioManager.preloadEffect(R.raw.towel);
		} else if (name.equals("umbralla")) {
			AudioManager.preloadEffect(R.raw.umbralla);
		} else if (name.equals("washbasin")) {
			AudioManager.preloadEffect(R.raw.washbasin);
		} else if (name.equals("watch")) {
			AudioManager.preloadEffect(R.raw.watch);
		} else if (name.equals("key")) {
			AudioManager.preloadEffect(R.raw.key);
		} else if (name.equals("firelighter")) {
			AudioManager.preloadEffect(R.raw.firelighter);
		}
	}
	
	/**
	 * Acts as a hint. It finds the first item named by leftRequiredItemNameList.get(0), scrolls to
	 * that item's page and sends the item a synthetic touch, as if the player had tapped it.
	 */
	public void autoFind(float delta) {
		AudioManager.playEffect(R.raw.click);
		
		if (itemList != null && itemList.size() > 0) {
			for (int i = 0; i < itemList.size(); i++) {
				if (leftRequiredItemNameList != null && leftRequiredItemNameList.size() > 0) {
					// The magnifier button is taken off the layer once the scan starts with names
					// left, so the hint can be used only once.
					layer.removeChild(magnifier, true);
					if (itemList.get(i).name.equals(leftRequiredItemNameList.get(0))) {
						// Each page is 800 wide, so index n sets offset n*800: 0, 800, 1600 or
						// 2400. Any other index leaves the offset as it is.
						if (itemList.get(i).index == 0) {
							gameScrollableLayer.scrollableLayer.setOffsetX(0);
						} else if (itemList.get(i).index == 1) {
							gameScrollableLayer.scrollableLayer.setOffsetX(800);
						} else if (itemList.get(i).index == 2) {
							gameScrollableLayer.scrollableLayer.setOffsetX(1600);
						} else if (itemList.get(i).index == 3) {
							gameScrollableLayer.scrollableLayer.setOffsetX(2400);
						}
						
						// The touch is at the item's position, with y turned into top-down screen
						// coordinates on a 480-high screen; an item at y=100 gives an event y of
						// 380. The action is ACTION_DOWN, but the event goes to wyTouchesEnded.
						MotionEvent event = MotionEvent.obtain(0l,
								0l,
								MotionEvent.ACTION_DOWN,
								itemList.get(i).getPositionX(), 480-itemList.get(i).getPositionY(),
								0);
						
						itemList.get(i).wyTouchesEnded(event);
						break;
					}
				}
			}
		}
	}
	
	public void addRemainingTime() {
		// timeBg's t selector is what pauseScene and return2Welcome unschedule.
		timeBg = new RemainingTime(Textures.timeNums, WYRect.make(30, 29, 135, 51), 60, 440, layer);
		timeBg.setScale(0.85f, 0.95f);
		layer.addChild(timeBg);
	}
	
	public void addScrollableLayer() {
		// 添加可滚动的层
		gameScrollableLayer = new GameScrollableLayer(layer);
		// Adds every name drawn so far, not only this round's, to the backgrounds.
		if (CommonUtil.allNamesList != null && CommonUtil.allNamesList.size() > 0) {
			for (int i = 0; i < CommonUtil.allNamesList.size(); i++) {
				gameScrollableLayer.bo.addItems2BgsByName(CommonUtil.allNamesList.get(i));
			}
		}
	}
	
	// 添加当前关卡
	public void addGroundNum() {
		// Shows the current level (CommonUtil.ground) using the glyph chosen by getNumRect.
		groundNum = new SYSprite(Textures.nums, getNumRect(CommonUtil.ground), 40, 380);
		groundNum.setScale(0.85f);
		layer.addChild(groundNum);
	}
	
	/**
	 * Returns the region of Textures.nums that holds the digit for levels 1 to 8; the values 1 to
	 * 5 are on the first row and 6 to 8 on the second, at y 41. Any other value, such as 0 or 9,
	 * falls back to the glyph for 1.
	 */
	public WYRect getNumRect(int num) {
		WYRect rect = null;
		
		switch (num) {
		case 1:
			rect = WYRect.make(44, 1, 18, 39);
			break;
		case 2:
			rect = WYRect.make(63, 1, 38, 39);
			break;
		case 3:
			rect = WYRect.make(102, 1, 40, 39);
			break;
		case 4:
			rect = WYRect.make(143, 1, 42, 39);
			break;
		case 5:
			rect = WYRect.make(186, 1, 40, 39);
			break;
		case 6:
			rect = WYRect.make(1, 41, 40, 39);
			break;
		case 7:
			rect = WYRect.make(42, 41, 42, 39);
			break;
		case 8:
			rect = WYRect.make(85, 41, 40, 39);
			break;
		default:
			rect = WYRect.make(44, 1, 18, 39);
			break;
		}
		
		return rect;
	}
	
	/**
	 * Adds the slots built in the constructor, so it must be called after construction.
	 */
	public void addRequiredItem2Layer() {		
		if (requiredItemList != null && requiredItemList.size() > 0) {
			for (int i = 0; i < requiredItemList.size(); i++) {			
				layer.addChild(requiredItemList.get(i));
			}
		}
	}
	
	// 为每个名称添加问号形式的RequiredItem
	public void addRequiredItems(List<String> nameList) {
		if (nameList != null && nameList.size() > 0) {			
			for (int i = 0; i < nameList.size(); i++) {				
				for (int j = 0; j < shapeItemList.size(); j++) {
					if (nameList.get(i).equals(shapeItemList.get(j).name)) {
						// Each slot is placed at the fixed column REQUIREDITEMS_X and receives
						// this object, so it can reach the shared lists.
						RequiredItem requiredItem = new RequiredItem(Textures.shape_items, 
								getQuestionRect(), 
								REQUIREDITEMS_X, 
								REQUIREDITEMS_Y[i], 
								nameList.get(i),
								this);
						requiredItemList.add(requiredItem);
						
						leftRequiredItemNameList.add(nameList.get(i));
					}
				}
			}
		}
	}
	
	// bar
	public void addItemBar() {
		SYSprite itemBar = new SYSprite(Textures.item_bar, 40, 210);
		itemBar.setScale(0.85f, 0.92f);
		layer.addChild(itemBar);
	}
	
	// 暂停按钮
	public void addPauseBtn() {
		// The button calls pauseScene. It is disabled as soon as it is added, so other code has to
		// enable it.
		pauseBtn = SYButton.make(Textures.gamePauseBtn, 
				new TargetSelector(this, "pauseScene(float)", new Float[]{0.0f}), 750, 430);
		layer.addChild(pauseBtn);
		pauseBtn.setEnabled(false);
	}
	
	/**
	 * Picks the sound button texture that matches the current background-audio flag.
	 */
	public Texture2D getAudioTex() {
		Texture2D tex = null;
		if (CommonUtil.isBackgroundAudioOpen) {
			tex = Textures.gameAudioBtn1;
		} else {
			tex = Textures.gameAudioBtn2;
		}
		
		return tex;
	}
	
	// 声音开关 
	public void audioAlternate(float delta) {
		AudioManager.playEffect(R.raw.click);
		if (CommonUtil.isBackgroundAudioOpen) {
			CommonUtil.isBackgroundAudioOpen = false;
			audioBtn.setTexture(Textures.gameAudioBtn2, Textures.gameAudioBtn2, 
					Textures.gameAudioBtn2, Textures.gameAudioBtn2);
			
			AudioManager.setBackgroundVolume(0);
		} else {
			CommonUtil.isBackgroundAudioOpen = true;
			audioBtn.setTexture(Textures.gameAudioBtn1, Textures.gameAudioBtn1, 
					Textures.gameAudioBtn1, Textures.gameAudioBtn1);
			
			AudioManager.setBackgroundVolume(1);
		}
	}
	
	// 返回welcome 场景
	public void return2Welcome(float delta) {
		// The timer is unscheduled before all textures are unloaded, so it no longer ticks while
		// the scene is torn down.
		Scheduler.getInstance().unschedule(timeBg.t);
		Textures.unloadAllTexs();
		Textures.loadWelcome();
		Scene scene = Scene.make();
		scene.addChild(new WelcomeLayer());
		Director.getInstance().replaceScene(scene);
	}
	
	// 暂停时禁用一些功能
	public void pauseScene(float delta) {
		AudioManager.playEffect(R.raw.click);
		
		// Disabling the pause button first means it cannot be pressed again while the menu is
		// open.
		pauseBtn.setEnabled(false);
		menuLayer.menuLayerBo.panda.sleep();
		
		Scheduler.getInstance().unschedule(timeBg.t);
		
		// The true argument pauses the actions of the layer and all its children, not only the
		// layer itself.
		ActionManager.getInstance().pauseAllActions(layer, true);
		
		// The menu is added on top of the game layer instead of replacing the scene, so the paused
		// game stays underneath.
		layer.addChild(menuLayer);
	}
		
	// 获取形状相应的Item
	public List<ShapeItem> getShapeItemList(WYRect[] rects, Texture2D tex) {
		List<ShapeItem> shapeItemList = new ArrayList<ShapeItem>();
		
		if (rects!=null && rects.length > 0) {
			for (int i = 0; i < rects.length; i++) {
				ShapeItem shapeItem = new ShapeItem(tex, rects[i], ITEM_NAMES[i]);
				shapeItemList.add(shapeItem);
			}
			
			return shapeItemList;
		}
		
		return shapeItemList;
	}
	
	// 获取物品
	public WYRect[] getItemRects() {
		// The order of these 56 frame names sets each rect's index. It must match the shape list
		// below and ITEM_NAMES, because entries are paired by position.
		return getWYRects("img/game/items.plist", Textures.items, 
				new String[]{"apron.png", "basket.png", "bathhat.png", "bathtub.png", "battery.png", "besom.png", "blanket.png", "bottle.png", "bowl.png",
						"brush.png", "bucket.png", "candle.png", "chopstick.png", "clamp.png", "clock.png", "comb.png", "cup.png", "dish.png", "flashlight.png",
						"fork.png", "gabagecan.png", "glasscup.png", "hanger.png", "hooker.png", "kitchenknife.png", "knife.png", "knittingwool.png", "ladle.png",
						"luggage.png", "lunchbox.png", "magnifier.png", "match.png", "mirror.png", "mop.png", "nailclipper.png", "pan.png", "plusbase.png", "rag.png",
						"raincoat.png", "razor.png", "remotecontrol.png", "rope.png", "slippers.png", "soap.png", "soapbox.png", "telescope.png", "tissue.png", "toothbrush.png",
						"toothpaste.png", "toothpick.png", "towel.png", "umbralla.png", "washbasin.png", "watch.png", "key.png", "firelighter.png"});
	}
	
	// 获取阴影
	public WYRect[] getShapeItemRects() {
		// Same order as getItemRects, so index i refers to the same item in both arrays.
		return getWYRects("img/game/shape_items.plist", Textures.shape_items, 
				new String[]{"shape_apron.png", "shape_basket.png", "shape_bathhat.png", "shape_bathtub.png",
				"shape_battery.png", "shape_besom.png", "shape_blanket.png", "shape_bottle.png", "shape_bowl.png", 
				"shape_brush.png", "shape_bucket.png", "shape_candle.png", "shape_chopstick.png", "shape_clamp.png", 
				"shape_clock.png", "shape_comb.png", "shape_cup.png", "shape_dish.png", "shape_flashlight.png", 
				"shape_fork.png", "shape_gabagecan.png", "shape_glasscup.png", "shape_hanger.png", "shape_hooker.png", 
				"shape_kitchenknife.png", "shape_knife.png", "shape_knittingwool.png", "shape_ladle.png",
				"shape_luggage.png", "shape_lunchbox.png", "shape_magnifier.png", "shape_match.png", "shape_mirror.png", 
				"shape_mop.png", "shape_nailclipper.png", "shape_pan.png", "shape_plusbase.png", "shape_rag.png", 
				"shape_raincoat.png", "shape_razor.png", "shape_remotecontrol.png", "shape_rope.png", 
				"shape_slippers.png", "shape_soap.png", "shape_soapbox.png", "shape_telescope.png",
				"shape_tissue.png", "shape_toothbrush.png", "shape_toothpaste.png","shape_toothpick.png",
				"shape_towel.png", "shape_umbralla.png", "shape_washbasin.png", "shape_watch.png", "shape_key.png", "shape_firelighter.png"});
	}
	
	// 获取问号位置
	public WYRect getQuestionRect() {
		// Looks up the single question-mark frame and returns its rect; it is called once for each
		// RequiredItem created.
		WYRect[] rects = getWYRects("img/game/shape_items.plist", Textures.shape_items, 
				new String[]{"question.png"});
		
		return rects[0];
	}
	
	// 添加物品名称
	public void addNameList() {
		CommonUtil.nameList1.add("bathtub");
		CommonUtil.nameList1.add("blanket");
		CommonUtil.nameList1.add("luggage");
		CommonUtil.nameList1.add("mirror");		
		CommonUtil.nameList1.add("besom");
		CommonUtil.nameList1.add("clock");
		CommonUtil.nameList1.add("mop");
		CommonUtil.nameList1.add("raincoat");	
		CommonUtil.nameList1.add("bucket");
		CommonUtil.nameList1.add("basket");
		CommonUtil.nameList1.add("umbralla");
		CommonUtil.nameList1.add("bottle");
		CommonUtil.nameList1.add("pan");
		CommonUtil.nameList1.add("knittingwool");
		CommonUtil.nameList1.add("tissue");
		CommonUtil.nameList1.add("gabagecan");
		CommonUtil.nameList1.add("hanger");
		CommonUtil.nameList1.add("rope");
		CommonUtil.nameList1.add("slippers");
		CommonUtil.nameList1.add("washbasin");
		CommonUtil.nameList1.add("glasscup");
		CommonUtil.nameList1.add("kitchenknife");
		CommonUtil.nameList1.add("cup");
		CommonUtil.nameList1.add("soapbox");
		
		CommonUtil.nameList2.add("apron");
		CommonUtil.nameList2.add("bathhat");
		CommonUtil.nameList2.add("battery");
		CommonUtil.nameList2.add("bowl");		
		CommonUtil.nameList2.add("brush");
		CommonUtil.nameList2.add("candle");
		CommonUtil.nameList2.add("chopstick");
		CommonUtil.nameList2.add("clamp");
		CommonUtil.nameList2.add("comb");
		CommonUtil.nameList2.add("dish");
		CommonUtil.nameList2.add("flashlight");
		CommonUtil.nameList2.add("fork");
		CommonUtil.nameList2.add("hooker");
		CommonUtil.nameList2.add("knife");
		CommonUtil.nameList2.add("ladle");
		CommonUtil.nameList2.add("lunchbox");
		CommonUtil.nameList2.add("magnifier");
		CommonUtil.nameList2.add("match");
		CommonUtil.nameList2.add("nailclipper");
		CommonUtil.nameList2.add("plusbase");
		CommonUtil.nameList2.add("rag");
		CommonUtil.nameList2.add("razor");
		CommonUtil.nameList2.add("remotecontrol");
		CommonUtil.nameList2.add("soap");
		CommonUtil.nameList2.add("telescope");
		CommonUtil.nameList2.add("toothbrush");
		CommonUtil.nameList2.add("toothpaste");
		CommonUtil.nameList2.add("toothpick");
		CommonUtil.nameList2.add("towel");
		CommonUtil.nameList2.add("watch");
		CommonUtil.nameList2.add("firelighter");
		CommonUtil.nameList2.add("key");
	}	
	
	// 获取显示的8个物品并从名称列表中删除它们
	public List<String> getDisplayItemAndRemoveName() {
		List<String> nameList = new ArrayList<String>();
		
		// With 8 names per round, nameList2 can supply four rounds, levels 4 to 7, before it runs
		// out.
		if (CommonUtil.ground <= 3) {
			// Shuffling before taking the first requiredCount entries gives a random draw without
			// repeats.
			Collections.shuffle(CommonUtil.nameList1);
			if (CommonUtil.nameList1 != null && CommonUtil.nameList1.size() > 0) {
				for (int i = 0; i < requiredCount; i++) {
					nameList.add(CommonUtil.nameList1.get(i));
				}
			}
			
			// Removes each drawn name from the pool, so later levels never draw it again.
			for (int i = 0; i < nameList.size(); i++) {
				for (int j = 0; j < CommonUtil.nameList1.size(); j++) {
					if (nameList.get(i).equals(CommonUtil.nameList1.get(j))) {
						CommonUtil.nameList1.remove(j);
					}
				}
			}
			
			return nameList;
		} else {
			Collections.shuffle(CommonUtil.nameList2);
			if (CommonUtil.nameList2 != null && CommonUtil.nameList2.size() > 0) {
				for (int i = 0; i < requiredCount; i++) {
					nameList.add(CommonUtil.nameList2.get(i));
				}
			}
			
			for (int i = 0; i < nameList.size(); i++) {
				for (int j = 0; j < CommonUtil.nameList2.size(); j++) {
					if (nameList.get(i).equals(CommonUtil.nameList2.get(j))) {
						CommonUtil.nameList2.remove(j);
					}
				}
			}
			
			return nameList;
		}
	}
}
