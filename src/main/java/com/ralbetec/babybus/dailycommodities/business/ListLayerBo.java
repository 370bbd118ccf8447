/*
 * Builds the paged item list screen: seven identical background pages go into a PageControl with a
 * dot indicator, and a 7 by 8 grid of Card sprites is spread across them, eight per page. Touch
 * handling works in two steps: handleTouchEnd stores the touch point, then the page-click callback
 * hit-tests every card against that stored point. On a hit it locks further item taps, preloads
 * that item's sound and launches a ScaleUpListItem that grows from the touch point. Two header
 * buttons either toggle the shared background-audio flag and volume, or unload textures and switch
 * back to the welcome scene.
 */
package com.ralbetec.babybus.dailycommodities.business;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.R;
import com.ralbetec.babybus.dailycommodities.layer.ListLayer;
import com.ralbetec.babybus.dailycommodities.layer.WelcomeLayer;
import com.ralbetec.babybus.dailycommodities.sprite.Card;
import com.ralbetec.babybus.dailycommodities.sprite.ScaleUpListItem;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.DotPageIndicator;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.RadialCWTransition;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;

public class ListLayerBo extends SYBo implements Const, PageControl.IPageControlCallback{
	public ListLayer layer;
	public ListLayerBo(ListLayer layer){
		this.layer = layer;
	}
	
	SYButton 	returnBtn;
	SYButton 	audioBtn;
	
	/**
	 * One background sprite per page, filled by addPages1; index p here must line up with row p of
	 * cardList, because addCommodities attaches row p of cards to page p.
	 */
	public List<SYSprite> pageList1 = new ArrayList<SYSprite>();
	PageControl pageControl1;
	DotPageIndicator indicator;
	
	WYPoint		point;
	
	/**
	 * Rows are pages and columns are slots: cardList.get(p).get(q) is the card in slot q of page
	 * p.
	 */
	public List<List<Card>> cardList = new ArrayList<List<Card>>();
	
	/**
	 * Cleared on the first card hit in onPageClicked so later taps on cards are ignored; nothing
	 * in this class sets it back to true.
	 */
	boolean		itemCanBeTouched = true;
	
	public void addColorLayer(){
		ColorLayer cl = (ColorLayer)ColorLayer.make(WYColor4B.make(191,239,255,255)).autoRelease();
		layer.addChild(cl);
	}

	public void addCommodities2List(){
		for(int p=0;p < 7;p++){
			cardList.add(new ArrayList<Card> ());
			for(int q = 0;q < 8; q++){
				// Card names come from a flat array read row by row, so page 2 slot 3 takes
				// ITEM_NAMES[2*8 + 3] = ITEM_NAMES[19]; slot q uses the same x and y on every
				// page.
				cardList.get(p).add(new Card(Textures.card,COMMODITIES_X[q],COMMODITIES_Y[q],ITEM_NAMES[p*8 + q],this));
			}
		}
	}
	
	/** 添加返回主界面按钮 */
	public void addReturn2WelcomeBtn(){
		returnBtn = SYButton.make(Textures.listReturn2Home,
				new TargetSelector(this,"return2Welcome(float)",new Float[]{0.0f}),50,430);
		layer.addChild(returnBtn);
	}
	
	/** 添加百宝囊物品 */
	public void addCommodities(){
		// Each call appends seven more rows to cardList and the loop below walks all rows against
		// pageList1, so one call per instance keeps rows and pages one to one; pageList1 must
		// already hold its pages.
		addCommodities2List();
		if(cardList == null || cardList.size() <= 0){
			return;
		}
		for(int p=0;p < cardList.size();p++){
			for(int q = 0;q < cardList.get(p).size(); q++){
				cardList.get(p).get(q).setPosition(COMMODITIES_X[q], COMMODITIES_Y[q]);
				// Row p goes onto page p, so each card scrolls with its page inside the
				// PageControl.
				pageList1.get(p).addChild(cardList.get(p).get(q));
				
			}
		}
	}
	
	/** 添加开关音效按钮 */
	public void addAudioBtn(){
		audioBtn = SYButton.make(getAudioTex(), new TargetSelector(this,"audioAlternate(float)",
				new Float[]{0.0f}),750,430);
		layer.addChild(audioBtn);
	}

