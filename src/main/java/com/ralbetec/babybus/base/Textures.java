/*
 * Holds the game's images as public static Texture2D fields and fills them in groups, one static
 * load method per screen: welcome, list, detail, game, pass, fail and clear. Each load method
 * builds its textures from asset paths through Texture2DUtil.makePNG and assigns them to fields. A
 * screen's fields stay null until its loader has run, unless another loader sets the same field.
 * Some images depend on language: getLanguageFolder picks an img/i18n subfolder from LANGUAGE and
 * Const.country, while loadDetail branches on LanguageUtil instead. unloadAllTexs empties the
 * engine's TextureManager in one call.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.box.BoxTextures;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;

/**
 * Implements Const, whose country field getLanguageFolder reads alongside LANGUAGE.
 */
public class Textures extends BoxTextures implements Const {
	/**
	 * Set by loadWelcome; list, game and title come from the language folder, the rest from fixed
	 * paths.
	 */
	public static Texture2D welcomeBg;
	public static Texture2D panda;
	public static Texture2D list;
	public static Texture2D game;
	/**
	 * Set by loadList from img/menu/return2home.png, the same file behind passReturnBtn,
	 * failReturn, clearReturn2Home and gameReturnBtn; each screen keeps its own field for it.
	 */
	public static Texture2D listReturn2Home;
	/**
	 * Assigned in both loadWelcome and loadList from the same two files, so whichever loader ran
	 * last holds the current objects.
	 */
	public static Texture2D listAudioBtn1;
	public static Texture2D listAudioBtn2;
	public static Texture2D list_bg;

	public static Texture2D title;

	public static Texture2D btn_return;
	public static Texture2D btn_return1;
	public static Texture2D btn_return2;

	/**
	 * Set by loadDetail on every call, whatever index it is given.
	 */
	public static Texture2D detailListReturn;
	public static Texture2D passPanda;
	public static Texture2D passRotate;
	public static Texture2D passReturnBtn;
	public static Texture2D passNextBtn;
	public static Texture2D passRefreshBtn;
	/**
	 * The five list backgrounds are reloaded by every loadDetail call, not by loadList.
	 */
	public static Texture2D listBg1;
	public static Texture2D listBg2;
	public static Texture2D listBg3;
	public static Texture2D listBg4;
	public static Texture2D listBg5;

	public static Texture2D bg1;
	public static Texture2D bg2;
	public static Texture2D bg3;
	public static Texture2D bg4;

	public static Texture2D stars;
	public static Texture2D stars2;
	public static Texture2D item_bar;
	public static Texture2D items;
	public static Texture2D shape_items;
	public static Texture2D display_items;
	public static Texture2D ready;
	public static Texture2D nums;
	public static Texture2D timeNums;

	/**
	 * Seven pause frames, numbered 1 to 7 in both field and file name, loaded by loadGame together
	 * with pauseBg.
	 */
	public static Texture2D pausePanda1;
	public static Texture2D pausePanda2;
	public static Texture2D pausePanda3;
	public static Texture2D pausePanda4;
	public static Texture2D pausePanda5;
	public static Texture2D pausePanda6;
	public static Texture2D pausePanda7;

	public static Texture2D pauseBg;

	/**
	 * Six fail frames plus background and two buttons, all set by loadFail.
	 */
	public static Texture2D fail1;
	public static Texture2D fail2;
	public static Texture2D fail3;
	public static Texture2D fail4;
	public static Texture2D fail5;
	public static Texture2D fail6;
	/**
	 * Same file as failBg below: failbg is filled by loadFail and failBg by loadGame, so the two
	 * names differ only in letter case and in which loader sets them.
	 */
	public static Texture2D failbg;
	public static Texture2D failReturn;
	public static Texture2D failRefresh;

	public static Texture2D card;
	public static Texture2D cardItem;
	public static Texture2D dot1;
	public static Texture2D dot2;

	public static Texture2D playAgain;
	public static Texture2D urgreat;
	public static Texture2D clearBg;
	public static Texture2D clearReturn2Home;
	public static Texture2D clearStar;
	public static Texture2D clearPanda1;
	public static Texture2D clearPanda2;
	public static Texture2D clearPanda3;
	public static Texture2D clearPanda4;
	public static Texture2D clearPanda5;
	public static Texture2D clearPanda6;
	public static Texture2D clearPanda7;
	public static Texture2D clearPanda8;
	public static Texture2D clearPanda9;

