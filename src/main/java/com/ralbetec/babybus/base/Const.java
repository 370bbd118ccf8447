/*
 * Holds the game's shared constants, all fixed when the interface is first loaded. LANGUAGE and
 * country come from the default Locale. WIDTH and HEIGHT are read from the display of the
 * Director's context cast to Activity, so nothing may touch this interface before the Director
 * holds an Activity context. Three integer tables place items on screen, a block of lowercase
 * strings names every game item, and ITEM_NAMES gathers those strings into one array. ADVIEW_ID is
 * passed to AdViewLayout when an ad layer enters a scene.
 */
package com.ralbetec.babybus.base;

import android.app.Activity;

import com.wiyun.engine.nodes.Director;

import java.util.Locale;

/**
*
* 常量类
* LANGUAGE：android系统语言
*
* WIDTH：屏幕宽度
* HEIGHT：屏幕高度
*
* ITEM_NAMES：物品名称（小写形式）
*
* 中间物品的位置排列：
* 1 --- 2 --- 3 --- 4
*
* 5 --- 6 --- 7 --- 8
*/
public interface Const {
	/**
	 * LANGUAGE：android系统语言
	 */
	public static final String LANGUAGE = Locale.getDefault().getLanguage();
	/**
	 * country：android系统国家
	 */
	public static final String country=Locale.getDefault().getCountry();
	/**
	 * WIDTH：屏幕宽度
	 */
	public static final float WIDTH = ((Activity)Director.getInstance().getContext()).getWindow().getWindowManager().getDefaultDisplay().getWidth();
	
	/**
	 * HEIGHT：屏幕高度
	 */
	public static final float HEIGHT = ((Activity)Director.getInstance().getContext()).getWindow().getWindowManager().getDefaultDisplay().getHeight();
	
	/**
	 * COMMODITIES_X、COMMODITIES_Y、REQUIREDITEMS_X、REQUIREDITEMS_Y
	 * 和 LEFTCOUNT：游戏中所需位置常量
	 */
	public static final int REQUIREDITEMS_X = 40;
	/**
	 * LEFTCOUNT is 8, which equals the length of each of the three coordinate arrays below.
	 */
	public static final int LEFTCOUNT = 8;

	/**
	 * Index i of COMMODITIES_X and COMMODITIES_Y together gives slot i+1 of the grid in the class
	 * comment, so both arrays must stay the same length and order; for example, slot 6 is index 5,
	 * at (311, 130).
	 */
	public static final int[] COMMODITIES_X = {145, 311, 483, 654, 145, 311, 483, 654};
	
	/**
	 * Indices 0 to 3 share y 310 and form the top row 1 to 4. Indices 4 to 7 share y 130 and form
	 * the bottom row 5 to 8.
	 */
	public static final int[] COMMODITIES_Y = {310, 310, 310, 310, 130, 130, 130, 130};
	
	/**
	 * Paired with the fixed REQUIREDITEMS_X of 40, these values form one vertical column, stepping
	 * down about 42 each time, from 331 to 40.
	 */
	public static final int[] REQUIREDITEMS_Y = {331, 289, 247, 205, 163, 121, 80, 40};
	
	/**
	 * Each of the 56 strings from here to WATCH appears once in ITEM_NAMES, so a new item needs an
	 * entry there too. KEY and FIRELIGHTER come last in that array, at indices 54 and 55, instead
	 * of in alphabetical order.
	 */
	public static final String APRON = "apron";
	public static final String BASKET = "basket";
	public static final String BATHHAT = "bathhat";
	public static final String BATHTUB = "bathtub";
	public static final String BATTERY = "battery";
	public static final String BESOM = "besom";
	public static final String BLANKET = "blanket";
	public static final String BOTTLE = "bottle";
	public static final String BOWL = "bowl";
	public static final String BRUSH = "brush";
	public static final String BUCKET = "bucket";
	public static final String CANDLE = "candle";
	public static final String CHOPSTICK = "chopstick";
	public static final String CLAMP = "clamp";
	public static final String CLOCK = "clock";
	public static final String COMB = "comb";
	public static final String CUP = "cup";
	public static final String DISH = "dish";
	public static final String FIRELIGHTER = "firelighter";
	public static final String FLASHLIGHT = "flashlight";
	public static final String FORK = "fork";
	public static final String GABAGECAN = "gabagecan";
	public static final String GLASSCUP = "glasscup";
	public static final String HANGER = "hanger";
	public static final String HOOKER = "hooker";
	public static final String KEY = "key";
	public static final String KITCHENKNIFE = "kitchenknife";
	public static final String KNIFE = "knife";
	public static final String KNITTINGWOOL = "knittingwool";
	public static final String LADLE = "ladle";
	public static final String LUGGAGE = "luggage";
	public static final String LUNCHBOX = "lunchbox";
	public static final String MAGNIFIER = "magnifier";
	public static final String MATCH = "match";
	public static final String MIRROR = "mirror";
	public static final String MOP = "mop";
	public static final String NAILCLIPPER = "nailclipper";
	public static final String PAN = "pan";
	public static final String PLUSBASE = "plusbase";
	public static final String RAG = "rag";
	public static final String RAINCOAT = "raincoat";
	public static final String RAZOR = "razor";
	public static final String REMOTECONTROL = "remotecontrol";
	public static final String ROPE = "rope";
	public static final String SLIPPERS = "slippers";
	public static final String SOAP = "soap";			
	public static final String SOAPBOX = "soapbox";
	public static final String TELESCOPE = "telescope";
	public static final String TISSUE = "tissue";
	public static final String TOOTHBRUSH = "toothbrush";
	public static final String TOOTHPASTE = "toothpaste";
	public static final String TOOTHPICK = "toothpick";
	public static final String TOWEL = "towel";
	public static final String UMBRALLA = "umbralla";
	public static final String WASHBASIN = "washbasin";			
	public static final String WATCH = "watch";
	
	/**
	 * ITEM_NAMES：游戏中所需物品名称
	 */
	public static final String[] ITEM_NAMES = {APRON, BASKET, BATHHAT, BATHTUB, BATTERY, BESOM, BLANKET, BOTTLE, 
		BOWL, BRUSH, BUCKET, CANDLE, CHOPSTICK, CLAMP, CLOCK, COMB, CUP, DISH, FLASHLIGHT, FORK, GABAGECAN, 
		GLASSCUP, HANGER, HOOKER, KITCHENKNIFE, KNIFE, KNITTINGWOOL, LADLE, LUGGAGE, LUNCHBOX, MAGNIFIER, 
		MATCH, MIRROR, MOP, NAILCLIPPER, PAN, PLUSBASE, RAG, RAINCOAT, RAZOR, REMOTECONTROL, ROPE, SLIPPERS, 
		SOAP, SOAPBOX, TELESCOPE, TISSUE, TOOTHBRUSH, TOOTHPASTE, TOOTHPICK, TOWEL, UMBRALLA, WASHBASIN, WATCH, KEY, FIRELIGHTER};
	
	/*
	 * AdView SDK 常量
	 */
	public static final String ADVIEW_ID   = "YOUR_ADVIEW_ID";
	
	/**
	 * Dolphin 相关常量
	 */
	public static final String DOLPHIN_APP_ID   = "YOUR_DOLPHIN_APP_ID";
	public static final String DOLPHIN_PUBLISHER_ID = "YOUR_DOLPHIN_PUBLISHER_ID";
}
