/*
 * Translates an item name into either a rectangle taken from a caller-supplied array or a string
 * resource id, and keeps static state shared across the package. Both lookups test the same
 * fifty-six names in the same order, so a name's position in one chain matches its position in the
 * other: "apron" is index 0 and R.string.apron, and "key" is index 54 and R.string.key.
 * "firelighter" and any name outside the set land on the last slot, which is index 55 or
 * R.string.firelighter. The fields are plain mutable statics, so every reader and writer in the
 * process shares one copy of each list and flag.
 */
package com.ralbetec.babybus.dailycommodities;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.dailycommodities.sprite.RequiredItem;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;
import java.util.List;

// 0	apron	圍裙
// 1	basket	籃子
// 2	bathhat	浴帽
// 3	bathtub	浴缸
// 4	battery	電池
// 5	besom	掃帚
// 6	blanket	毯子
// 7	bottle	瓶子
// 8	bowl	碗
// 9	brush	刷子
// 10	bucket	提桶
// 11	candle	燭光
// 12	chopstick	筷子
// 13	clamp	衣夾
// 14	clock	鐘
// 15	comb	梳子
// 16	cup	杯子
// 17	dish	碟子
// 18	flashlight	手電筒
// 19	fork	叉子
// 20	gabagecan	垃圾桶
// 21	glasscup	玻璃杯
// 22	hanger	衣架
// 23	hooker	釣鉤
// 24	kitchenknife	菜刀
// 25	knife	刀
// 26	knittingwool	毛線
// 27	ladle	勺子
// 28	luggage	行李皮箱
// 29	lunchbox	飯盒
// 30	magnifier	放大鏡
// 31	match	火柴
// 32	mirror	鏡子
// 33	mop	拖把
// 34	nailclipper	指甲剪刀
// 35	pan	鍋子
// 36	plusbase	底座
// 37	rag	抹布
// 38	raincoat	雨衣
// 39	razor	剃須刀
// 40	remotecontrol	遙控
// 41	rope	繩子
// 42	slippers	拖鞋
// 43	soap	肥皂
// 44	soapbox	肥皂盒
// 45	telescope	望遠鏡
// 46	tissue	濕巾
// 47	toothbrush	牙刷
// 48	toothpaste	牙膏
// 49	toothpick	牙籤
// 50	towel	毛巾
// 51	umbralla	雨傘
// 52	washbasin	臉盆
// 53	watch	帶手錶
// 54	key	鑰匙


//apron
//basket
//bathhat
//bathtub
//battery
//besom                                    
//blanket
//bottle
//bowl
//brush
//bucket
//candle
//chopstick
//clamp
//clock
//comb
//cup
//dish
//flashlight
//fork
//gabagecan
//glasscup
//hanger
//hooker
//kitchenknife
//knife
//knittingwool
//ladle
//luggage
//lunchbox
//magnifier
//match
//mirror
//mop
//nailclipper
//pan
//plusbase
//rag
//raincoat
//razor
//remotecontrol
//rope
//slippers
//soap
//soapbox
//telescope
//tissue
//toothbrush
//toothpaste
//toothpick
//towel
//umbralla
//washbasin
//watch
//key
//firelighter

public class CommonUtil implements Const {
	/**
	 * name starts empty and ground starts at 1; other code reads and changes them through these
	 * public statics, and nothing in this class resets them.
	 */
	public static String name = "";
	public static int ground = 1;
	/**
	 * These three lists start empty; this class only creates them and never fills or reads them,
	 * so their contents come entirely from callers.
	 */
	static public List<String> nameList1 = new ArrayList<String>();
	static public List<String> nameList2 = new ArrayList<String>();
	static public List<String> allNamesList = new ArrayList<String>();

	/**
	 * Starts from the LEFTCOUNT constant inherited through Const and, like the flags below, keeps
	 * whatever value a caller last wrote until the process ends.
	 */
	public static int leftCount = LEFTCOUNT;
	public static boolean isNotRefresh = true;
	public static List<String> nameList = new ArrayList<String>();

	/**
	 * Starts empty; this class never adds RequiredItem objects to it, so callers fill and clear
	 * it.
	 */
	public static List<RequiredItem> requiredItemList = new ArrayList<RequiredItem>();
	public static boolean isBackgroundAudioOpen = true;