	public static Texture2D flower1;
	public static Texture2D flower2;
	public static Texture2D failBg;

	public static Texture2D reading1;
	public static Texture2D reading2;
	public static Texture2D reading3;

	public static Texture2D pulling1;
	public static Texture2D pulling2;
	public static Texture2D pulling3;

	public static Texture2D jumping1;
	public static Texture2D jumping2;

	public static Texture2D magnifierBtn;
	public static Texture2D gameRefreshBtn;
	public static Texture2D gamePlayBtn;
	public static Texture2D gameReturnBtn;
	public static Texture2D gameAudioBtn1;
	public static Texture2D gameAudioBtn2;
	public static Texture2D gamePauseBtn;

	// detail
	public static Texture2D apron;
	/**
	 * One field per large item image under img/game/bigItems; loadDetail fills them eight per
	 * index, 0 to 6, for 56 fields in all.
	 */
	public static Texture2D basket;
	public static Texture2D bathhat;
	public static Texture2D bathtub;
	public static Texture2D battery;
	public static Texture2D besom;
	public static Texture2D blanket;
	public static Texture2D bottle;
	public static Texture2D bowl;
	public static Texture2D brush;
	public static Texture2D bucket;
	public static Texture2D candle;
	public static Texture2D chopstick;
	public static Texture2D clamp;
	public static Texture2D clock;
	public static Texture2D comb;
	public static Texture2D cup;
	public static Texture2D dish;
	public static Texture2D flashlight;
	public static Texture2D fork;
	public static Texture2D gabagecan;
	public static Texture2D glasscup;
	public static Texture2D hanger;
	public static Texture2D hooker;
	/**
	 * key and firelighter sit here in declaration order but are loaded by index 6 of loadDetail,
	 * not index 3.
	 */
	public static Texture2D key;
	public static Texture2D firelighter;
	public static Texture2D kitchenknife;
	public static Texture2D knife;
	public static Texture2D knittingwool;
	public static Texture2D ladle;
	public static Texture2D luggage;
	public static Texture2D lunchbox;
	public static Texture2D magnifier;
	public static Texture2D match;
	public static Texture2D mirror;
	public static Texture2D mop;
	public static Texture2D nailclipper;
	public static Texture2D pan;
	public static Texture2D plusbase;
	public static Texture2D rag;
	public static Texture2D raincoat;
	public static Texture2D razor;
	public static Texture2D remotecontrol;
	public static Texture2D rope;
	public static Texture2D slippers;
	public static Texture2D soap;
	public static Texture2D soapbox;
	public static Texture2D telescope;
	public static Texture2D tissue;
	public static Texture2D toothbrush;
	public static Texture2D toothpaste;
	public static Texture2D toothpick;
	public static Texture2D towel;
	public static Texture2D umbralla;
	public static Texture2D washbasin;
	public static Texture2D watch;

	/**
	 * loadList sets the first of these four and loadGame the other three, with no language check
	 * in either loader.
	 */
	public static Texture2D kitchenKnifeListZh;
	public static Texture2D kitchenKnifeZh;
	public static Texture2D kitchenKnifeShapeZh;
	public static Texture2D kitchenKnifeLittleZh;

	/**
	 * loadList sets luggageListEn and loadGame the other three, again regardless of language.
	 */
	public static Texture2D luggageListEn;
	public static Texture2D luggageEn;
	public static Texture2D luggageShapeEn;
	public static Texture2D luggageLittleEn;
	
	/**
	 * Set by loadGame from cup1.png and cup2.png; separate from cup, which loadDetail index 2
	 * sets.
	 */
	public static Texture2D cup1;
	public static Texture2D cup2;

	/**
	 * Loads the welcome screen, including the three localized images and the three return images
	 * from the box folder.
	 */
	public static void loadWelcome() {
		welcomeBg = Texture2DUtil.makePNG("img/welcome/welcome_bg.png");
		panda = Texture2DUtil.makePNG("img/welcome/panda.png");

		// With getLanguageFolder() returning "zh-fan", this reads img/i18n/zh-fan/list.png. Every
		// language folder needs a file with each of these names.
		list = Texture2DUtil.makePNG("img/i18n/" + getLanguageFolder() + "/list.png");
		game = Texture2DUtil.makePNG("img/i18n/" + getLanguageFolder() + "/play.png");
		title = Texture2DUtil.makePNG("img/i18n/" + getLanguageFolder() + "/title.png");

		// loadList loads these same files into the same fields again.
		listAudioBtn1 = Texture2DUtil.makePNG("img/menu/audio1.png");
		listAudioBtn2 = Texture2DUtil.makePNG("img/menu/audio2.png");
		
		btn_return = Texture2DUtil.makePNG("box/btn_return.png");
		btn_return1 = Texture2DUtil.makePNG("box/xiongmao.png");
		btn_return2 = Texture2DUtil.makePNG("box/yangjingback.png");
	}

