/*
 * Shows a large display card for one named item. The base sprite takes the given texture, and at
 * construction a child sprite with the item's own picture is centred at (382, 240), with a black
 * size-60 label of the localized item name at (382, 80). The name drives everything: getItemTex
 * maps it to a texture, a fixed set of names shrinks the picture to 0.8, and
 * CommonUtil.getIdByItemName turns it into the string resource id.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLabel;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;

public class BigDisplayItem extends SYSprite implements Const{
	/**
	 * Localized name label; it stays null until addItemName runs from the constructor.
	 */
	public SYLabel itemName;
	public String name;

	public BigDisplayItem(Texture2D tex,String name) {
		super(tex);
		// Must be assigned before addItem, because getItemTex calls name.equals and would throw
		// NullPointerException on a null name.
		this.name = name;
		addItem();
	}
	
	public void addItem(){
		SYSprite item = new SYSprite(getItemTex(), 382, 240);
		// Ten items are drawn at 80% scale and every other name keeps scale 1. The literal-first
		// comparisons tolerate null, but getItemTex has already dereferenced the name by this
		// point.
		if("telescope".equals(name)||"umbralla".equals(name)||"bottle".equals(name)||"comb".equals(name)||"kitchenknife".equals(name)||"luggage".equals(name)||"apron".equals(name)||"chopstick".equals(name)||"flashlight".equals(name)||"raincoat".equals(name)){
			item.setScale(0.8f);
		}
		this.addChild(item);
		addItemName();
	}
	
	public void addItemName(){
		// The string id comes from the item name, so the name must also be known to
		// CommonUtil.getIdByItemName.
		itemName = new SYLabel(Director.getInstance().getContext().getString(CommonUtil.getIdByItemName(name)),60);
		itemName.setPosition(382, 80);
		itemName.setColor(WYColor3B.make(0, 0, 0));
		this.addChild(itemName);
	}
	
	/**
	 * Compares the name against each known item in turn, and the first match wins. A name not in
	 * the chain, such as a misspelling, falls through to the firelighter texture rather than
	 * failing, so the wrong picture appears silently. A null name throws at the first equals call.
	 */
	public Texture2D getItemTex(){
		Texture2D tex;
		if(name.equals("apron")){
			tex =  Textures.apron;
		}else if(name.equals("basket")){
			tex =  Textures.basket;
		}else if(name.equals("bathhat")){
			tex =  Textures.bathhat;
		}else if(name.equals("bathtub")){
			tex =  Textures.bathtub;
		}else if(name.equals("battery")){
			tex =  Textures.battery;
		}else if(name.equals("besom")){
			tex =  Textures.besom;
		}else if(name.equals("blanket")){
			tex =  Textures.blanket;
		}else if(name.equals("bottle")){
			tex =  Textures.bottle;
		}else if(name.equals("bowl")){
			tex =  Textures.bowl;
		}else if(name.equals("brush")){
			tex =  Textures.brush;
		}else if(name.equals("bucket")){
			tex =  Textures.bucket;
		}else if(name.equals("candle")){
			tex =  Textures.candle;
		}else if(name.equals("chopstick")){
			tex =  Textures.chopstick;
		}else if(name.equals("clamp")){
			tex =  Textures.clamp;
		}else if(name.equals("clock")){
			tex =  Textures.clock;
		}else if(name.equals("comb")){
			tex =  Textures.comb;
		}else if(name.equals("cup")){
			tex =  Textures.cup;
		}else if(name.equals("dish")){
			tex =  Textures.dish;
		}else if(name.equals("flashlight")){
			tex =  Textures.flashlight;
		}else if(name.equals("fork")){
			tex =  Textures.fork;
		}else if(name.equals("gabagecan")){
			tex =  Textures.gabagecan;
		}else if(name.equals("glasscup")){
			tex =  Textures.glasscup;
		}else if(name.equals("hanger")){
			tex =  Textures.hanger;
		}else if(name.equals("hooker")){
			tex =  Textures.hooker;
		}else if(name.equals("kitchenknife")){
			tex =  Textures.kitchenknife;
		}else if(name.equals("knife")){
			tex =  Textures.knife;
		}else if(name.equals("knittingwool")){
			tex =  Textures.knittingwool;
		}else if(name.equals("ladle")){
			tex =  Textures.ladle;
		}else if(name.equals("luggage")){
			tex =  Textures.luggage;
		}else if(name.equals("lunchbox")){
			tex =  Textures.lunchbox;
		}else if(name.equals("magnifier")){
			tex =  Textures.magnifier;
		}else if(name.equals("match")){
			tex =  Textures.match;
		}else if(name.equals("mirror")){
			tex =  Textures.mirror;
		}else if(name.equals("mop")){
			tex =  Textures.mop;
		}else if(name.equals("nailclipper")){
			tex =  Textures.nailclipper;
		}else if(name.equals("pan")){
			tex =  Textures.pan;
		}else if(name.equals("plusbase")){
			tex =  Textures.plusbase;
		}else if(name.equals("rag")){
			tex =  Textures.rag;
		}else if(name.equals("raincoat")){
			tex =  Textures.raincoat;
		}else if(name.equals("razor")){
			tex =  Textures.razor;
		}else if(name.equals("remotecontrol")){
			tex =  Textures.remotecontrol;
		}else if(name.equals("rope")){
			tex =  Textures.rope;
		}else if(name.equals("slippers")){
			tex =  Textures.slippers;
		}else if(name.equals("soap")){
			tex =  Textures.soap;
		}else if(name.equals("soapbox")){
			tex =  Textures.soapbox;
		}else if(name.equals("telescope")){
			tex =  Textures.telescope;
		}else if(name.equals("tissue")){
			tex =  Textures.tissue;
		}else if(name.equals("toothbrush")){
			tex =  Textures.toothbrush;
		}else if(name.equals("toothpaste")){
			tex =  Textures.toothpaste;
		}else if(name.equals("toothpick")){
			tex =  Textures.toothpick;
		}else if(name.equals("towel")){
			tex =  Textures.towel;
		}else if(name.equals("umbralla")){
			tex =  Textures.umbralla;
		}else if(name.equals("washbasin")){
			tex =  Textures.washbasin;
		}else if(name.equals("watch")){
			tex =  Textures.watch;
		}else if(name.equals("key")){
			tex =  Textures.key;
		}else if(name.equals("firelighter")){
			tex =  Textures.firelighter;			
		}else{
			tex =  Textures.firelighter;
		}
		
		return tex;
	}
	
}