	/**
	 * Picks a rectangle from rectArray by the item's fixed position in the name chain, so "cup"
	 * gives rectArray[16] and "washbasin" gives rectArray[52]. The array must hold at least 56
	 * entries, because the fallback reads index 55; a shorter array throws
	 * ArrayIndexOutOfBoundsException for any name whose index is past its end. Matching is exact
	 * and case-sensitive, so "Cup" is treated as unknown.
	 */
	public static WYRect getRectByRectArrayAndName(WYRect[] rectArray, String name) {
		WYRect rect = null;
		// Calling equals on the literal keeps a null name from throwing: null matches no branch
		// and ends in the fallback below.
		if ("apron".equals(name)) {
			rect = rectArray[0];
		} else if ("basket".equals(name)) {
			rect = rectArray[1];
		} else if ("bathhat".equals(name)) {
			rect = rectArray[2];
		} else if ("bathtub".equals(name)) {
			rect = rectArray[3];
		} else if ("battery".equals(name)) {
			rect = rectArray[4];
		} else if ("besom".equals(name)) {
			rect = rectArray[5];
		} else if ("blanket".equals(name)) {
			rect = rectArray[6];
		} else if ("bottle".equals(name)) {
			rect = rectArray[7];
		} else if ("bowl".equals(name)) {
			rect = rectArray[8];
		}else if ("brush".equals(name)) {
			rect = rectArray[9];
		} else if ("bucket".equals(name)) {
			rect = rectArray[10];
		} else if ("candle".equals(name)) {
			rect = rectArray[11];
		} else if ("chopstick".equals(name)) {
			rect = rectArray[12];
		} else if ("clamp".equals(name)) {
			rect = rectArray[13];
		} else if ("clock".equals(name)) {
			rect = rectArray[14];
		} else if ("comb".equals(name)) {
			rect = rectArray[15];
		} else if ("cup".equals(name)) {
			rect = rectArray[16];
		} else if ("dish".equals(name)) {
			rect = rectArray[17];
		} else if ("flashlight".equals(name)) {
			rect = rectArray[18];
		} else if ("fork".equals(name)) {
			rect = rectArray[19];
		} else if ("gabagecan".equals(name)) {
			rect = rectArray[20];
		} else if ("glasscup".equals(name)) {
			rect = rectArray[21];
		} else if ("hanger".equals(name)) {
			rect = rectArray[22];
		} else if ("hooker".equals(name)) {
			rect = rectArray[23];
		} else if ("kitchenknife".equals(name)) {
			rect = rectArray[24];
		} else if ("knife".equals(name)) {
			rect = rectArray[25];
		} else if ("knittingwool".equals(name)) {
			rect = rectArray[26];
		} else if ("ladle".equals(name)) {
			rect = rectArray[27];
		} else if ("luggage".equals(name)) {
			rect = rectArray[28];
		} else if ("lunchbox".equals(name)) {
			rect = rectArray[29];
		} else if ("magnifier".equals(name)) {
			rect = rectArray[30];
		} else if ("match".equals(name)) {
			rect = rectArray[31];
		} else if ("mirror".equals(name)) {
			rect = rectArray[32];
		} else if ("mop".equals(name)) {
			rect = rectArray[33];
		} else if ("nailclipper".equals(name)) {
			rect = rectArray[34];
		} else if ("pan".equals(name)) {
			rect = rectArray[35];
		} else if ("plusbase".equals(name)) {
			rect = rectArray[36];
		} else if ("rag".equals(name)) {
			rect = rectArray[37];
		} else if ("raincoat".equals(name)) {
			rect = rectArray[38];
		} else if ("razor".equals(name)) {
			rect = rectArray[39];
		} else if ("remotecontrol".equals(name)) {
			rect = rectArray[40];
		} else if ("rope".equals(name)) {
			rect = rectArray[41];
		} else if ("slippers".equals(name)) {
			rect = rectArray[42];
		} else if ("soap".equals(name)) {
			rect = rectArray[43];
		} else if ("soapbox".equals(name)) {
			rect = rectArray[44];
		} else if ("telescope".equals(name)) {
			rect = rectArray[45];
		} else if ("tissue".equals(name)) {
			rect = rectArray[46];
		} else if ("toothbrush".equals(name)) {
			rect = rectArray[47];
		} else if ("toothpaste".equals(name)) {
			rect = rectArray[48];
		} else if ("toothpick".equals(name)) {
			rect = rectArray[49];
		} else if ("towel".equals(name)) {
			rect = rectArray[50];
		} else if ("umbralla".equals(name)) {
			rect = rectArray[51];
		} else if ("washbasin".equals(name)) {
			rect = rectArray[52];
		} else if ("watch".equals(name)) {
			rect = rectArray[53];
		} else if ("key".equals(name)) {
			rect = rectArray[54];
		} else if ("firelighter".equals(name)) {
			// firelighter has its own slot at 55, the highest index this method ever reads.
			rect = rectArray[55];
		} else {
			// Unknown names and null share the firelighter rectangle, so the method still returns
			// an entry from the array rather than failing.
			rect = rectArray[55];
		}
		return rect;
	}

