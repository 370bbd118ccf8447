/*
 * Builds the paged detail view for one group of eight items on a DetailLayer and plays each item's
 * sound. addPageControl2 fills pageList2 through addPage2 from layer.index, opens the pager on the
 * page matching CommonUtil.name, and registers this object for pager events. handleTouchEnd stores
 * the last touch in point, and the page click and page change callbacks hit-test every page
 * against it to pick which sound playEffectByName plays. The return button rebuilds the list
 * screen with the same layer.index.
 */
package com.ralbetec.babybus.dailycommodities.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.layer.DetailLayer;
import com.ralbetec.babybus.dailycommodities.layer.ListLayer;
import com.ralbetec.babybus.dailycommodities.sprite.BigDisplayItem;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;

public class DetailLayerBo extends SYBo implements PageControl.IPageControlCallback {
	/**
	 * Holds the eight BigDisplayItem pages; addPage2 only appends, so each call adds eight more.
	 */
	public List<BigDisplayItem> pageList2 = new ArrayList<BigDisplayItem>();// 分页
	PageControl pageControl2;
	DetailLayer layer;
	/**
	 * Last touch position, written by handleTouchEnd and read by both page callbacks.
	 */
	WYPoint point;
	//  不同的背景
	public Texture2D[] listBgs = new Texture2D[] { Textures.listBg1,
			Textures.listBg2, Textures.listBg3, Textures.listBg4,
			Textures.listBg5 };

	/**
	 * Item's position within its group of eight; getIndexByName only changes it on a match.
	 */
	int index = 0;// 索引

	public DetailLayerBo(DetailLayer layer) {
		super();
		this.layer = layer;
	}

	public void addPageControl2() {
		// Pages must exist before the loop below hands them to the pager.
		addPage2(layer.index);// 分页
		pageControl2 = PageControl.make();

		pageControl2.setPageSpacing(30);
		pageControl2.setPosition(0, -40);
			
		if(pageList2!=null&&pageList2.size()>0){
			for (int i = 0; i < pageList2.size(); i++) {
				pageControl2.addPage(pageList2.get(i));
			}
		}
		
		// 跳到指定页
		pageControl2.setInitialPage(getIndexByName());
		pageControl2.setCallback(this);/* 设置页的改变及点击事件的回调函数 */ 

		// Added before the pager so the background color is drawn beneath the pages.
		addColorLayer();
		layer.addChild(pageControl2);
	}

	@Override
	public void onPageClicked(int page, int toPage) {
		AudioManager.playEffect(R.raw.click);
		if(pageList2!=null&&pageList2.size()>0){
			for (int i = 0; i < pageList2.size(); i++) {
				// Every page is tested, so a sound plays for each item whose bounds contain the
				// last touch.
				if(pageList2!=null&&pageList2.get(i)!=null&&pageList2.get(i).hitTest(point.x, point.y)){
					playEffectByName(pageList2.get(i).name);
				}
			}
		}
	}

	@Override
	public void onPageChanged(int fromPage, int toPage) {
		if(pageList2!=null&&pageList2.size()>0){
			for (int i = 0; i < pageList2.size(); i++) {
				if(pageList2.get(i).hitTest(point.x, point.y)){
					playEffectByName(pageList2.get(i).name);
				}
			}
		}
	}

	@Override
	public void onPagePositionChanged(int fromPage, int toPage, float offset) {
	}

	public void handleTouchEnd(float x, float y) {
		point = WYPoint.make(x, y);
	}

	/* 设置页列表 */
	public void addPage2(int index) {

		// Group index selects a block of eight names: index 2 uses ITEM_NAMES[16] through
		// ITEM_NAMES[23].
		for (int i = 0; i < 8; i++) {
			// Cycles through the five backgrounds, so the sixth page reuses the first (5 % 5 = 0).
			Texture2D tex = listBgs[i % 5];
			pageList2.add(new BigDisplayItem(tex, ITEM_NAMES[index * 8 + i]));
		}
	}

	/* 加上返回到物品列表启动按钮 */
	public void addReturnBtn() {

		SYButton returnBtn = SYButton.make(Textures.detailListReturn,
				new TargetSelector(this, "return2List(float)", new Float[] { 0f }), 40, 440);
		layer.addChild(returnBtn);
	}
	public void return2List(float f){
		AudioManager.playEffect(R.raw.click);
		// Textures are swapped before ListLayer is built, and layer.index is passed back to the
		// list screen.
		Textures.unloadAllTexs();
		Textures.loadList();

		Scene scene = Scene.make();
		scene.addChild(new ListLayer(layer.index));

		Director.getInstance().replaceScene(scene);
	}

	/* 添加背景颜色 */
	public void addColorLayer() {
		// Opaque light blue (191, 239, 255) fills the area behind the pager.
		ColorLayer colorLayer = (ColorLayer) ColorLayer.make(WYColor4B.make(191, 239, 255, 255)).autoRelease();
		layer.addChild(colorLayer);
	}

	/* 通过当前选中的物品获取索引 */
	public int getIndexByName() {
		// Linear search over all names; index is taken modulo 8 to give the item's page within its
		// group.
		for (int i = 0; i < ITEM_NAMES.length; i++) {
			if (CommonUtil.name.equals(ITEM_NAMES[i])) {
				index = i % 8;
				break;
			}
		}
		return index;
	}

