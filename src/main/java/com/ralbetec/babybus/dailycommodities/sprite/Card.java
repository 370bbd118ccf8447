/*
 * Builds a list card for one item: the card background, a 60%-scaled icon at (70, 115) and the
 * localized name near the bottom. Both the icon and the label layout depend on the language
 * reported by LanguageUtil. The constructor stores name and bo before calling addIcon and
 * addItemName, since both read them.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLabel;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.dailycommodities.CommonUtil;
import com.ralbetec.babybus.dailycommodities.business.ListLayerBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;

/**Card 卡片
 */  
public class Card extends SYSprite implements Const{
	//道具名字
	public String name;
	//图标
	public SYSprite cardItem;
	//道具名字
	public SYLabel itemName;
	/**
	 * Supplies the rectangle table used to cut this item's icon out of the shared cardItem
	 * texture.
	 */
	ListLayerBo bo;
	
	public Card(Texture2D image, float x, float y,String name,ListLayerBo bo) {
		super(image, x, y);		
		this.name = name;
		this.bo = bo;		
		addIcon();
		addItemName();
	}	
	
	//添加图标
	public void addIcon(){
		//添加卡片上的道具
		//厨房小刀和行李箱的卡片图片分国家
		if(LanguageUtil.isChinese()&&"kitchenknife".equals(name)){
			// Chinese kitchen knife and non-Chinese, non-Japanese luggage use whole textures of
			// their own instead of a region of the shared sheet.
			cardItem = new SYSprite(Textures.kitchenKnifeListZh, 70, 115);
		}else if(!LanguageUtil.isChinese()&&!LanguageUtil.isJapanese()&&"luggage".equals(name)){
			cardItem = new SYSprite(Textures.luggageListEn, 70, 115);			
		}else{
			// All other cases, including Japanese luggage and non-Chinese kitchen knife, take the
			// item's rectangle from the shared texture.
			cardItem = new SYSprite(Textures.cardItem, CommonUtil.getRectByRectArrayAndName(bo.getItemRects(), name),70, 115);
		}
		// Applied after whichever branch ran, so every icon is drawn at 60% scale.
		cardItem.setScale(0.6f);		
		this.addChild(cardItem);
	}
	
	//添加道具名字
	public void addItemName(){
		// Resolved once and used by every language branch below; the item name must map to a
		// string id.
		String itemNameStr = Director.getInstance().getContext().getString(CommonUtil.getIdByItemName(name));
		if(LanguageUtil.isChinese()){
				//中文，用文字
				itemName = new SYLabel(itemNameStr,20,"DroidSans",2,0);
				itemName.setPosition(70, 40);
				itemName.setColor(WYColor3B.make(0, 0, 0));
				this.addChild(itemName);
		}else if(LanguageUtil.isJapanese()){
			//日语部分道具显示两行
			if("bathhat".equals(name)){
				// Japanese names of six items split into two lines at fixed character counts; for
				// example, bathhat breaks after its first 5 characters. The localized string must
				// be at least that long, or substring throws StringIndexOutOfBoundsException.
				SYLabel itemName1 = new SYLabel(itemNameStr.substring(0,5),20,"DroidSans",2,0);
				SYLabel itemName2 = new SYLabel(itemNameStr.substring(5,itemNameStr.length()),20,"DroidSans",2,0);
				add2Labels(itemName1, itemName2);
			}else if("bottle".equals(name)){
				SYLabel itemName1 = new SYLabel(itemNameStr.substring(0,3),20,"DroidSans",2,0);
				SYLabel itemName2 = new SYLabel(itemNameStr.substring(3,itemNameStr.length()),20,"DroidSans",2,0);
				add2Labels(itemName1, itemName2);
			}else if("flashlight".equals(name)){
				SYLabel itemName1 = new SYLabel(itemNameStr.substring(0,5),20,"DroidSans",2,0);
				SYLabel itemName2 = new SYLabel(itemNameStr.substring(5,itemNameStr.length()),20,"DroidSans",2,0);
				add2Labels(itemName1, itemName2);
			}else if("knife".equals(name)){
				SYLabel itemName1 = new SYLabel(itemNameStr.substring(0,4),20,"DroidSans",2,0);
				SYLabel itemName2 = new SYLabel(itemNameStr.substring(4,itemNameStr.length()),20,"DroidSans",2,0);
				add2Labels(itemName1, itemName2);
			}else if("lunchbox".equals(name)){
				SYLabel itemName1 = new SYLabel(itemNameStr.substring(0,4),20,"DroidSans",2,0);
				SYLabel itemName2 = new SYLabel(itemNameStr.substring(4,itemNameStr.length()),20,"DroidSans",2,0);
				add2Labels(itemName1, itemName2);
			}else if("telescope".equals(name)){
				SYLabel itemName1 = new SYLabel(itemNameStr.substring(0,4),20,"DroidSans",2,0);
				SYLabel itemName2 = new SYLabel(itemNameStr.substring(4,itemNameStr.length()),20,"DroidSans",2,0);
				add2Labels(itemName1, itemName2);
			}else{
				// Single-line Japanese names use the same position and colour as the Chinese
				// label.
				itemName = new SYLabel(itemNameStr,20,"DroidSans",2,0);
				itemName.setPosition(70, 40);
				itemName.setColor(WYColor3B.make(0, 0, 0));
				this.addChild(itemName);
			}
		}else{
			//其他语言遥控器显示两行
			if("remotecontrol".equals(name)){
				// For languages other than Chinese and Japanese, only the remote control name
				// splits, after its first 7 characters.
				SYLabel itemName1 = new SYLabel(itemNameStr.substring(0,7),20,"DroidSans",2,0);
				SYLabel itemName2 = new SYLabel(itemNameStr.substring(7,itemNameStr.length()),20,"DroidSans",2,0);
				add2Labels(itemName1, itemName2);
			}else{
				itemName = new SYLabel(itemNameStr,20,"DroidSans",2,0);
				itemName.setPosition(70, 40);
				itemName.setColor(WYColor3B.make(0, 0, 0));
				this.addChild(itemName);
			}
		}
		
	}
	
	/**
	 * Places the two lines at y 55 and y 33 around the single-line height of 40, both in black. On
	 * this path the itemName field is left unset.
	 */
	public void add2Labels(Label itemName1,Label itemName2){
		itemName1.setPosition(70, 55);
		itemName2.setPosition(70, 33);
		itemName1.setColor(WYColor3B.make(0, 0, 0));
		itemName2.setColor(WYColor3B.make(0, 0, 0));
		this.addChild(itemName1);
		this.addChild(itemName2);		
	}
		

}