	/**
	 * Loads one group of eight large item images chosen by i, then the shared list backgrounds and
	 * return button. For i = 2 it sets cup through hooker and leaves every other item field as it
	 * was. An i outside 0 to 6 matches no case, loads no items and still loads the shared images.
	 */
	public static void loadDetail(int i) {
		switch (i) {
		case 0:
			// detail
			apron = Texture2DUtil.makePNG("img/game/bigItems/apron.png");
			basket = Texture2DUtil.makePNG("img/game/bigItems/basket.png");
			bathhat = Texture2DUtil.makePNG("img/game/bigItems/bathhat.png");
			bathtub = Texture2DUtil.makePNG("img/game/bigItems/bathtub.png");
			battery = Texture2DUtil.makePNG("img/game/bigItems/battery.png");
			besom = Texture2DUtil.makePNG("img/game/bigItems/besom.png");
			blanket = Texture2DUtil.makePNG("img/game/bigItems/blanket.png");
			bottle = Texture2DUtil.makePNG("img/game/bigItems/bottle.png");
			break;
		case 1:
			bowl = Texture2DUtil.makePNG("img/game/bigItems/bowl.png");
			brush = Texture2DUtil.makePNG("img/game/bigItems/brush.png");
			bucket = Texture2DUtil.makePNG("img/game/bigItems/bucket.png");
			candle = Texture2DUtil.makePNG("img/game/bigItems/candle.png");
			chopstick = Texture2DUtil.makePNG("img/game/bigItems/chopstick.png");
			clamp = Texture2DUtil.makePNG("img/game/bigItems/clamp.png");
			clock = Texture2DUtil.makePNG("img/game/bigItems/clock.png");
			comb = Texture2DUtil.makePNG("img/game/bigItems/comb.png");
			break;
		case 2:
			cup = Texture2DUtil.makePNG("img/game/bigItems/cup.png");
			dish = Texture2DUtil.makePNG("img/game/bigItems/dish.png");
			flashlight = Texture2DUtil.makePNG("img/game/bigItems/flashlight.png");
			fork = Texture2DUtil.makePNG("img/game/bigItems/fork.png");
			gabagecan = Texture2DUtil.makePNG("img/game/bigItems/gabagecan.png");
			glasscup = Texture2DUtil.makePNG("img/game/bigItems/glasscup.png");
			hanger = Texture2DUtil.makePNG("img/game/bigItems/hanger.png");
			hooker = Texture2DUtil.makePNG("img/game/bigItems/hooker.png");
			break;
		case 3:
			// Chinese gets kitchenknife_zh.png, every other language kitchenknife.png; both land
			// in the same field.
			if(LanguageUtil.isChinese()){
				kitchenknife = Texture2DUtil.makePNG("img/game/bigItems/kitchenknife_zh.png");
			}else{
				kitchenknife = Texture2DUtil.makePNG("img/game/bigItems/kitchenknife.png");
			}
			knife = Texture2DUtil.makePNG("img/game/bigItems/knife.png");
			knittingwool = Texture2DUtil.makePNG("img/game/bigItems/knittingwool.png");
			ladle = Texture2DUtil.makePNG("img/game/bigItems/ladle.png");
			// Unlike the knife above, Japanese shares the Chinese file here: luggage.png for
			// Chinese or Japanese, luggage_en.png for everything else.
			if(LanguageUtil.isChinese() || LanguageUtil.isJapanese()){
				luggage = Texture2DUtil.makePNG("img/game/bigItems/luggage.png");
			}else{
				luggage = Texture2DUtil.makePNG("img/game/bigItems/luggage_en.png");
			}
			lunchbox = Texture2DUtil.makePNG("img/game/bigItems/lunchbox.png");
			magnifier = Texture2DUtil.makePNG("img/game/bigItems/magnifier.png");
			match = Texture2DUtil.makePNG("img/game/bigItems/match.png");
			break;
		case 4:
			mirror = Texture2DUtil.makePNG("img/game/bigItems/mirror.png");
			mop = Texture2DUtil.makePNG("img/game/bigItems/mop.png");
			nailclipper = Texture2DUtil.makePNG("img/game/bigItems/nailclipper.png");
			pan = Texture2DUtil.makePNG("img/game/bigItems/pan.png");
			plusbase = Texture2DUtil.makePNG("img/game/bigItems/plusbase.png");
			rag = Texture2DUtil.makePNG("img/game/bigItems/rag.png");
			raincoat = Texture2DUtil.makePNG("img/game/bigItems/raincoat.png");
			razor = Texture2DUtil.makePNG("img/game/bigItems/razor.png");
			break;
		case 5:
			remotecontrol = Texture2DUtil.makePNG("img/game/bigItems/remotecontrol.png");
			rope = Texture2DUtil.makePNG("img/game/bigItems/rope.png");
			slippers = Texture2DUtil.makePNG("img/game/bigItems/slippers.png");
			soap = Texture2DUtil.makePNG("img/game/bigItems/soap.png");
			soapbox = Texture2DUtil.makePNG("img/game/bigItems/soapbox.png");
			telescope = Texture2DUtil.makePNG("img/game/bigItems/telescope.png");
			tissue = Texture2DUtil.makePNG("img/game/bigItems/tissue.png");
			toothbrush = Texture2DUtil.makePNG("img/game/bigItems/toothbrush.png");
			break;
		case 6:
			toothpaste = Texture2DUtil.makePNG("img/game/bigItems/toothpaste.png");
			toothpick = Texture2DUtil.makePNG("img/game/bigItems/toothpick.png");
			towel = Texture2DUtil.makePNG("img/game/bigItems/towel.png");
			umbralla = Texture2DUtil.makePNG("img/game/bigItems/umbralla.png");
			washbasin = Texture2DUtil.makePNG("img/game/bigItems/washbasin.png");
			watch = Texture2DUtil.makePNG("img/game/bigItems/watch.png");

			// key and firelighter belong to this group, which is why index 6 still loads eight
			// images.
			key = Texture2DUtil.makePNG("img/game/bigItems/key.png");
			firelighter = Texture2DUtil.makePNG("img/game/bigItems/firelighter.png");
			break;

		}

		// Runs after the switch on every call, so repeated calls reload these six images each
		// time.
		listBg1 = Texture2DUtil.makePNG("img/list/bg1.png");
		listBg2 = Texture2DUtil.makePNG("img/list/bg2.png");
		listBg3 = Texture2DUtil.makePNG("img/list/bg3.png");
		listBg4 = Texture2DUtil.makePNG("img/list/bg4.png");
		listBg5 = Texture2DUtil.makePNG("img/list/bg5.png");

		detailListReturn = Texture2DUtil.makePNG("img/menu/return.png");

	}