	/** 获取开关音效按钮的不同效果（开和关） */
	public Texture2D getAudioTex() {
		// Reads the shared flag so the button image matches the current audio state when the
		// button is created.
		if(CommonUtil.isBackgroundAudioOpen){
			return Textures.listAudioBtn1;
		}else{
			return Textures.listAudioBtn2;
		}
	}
	
	/** 实现开关音效按钮对应的方法——音效开关切换 */
	public void audioAlternate(float dt){
		AudioManager.playEffect(R.raw.click);
		// The flag, all four button state textures and the background volume change together, so
		// the icon always matches the volume, which is set to either 0 or 1.0.
		if(CommonUtil.isBackgroundAudioOpen){
			CommonUtil.isBackgroundAudioOpen = false;
			audioBtn.setTexture(Textures.listAudioBtn2,Textures.listAudioBtn2,Textures.listAudioBtn2,Textures.listAudioBtn2);
			AudioManager.setBackgroundVolume(0);
		}else{
			CommonUtil.isBackgroundAudioOpen = true;
			audioBtn.setTexture(Textures.listAudioBtn1,Textures.listAudioBtn1,Textures.listAudioBtn1,Textures.listAudioBtn1);
			AudioManager.setBackgroundVolume(1.0f);
			
		}
		
	}
	
	/** 实现返回主界面按钮对应的方法——转到主界面 */
	public void return2Welcome(float dt){
		// Textures are swapped first so the welcome set is loaded by the time WelcomeLayer is
		// constructed below.
		Textures.unloadAllTexs();
		Textures.loadWelcome();
		
		AudioManager.playEffect(R.raw.click);//点击音效
		Scene s = Scene.make();
		s.addChild(new WelcomeLayer());
		// Switches scenes through a one-second clockwise radial transition.
		Director.getInstance().replaceScene((RadialCWTransition)RadialCWTransition.make(1.0f,s).autoRelease());
	}
	
	/**
	 * Entry point for the list: creates the pages, registers them in order, opens on the given
	 * page index, and only then adds the cards, which need pageList1 already filled.
	 */
	public void addPageControl1(int page){
		 addPages1();
		 pageControl1 = PageControl.make();
		 pageControl1.setPageSpacing(-3);
		 if(pageList1 != null && pageList1.size() > 0){
			 for(int p =0;p < pageList1.size();p++){
				 pageControl1.addPage(pageList1.get(p));
			 }
		 }
		 pageControl1.setInitialPage(page);
		 // Registering this object routes page clicks to onPageClicked.
		 pageControl1.setCallback(this);
		 layer.addChild(pageControl1);
		 
		 indicator = DotPageIndicator.make(Textures.dot1,Textures.dot2);
		 indicator.setPosition(400,25);
		 pageControl1.setPageIndicator(indicator);
		 addCommodities();
	}
	
	public void addPages1(){
		// Seven pages, matching the seven rows built in addCommodities2List; the two counts must
		// change together.
		pageList1.add(new SYSprite(Textures.list_bg));
		pageList1.add(new SYSprite(Textures.list_bg));
		pageList1.add(new SYSprite(Textures.list_bg));
		pageList1.add(new SYSprite(Textures.list_bg));
		pageList1.add(new SYSprite(Textures.list_bg));
		pageList1.add(new SYSprite(Textures.list_bg));
		pageList1.add(new SYSprite(Textures.list_bg));
	}
	
	
	/**
	 * Only records the point; onPageClicked hit-tests against this stored point rather than its
	 * own arguments, so it relies on this having run for the current touch.
	 */
	public void handleTouchEnd(float x,float y){
		point = WYPoint.make(x,y);
	}
	