	/* 播放点击的物品的声音 */
	public void playEffectByName(String name){
		// Maps an item name to its sound resource; a name with no branch plays nothing. Some names
		// differ from their resource: "nailclipper" plays nailclippers and "slippers" plays
		// slipper.
		if (name.equals("apron"))
			AudioManager.playEffect(R.raw.apron);
		else if (name.equals("basket"))
			AudioManager.playEffect(R.raw.basket);
		else if (name.equals("bathhat"))
			AudioManager.playEffect(R.raw.bathhat);
		else if (name.equals("bathtub"))
			AudioManager.playEffect(R.raw.bathtub);
		else if (name.equals("battery"))
			AudioManager.playEffect(R.raw.battery);
		else if (name.equals("besom"))
			AudioManager.playEffect(R.raw.besom);
		else if (name.equals("blanket"))
			AudioManager.playEffect(R.raw.blanket);
		else if (name.equals("bottle"))
			AudioManager.playEffect(R.raw.bottle);
		else if (name.equals("bowl"))
			AudioManager.playEffect(R.raw.bowl);
		else if (name.equals("brush"))
			AudioManager.playEffect(R.raw.brush);
		else if (name.equals("bucket"))
			AudioManager.playEffect(R.raw.bucket);
		else if (name.equals("candle"))
			AudioManager.playEffect(R.raw.candle);
		else if (name.equals("chopstick"))
			AudioManager.playEffect(R.raw.chopstick);
		else if (name.equals("clamp"))
			AudioManager.playEffect(R.raw.clamp);
		else if (name.equals("clock"))
			AudioManager.playEffect(R.raw.clock);
		else if (name.equals("comb"))
			AudioManager.playEffect(R.raw.comb);
		else if (name.equals("cup"))
			AudioManager.playEffect(R.raw.cup);
		else if (name.equals("dish"))
			AudioManager.playEffect(R.raw.dish);
		else if (name.equals("flashlight"))
			AudioManager.playEffect(R.raw.flashlight);
		else if (name.equals("fork"))
			AudioManager.playEffect(R.raw.fork);
		else if (name.equals("gabagecan"))
			AudioManager.playEffect(R.raw.gabagecan);
		else if (name.equals("glasscup"))
			AudioManager.playEffect(R.raw.glasscup);
		else if (name.equals("hanger"))
			AudioManager.playEffect(R.raw.hanger);
		else if (name.equals("hooker"))
			AudioManager.playEffect(R.raw.hooker);
		else if (name.equals("kitchenknife"))
			AudioManager.playEffect(R.raw.kitchenknife);
		else if (name.equals("knife"))
			AudioManager.playEffect(R.raw.knife);
		else if (name.equals("knittingwool"))
			AudioManager.playEffect(R.raw.knittingwool);
		else if (name.equals("ladle"))
			AudioManager.playEffect(R.raw.ladle);
		else if (name.equals("luggage"))
			AudioManager.playEffect(R.raw.luggage);
		else if (name.equals("lunchbox"))
			AudioManager.playEffect(R.raw.lunchbox);
		else if (name.equals("magnifier"))
			AudioManager.playEffect(R.raw.magnifier);
		else if (name.equals("match"))
			AudioManager.playEffect(R.raw.match);
		else if (name.equals("mirror"))
			AudioManager.playEffect(R.raw.mirror);
		else if (name.equals("mop"))
			AudioManager.playEffect(R.raw.mop);
		else if (name.equals("nailclipper"))
			AudioManager.playEffect(R.raw.nailclippers);
		else if (name.equals("pan"))
			AudioManager.playEffect(R.raw.pan);
		else if (name.equals("plusbase"))
			AudioManager.playEffect(R.raw.plusbase);
		else if (name.equals("rag"))
			AudioManager.playEffect(R.raw.rag);
		else if (name.equals("raincoat"))
			AudioManager.playEffect(R.raw.raincoat);
		else if (name.equals("razor"))
			AudioManager.playEffect(R.raw.razor);
		else if (name.equals("remotecontrol"))
			AudioManager.playEffect(R.raw.remotecontrol);
		else if (name.equals("rope"))
			AudioManager.playEffect(R.raw.rope);
		else if (name.equals("slippers"))
			AudioManager.playEffect(R.raw.slipper);
		else if (name.equals("soap"))
			AudioManager.playEffect(R.raw.soap);
		else if (name.equals("soapbox"))
			AudioManager.playEffect(R.raw.soapbox);
		else if (name.equals("telescope"))
			AudioManager.playEffect(R.raw.telescope);
		else if (name.equals("tissue"))
			AudioManager.playEffect(R.raw.tissue);
		else if (name.equals("toothbrush"))
			AudioManager.playEffect(R.raw.toothbrush);
		else if (name.equals("toothpaste"))
			AudioManager.playEffect(R.raw.toothpaste);
		else if (name.equals("toothpick"))
			AudioManager.playEffect(R.raw.toothpick);
		else if (name.equals("towel"))
			AudioManager.playEffect(R.raw.towel);
		else if (name.equals("umbralla"))
			AudioManager.playEffect(R.raw.umbralla);
		else if (name.equals("washbasin"))
			AudioManager.playEffect(R.raw.washbasin);
		else if (name.equals("watch"))
			AudioManager.playEffect(R.raw.watch);
		else if (name.equals("key"))
			AudioManager.playEffect(R.raw.key);
		else if (name.equals("firelighter"))
			AudioManager.playEffect(R.raw.firelighter);
	}
}