	/**
	 * Loads the list screen: background, return and audio buttons, page dots, cards and the two
	 * per-language list images, which load here whatever the language.
	 */
	public static void loadList() {
		list_bg = Texture2DUtil.makePNG("img/list/list_bg.png");
		listReturn2Home = Texture2DUtil.makePNG("img/menu/return2home.png");

		// Same files and fields as in loadWelcome, so loadList alone is enough to set the audio
		// buttons.
		listAudioBtn1 = Texture2DUtil.makePNG("img/menu/audio1.png");
		listAudioBtn2 = Texture2DUtil.makePNG("img/menu/audio2.png");

		dot1 = Texture2DUtil.makePNG("img/list/dot1.png");
		dot2 = Texture2DUtil.makePNG("img/list/dot2.png");

		card = Texture2DUtil.makePNG("img/list/card.png");
		cardItem = Texture2DUtil.makePNG("img/list/card_item.png");
		kitchenKnifeListZh = Texture2DUtil.makePNG("img/list/kitchenknife_list_zh.png");
		
		luggageListEn = Texture2DUtil.makePNG("img/list/luggage_list_en.png"); 
	}

	/**
	 * Loads the pass screen; its return button uses the same return2home file as the other
	 * screens, in its own field.
	 */
	public static void loadPass() {
		passRotate = Texture2DUtil.makePNG("img/pass/pass_rotate.png");
		passPanda = Texture2DUtil.makePNG("img/pass/passpanda.png");

		passReturnBtn = Texture2DUtil.makePNG("img/menu/return2home.png");
		passNextBtn = Texture2DUtil.makePNG("img/menu/next.png");
		passRefreshBtn = Texture2DUtil.makePNG("img/menu/refresh.png");

	}