	public void onPageChanged(int fromPage, int toPage) {
		
	}

	
	public void onPagePositionChanged(int fromPage, int toPage, float offset) {
		
	}

	
	/**
	 * The page arguments play no part in selection: every card on every page is tested against the
	 * stored point, and the first hit while items are unlocked wins. The click sound plays for any
	 * tap, even one that hits no card.
	 */
	public void onPageClicked(int page, int toPage) {
		AudioManager.playEffect(R.raw.click);
		if(cardList == null || cardList.size() <= 0){
			return;
		}
		for(int p=0;p < cardList.size();p++){
			for(int q = 0;q < cardList.get(p).size(); q++){
				if(cardList.get(p).get(q).hitTest(point.x, point.y) && itemCanBeTouched){
					cardList.get(p).get(q).removeAllChildren(true);

					// Locking item taps and disabling the return button keep a second item or a
					// scene change from starting while the enlarged item is shown.
					itemCanBeTouched = false;
					
					returnBtn.setEnabled(false);
					
					String name = cardList.get(p).get(q).name;
					
					// Preloads just this item's sound rather than all of them.
					preloadAudiosByName(name);
					
					ScaleUpListItem item;
					
					// Picks the enlarged image: in Chinese, kitchenknife uses kitchenknife_zh.png;
					// outside Chinese and Japanese, luggage uses luggage_en.png; every other case
					// uses name + ".png", for example img/game/bigItems/cup.png.
					if(LanguageUtil.isChinese() && "kitchenknife".equals(name)){
						//添加放大物品效果
						item = new ScaleUpListItem(Texture2DUtil.makePNG("img/game/bigItems/" + name + "_zh.png"),name,layer);
					}else if(!LanguageUtil.isChinese() && !LanguageUtil.isJapanese() && "luggage".equals(name)){
						item = new ScaleUpListItem(Texture2DUtil.makePNG("img/game/bigItems/" + name + "_en.png"),name,layer);
					}else{
						item = new ScaleUpListItem(Texture2DUtil.makePNG("img/game/bigItems/" + name + ".png"),name,layer);
					}
					
					item.setPosition(point.x, point.y);
					// Starts at scale 0 on the touch point so moveUpAndScale can grow it from
					// where the card was tapped; the page index p is passed along too.
					item.setScale(0);
					layer.addChild(item);
					
					item.moveUpAndScale(point.x,point.y,p);
					
					// Publishes the chosen item name in shared state; the return right after ends
					// the scan, so only one card is handled per tap.
					CommonUtil.name = name;
					return;
				}
			}
		}
	}
	
	/**
	 * Looks up frames in the card_item plist over the cardItem texture, using the item names with
	 * a .png suffix as frame names.
	 */
	public WYRect[] getItemRects(){
		return getWYRects("img/list/card_item.plist", Textures.cardItem, 
				new String[]{"apron.png","basket.png","bathhat.png","bathtub.png","battery.png","besom.png","blanket.png","bottle.png",
					"bowl.png","brush.png","bucket.png","candle.png","chopstick.png","clamp.png",
					"clock.png","comb.png","cup.png","dish.png",
					"flashlight.png","fork.png","gabagecan.png","glasscup.png",
					"hanger.png","hooker.png","kitchenknife.png","knife.png",
					"knittingwool.png","ladle.png","luggage.png","lunchbox.png",
					"magnifier.png","match.png","mirror.png","mop.png",
					"nailclipper.png","pan.png","plusbase.png","rag.png",
					"raincoat.png","razor.png","remotecontrol.png","rope.png",
					"slippers.png","soap.png","soapbox.png","telescope.png",
					"tissue.png","toothbrush.png","toothpaste.png","toothpick.png",
					"towel.png","umbralla.png","washbasin.png","watch.png","key.png","firelighter.png"});
	}
	