	/**
	 * Returns the string resource id for an item name, following the same name order as
	 * getRectByRectArrayAndName so that a name's text and its rectangle stay paired; "bowl" gives
	 * R.string.bowl. Unlike that method, it calls equals on the argument, so a null name throws
	 * NullPointerException instead of falling back.
	 */
	public static int getIdByItemName(String name) {
		// firelighter is the starting value and also what the final else assigns, so matched
		// firelighter and unknown names give the same text.
		int resId = R.string.firelighter;
		if (name.equals("apron")) {
			resId = R.string.apron;
		} else if (name.equals("basket")) {
			resId = R.string.basket;
		} else if (name.equals("bathhat")) {
			resId = R.string.bathhat;
		} else if (name.equals("bathtub")) {
			resId = R.string.bathtub;
		} else if (name.equals("battery")) {
			resId = R.string.battery;
		} else if (name.equals("besom")) {
			resId = R.string.besom;
		} else if (name.equals("blanket")) {
			resId = R.string.blanket;
		} else if (name.equals("bottle")) {
			resId = R.string.bottle;
		} else if (name.equals("bowl")) {
			resId = R.string.bowl;
		} else if (name.equals("brush")) {
			resId = R.string.brush;
		} else if (name.equals("bucket")) {
			resId = R.string.bucket;
		} else if (name.equals("candle")) {
			resId = R.string.candle;
		} else if (name.equals("chopstick")) {
			resId = R.string.chopstick;
		} else if (name.equals("clamp")) {
			resId = R.string.clamp;
		} else if (name.equals("clock")) {
			resId = R.string.clock;
		} else if (name.equals("comb")) {
			resId = R.string.comb;
		} else if (name.equals("cup")) {
			resId = R.string.cup;
		} else if (name.equals("dish")) {
			resId = R.string.dish;
		} else if (name.equals("flashlight")) {
			resId = R.string.flashlight;
		} else if (name.equals("fork")) {
			resId = R.string.fork;
		} else if (name.equals("gabagecan")) {
			resId = R.string.gabagecan;
		} else if (name.equals("glasscup")) {
			resId = R.string.glasscup;
		} else if (name.equals("hanger")) {
			resId = R.string.hanger;
		} else if (name.equals("hooker")) {
			resId = R.string.hooker;
		} else if (name.equals("kitchenknife")) {
			resId = R.string.kitchenknife;
		} else if (name.equals("knife")) {
			resId = R.string.knife;
		} else if (name.equals("knittingwool")) {
			resId = R.string.knittingwool;
		} else if (name.equals("ladle")) {
			resId = R.string.ladle;
		} else if (name.equals("luggage")) {
			resId = R.string.luggage;
		} else if (name.equals("lunchbox")) {
			resId = R.string.lunchbox;
		} else if (name.equals("magnifier")) {
			resId = R.string.magnifier;
		} else if (name.equals("match")) {
			resId = R.string.match;
		} else if (name.equals("mirror")) {
			resId = R.string.mirror;
		} else if (name.equals("mop")) {
			resId = R.string.mop;
		} else if (name.equals("nailclipper")) {
			resId = R.string.nailclipper;
		} else if (name.equals("pan")) {
			resId = R.string.pan;
		} else if (name.equals("plusbase")) {
			resId = R.string.plusbase;
		} else if (name.equals("rag")) {
			resId = R.string.rag;
		} else if (name.equals("raincoat")) {
			resId = R.string.raincoat;
		} else if (name.equals("razor")) {
			resId = R.string.razor;
		} else if (name.equals("remotecontrol")) {
			resId = R.string.remotecontrol;
		} else if (name.equals("rope")) {
			resId = R.string.rope;
		} else if (name.equals("slippers")) {
			resId = R.string.slippers;
		} else if (name.equals("soap")) {
			resId = R.string.soap;
		} else if (name.equals("soapbox")) {
			resId = R.string.soapbox;
		} else if (name.equals("telescope")) {
			resId = R.string.telescope;
		} else if (name.equals("tissue")) {
			resId = R.string.tissue;
		} else if (name.equals("toothbrush")) {
			resId = R.string.toothbrush;
		} else if (name.equals("toothpaste")) {
			resId = R.string.toothpaste;
		} else if (name.equals("toothpick")) {
			resId = R.string.toothpick;
		} else if (name.equals("towel")) {
			resId = R.string.towel;
		} else if (name.equals("umbralla")) {
			resId = R.string.umbralla;
		} else if (name.equals("washbasin")) {
			resId = R.string.washbasin;
		} else if (name.equals("watch")) {
			resId = R.string.watch;
		} else if (name.equals("key")) {
			resId = R.string.key;
		} else if (name.equals("firelighter")) {
			resId = R.string.firelighter;
		} else {
			// Any unmatched name resolves to the firelighter text, so a non-null name never
			// produces an error here.
			resId = R.string.firelighter;
		}
		return resId;
	}
}