	/**
	 * Loads the fail screen; the refresh and return buttons come from the shared img/menu folder.
	 */
	public static void loadFail() {
		fail1 = Texture2DUtil.makePNG("img/fail/fail1.png");
		fail2 = Texture2DUtil.makePNG("img/fail/fail2.png");
		fail3 = Texture2DUtil.makePNG("img/fail/fail3.png");
		fail4 = Texture2DUtil.makePNG("img/fail/fail4.png");
		fail5 = Texture2DUtil.makePNG("img/fail/fail5.png");
		fail6 = Texture2DUtil.makePNG("img/fail/fail6.png");
		failbg = Texture2DUtil.makePNG("img/fail/failbg.png");
		// refresh.png and return2home.png are the same files loadPass and loadGame read into their
		// own fields.
		failRefresh = Texture2DUtil.makePNG("img/menu/refresh.png");
		failReturn = Texture2DUtil.makePNG("img/menu/return2home.png");
	}

	/**
	 * Loads the clear screen. The nine panda frames are numbered 1 to 9, and the two text images
	 * follow the language folder from getLanguageFolder().
	 */
	public static void loadClear() {
		clearBg = Texture2DUtil.makePNG("img/clear/clear_bg.png");
		clearReturn2Home = Texture2DUtil.makePNG("img/menu/return2home.png");
		clearStar = Texture2DUtil.makePNG("img/clear/star.png");
		clearPanda1 = Texture2DUtil.makePNG("img/clear/clear_panda1.png");
		clearPanda2 = Texture2DUtil.makePNG("img/clear/clear_panda2.png");
		clearPanda3 = Texture2DUtil.makePNG("img/clear/clear_panda3.png");
		clearPanda4 = Texture2DUtil.makePNG("img/clear/clear_panda4.png");
		clearPanda5 = Texture2DUtil.makePNG("img/clear/clear_panda5.png");
		clearPanda6 = Texture2DUtil.makePNG("img/clear/clear_panda6.png");
		clearPanda7 = Texture2DUtil.makePNG("img/clear/clear_panda7.png");
		clearPanda8 = Texture2DUtil.makePNG("img/clear/clear_panda8.png");
		clearPanda9 = Texture2DUtil.makePNG("img/clear/clear_panda9.png");

		urgreat = Texture2DUtil.makePNG("img/i18n/"+getLanguageFolder()+"/urgreat.png");
		playAgain = Texture2DUtil.makePNG("img/i18n/"+getLanguageFolder()+"/playagain.png");

	}