	/**
	 * Maps an item name to its raw sound resource; names with no branch preload nothing, and name
	 * must be non-null because equals is called on it. Two names map to resources spelled
	 * differently: nailclipper to nailclippers and slippers to slipper.
	 */
	public void preloadAudiosByName(String name){
		if(name.equals("apron")){
			AudioManager.preloadEffect(R.raw.apron);
		}else if(name.equals("basket")){
			AudioManager.preloadEffect(R.raw.basket);
		}else if(name.equals("bathhat")){
			AudioManager.preloadEffect(R.raw.bathhat);
		}else if(name.equals("bathtub")){
			AudioManager.preloadEffect(R.raw.bathtub);
		}else if(name.equals("battery")){
			AudioManager.preloadEffect(R.raw.battery);
		}else if(name.equals("besom")){
			AudioManager.preloadEffect(R.raw.besom);
		}else if(name.equals("blanket")){
			AudioManager.preloadEffect(R.raw.blanket);
		}else if(name.equals("bottle")){
			AudioManager.preloadEffect(R.raw.bottle);
		}else if(name.equals("bowl")){
			AudioManager.preloadEffect(R.raw.bowl);
		}else if(name.equals("brush")){
			AudioManager.preloadEffect(R.raw.brush);
		}else if(name.equals("bucket")){
			AudioManager.preloadEffect(R.raw.bucket);
		}else if(name.equals("candle")){
			AudioManager.preloadEffect(R.raw.candle);
		}else if(name.equals("chopstick")){
			AudioManager.preloadEffect(R.raw.chopstick);
		}else if(name.equals("clamp")){
			AudioManager.preloadEffect(R.raw.clamp);
		}else if(name.equals("clock")){
			AudioManager.preloadEffect(R.raw.clock);
		}else if(name.equals("comb")){
			AudioManager.preloadEffect(R.raw.comb);
		}else if(name.equals("cup")){
			AudioManager.preloadEffect(R.raw.cup);
		}else if(name.equals("dish")){
			AudioManager.preloadEffect(R.raw.dish);
		}else if(name.equals("flashlight")){
			AudioManager.preloadEffect(R.raw.flashlight);
		}else if(name.equals("fork")){
			AudioManager.preloadEffect(R.raw.fork);
		}else if(name.equals("gabagecan")){
			AudioManager.preloadEffect(R.raw.gabagecan);
		}else if(name.equals("glasscup")){
			AudioManager.preloadEffect(R.raw.glasscup);
		}else if(name.equals("hanger")){
			AudioManager.preloadEffect(R.raw.hanger);
		}else if(name.equals("hooker")){
			AudioManager.preloadEffect(R.raw.hooker);
		}else if(name.equals("kitchenknife")){
			AudioManager.preloadEffect(R.raw.kitchenknife);
		}else if(name.equals("knife")){
			AudioManager.preloadEffect(R.raw.knife);
		}else if(name.equals("knittingwool")){
			AudioManager.preloadEffect(R.raw.knittingwool);
		}else if(name.equals("ladle")){
			AudioManager.preloadEffect(R.raw.ladle);
		}else if(name.equals("luggage")){
			AudioManager.preloadEffect(R.raw.luggage);
		}else if(name.equals("lunchbox")){
			AudioManager.preloadEffect(R.raw.lunchbox);
		}else if(name.equals("magnifier")){
			AudioManager.preloadEffect(R.raw.magnifier);
		}else if(name.equals("match")){
			AudioManager.preloadEffect(R.raw.match);
		}else if(name.equals("mirror")){
			AudioManager.preloadEffect(R.raw.mirror);
		}else if(name.equals("mop")){
			AudioManager.preloadEffect(R.raw.mop);
		}else if(name.equals("nailclipper")){
			AudioManager.preloadEffect(R.raw.nailclippers);
		}else if(name.equals("pan")){
			AudioManager.preloadEffect(R.raw.pan);
		}else if(name.equals("plusbase")){
			AudioManager.preloadEffect(R.raw.plusbase);
		}else if(name.equals("rag")){
			AudioManager.preloadEffect(R.raw.rag);
		}else if(name.equals("raincoat")){
			AudioManager.preloadEffect(R.raw.raincoat);
		}else if(name.equals("razor")){
			AudioManager.preloadEffect(R.raw.razor);
		}else if(name.equals("remotecontrol")){
			AudioManager.preloadEffect(R.raw.remotecontrol);
		}else if(name.equals("rope")){
			AudioManager.preloadEffect(R.raw.rope);
		}else if(name.equals("slippers")){
			AudioManager.preloadEffect(R.raw.slipper);
		}else if(name.equals("soap")){
			AudioManager.preloadEffect(R.raw.soap);
		}else if(name.equals("soapbox")){
			AudioManager.preloadEffect(R.raw.soapbox);
		}else if(name.equals("telescope")){
			AudioManager.preloadEffect(R.raw.telescope);
		}else if(name.equals("tissue")){
			AudioManager.preloadEffect(R.raw.tissue);
		}else if(name.equals("toothbrush")){
			AudioManager.preloadEffect(R.raw.toothbrush);
		}else if(name.equals("toothpaste")){
			AudioManager.preloadEffect(R.raw.toothpaste);
		}else if(name.equals("toothpick")){
			AudioManager.preloadEffect(R.raw.toothpick);
		}else if(name.equals("towel")){
			AudioManager.preloadEffect(R.raw.towel);
		}else if(name.equals("umbralla")){
			AudioManager.preloadEffect(R.raw.umbralla);
		}else if(name.equals("washbasin")){
			AudioManager.preloadEffect(R.raw.washbasin);
		}else if(name.equals("watch")){
			AudioManager.preloadEffect(R.raw.watch);
		}else if(name.equals("key")){
			AudioManager.preloadEffect(R.raw.key);
		}else if(name.equals("firelighter")){
			AudioManager.preloadEffect(R.raw.firelighter);
		}
	}

}
