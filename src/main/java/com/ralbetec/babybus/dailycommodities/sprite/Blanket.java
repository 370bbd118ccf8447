/*
 * Item variant whose only difference is being drawn at twice scale right after the base Item is
 * built.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

//毯子
public class Blanket extends Item{

	
	public Blanket(Texture2D tex, WYRect rect,String name,float x,float y) {
		super(tex, rect,name,x,y);
		setScale(2);
	}
	
}