	/**
	 * Loads the play screen images: backgrounds, stars, item images, the pause, reading, pulling
	 * and jumping frames and the menu buttons. It takes no language input, so the variants near
	 * the end are loaded on every call.
	 */
	public static void loadGame() {
		stars = Texture2DUtil.makePNG("img/stars.png");
		stars2 = Texture2DUtil.makePNG("img/stars2.png");
		item_bar = Texture2DUtil.makePNG("img/game/item_bar.png");

		// Same file that loadFail puts in failbg; here it goes to failBg.
		failBg = Texture2DUtil.makePNG("img/fail/failbg.png");

		bg1 = Texture2DUtil.makePNG("img/game/bg1.png");
		bg2 = Texture2DUtil.makePNG("img/game/bg2.png");
		bg3 = Texture2DUtil.makePNG("img/game/bg3.png");
		bg4 = Texture2DUtil.makePNG("img/game/bg4.png");

		nums = Texture2DUtil.makePNG("img/game/nums.png");
		timeNums = Texture2DUtil.makePNG("img/game/time_nums.png");

		flower1 = Texture2DUtil.makePNG("img/game/flower1.png");
		flower2 = Texture2DUtil.makePNG("img/game/flower2.png");

		items = Texture2DUtil.makePNG("img/game/items.png");
		shape_items = Texture2DUtil.makePNG("img/game/shape_items.png");
		display_items = Texture2DUtil.makePNG("img/game/display_items.png");

		ready = Texture2DUtil.makePNG("img/game/ready.png");

		pausePanda1 = Texture2DUtil.makePNG("img/game/pause_panda1.png");
		pausePanda2 = Texture2DUtil.makePNG("img/game/pause_panda2.png");
		pausePanda3 = Texture2DUtil.makePNG("img/game/pause_panda3.png");
		pausePanda4 = Texture2DUtil.makePNG("img/game/pause_panda4.png");
		pausePanda5 = Texture2DUtil.makePNG("img/game/pause_panda5.png");
		pausePanda6 = Texture2DUtil.makePNG("img/game/pause_panda6.png");
		pausePanda7 = Texture2DUtil.makePNG("img/game/pause_panda7.png");
		pauseBg = Texture2DUtil.makePNG("img/game/pause_bg.png");

		reading1 = Texture2DUtil.makePNG("img/game/reading1.png");
		reading2 = Texture2DUtil.makePNG("img/game/reading2.png");
		reading3 = Texture2DUtil.makePNG("img/game/reading3.png");

		pulling1 = Texture2DUtil.makePNG("img/game/pulling1.png");
		pulling2 = Texture2DUtil.makePNG("img/game/pulling2.png");
		pulling3 = Texture2DUtil.makePNG("img/game/pulling3.png");

		jumping1 = Texture2DUtil.makePNG("img/game/jumping1.png");
		jumping2 = Texture2DUtil.makePNG("img/game/jumping2.png");

		magnifierBtn = Texture2DUtil.makePNG("img/game/magnifier_btn.png");

		// The buttons come from img/menu; play, refresh, return and audio reuse files other
		// loaders also read, each into this screen's own field.
		gamePlayBtn = Texture2DUtil.makePNG("img/menu/play.png");
		gameRefreshBtn = Texture2DUtil.makePNG("img/menu/refresh.png");
		gameReturnBtn = Texture2DUtil.makePNG("img/menu/return2home.png");
		gameAudioBtn1 = Texture2DUtil.makePNG("img/menu/audio1.png");
		gameAudioBtn2 = Texture2DUtil.makePNG("img/menu/audio2.png");
		gamePauseBtn = Texture2DUtil.makePNG("img/menu/pause.png");
		
		// Both the Zh and En variants load here every time, so their files must exist whatever the
		// language.
		kitchenKnifeZh = Texture2DUtil.makePNG("img/game/kitchenknife_zh.png");
		kitchenKnifeShapeZh = Texture2DUtil.makePNG("img/game/kitchenknife_shape_zh.png");
		kitchenKnifeLittleZh = Texture2DUtil.makePNG("img/game/kitchenknife_little_zh.png");
		
		luggageEn = Texture2DUtil.makePNG("img/game/luggage_en.png");
		luggageShapeEn = Texture2DUtil.makePNG("img/game/luggage_shape_en.png");
		luggageLittleEn = Texture2DUtil.makePNG("img/game/luggage_little_en.png");
		
		cup1 = Texture2DUtil.makePNG("img/game/cup1.png");
		cup2 = Texture2DUtil.makePNG("img/game/cup2.png");

	}

	/**
	 * Clears the textures held by the engine's TextureManager singleton in one call. The static
	 * fields here are not set to null by this method, so they keep the objects they had; calling
	 * the load methods assigns new ones.
	 */
	public static void unloadAllTexs() {
		TextureManager tm = TextureManager.getInstance();
		tm.removeAllTextures();
	}

	/**
	 * Maps the language setting to an img/i18n subfolder name, used by loadWelcome and loadClear.
	 * Examples: zh with country TW gives zh-fan, zh with country CN gives zh, ja gives ja, and fr
	 * gives en. LANGUAGE must not be null, since equals is called on it.
	 */
	public static String getLanguageFolder() {
		String str;
		if (LANGUAGE.equals("zh")) {
			// Country is compared as "TW".equals(country), so a null country gives false and falls
			// through to plain zh instead of throwing.
			if (LANGUAGE.equals("zh")
					&& ("TW".equals(Const.country) || "HK"
							.equals(Const.country))) {
				str = "zh-fan";
			} else {
				str = "zh";
			}
		} else if (LANGUAGE.equals("ja")) {
			str = "ja";
		} else {
			// Any language besides zh and ja uses the en folder.
			str = "en";
		}
		return str;
	}

}
