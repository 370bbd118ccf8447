/*
 * Flower sprite that spins and pulses once, then either removes itself or reveals an item. Over
 * 0.8s it turns by endRotation from a random start angle while scaling startScale to endScale and
 * back, twice. When callbackFlag is false, RemoveSelfCallBack removes it; otherwise
 * ShowDisplayItemCallBack receives the stored name, point, layer and item. Both constructors
 * assign every field before calling RotateAndScale last.
 */
package com.ralbetec.babybus.dailycommodities.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.RemoveSelfCallBack;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.dailycommodities.callback.ShowDisplayItemCallBack;
import com.ralbetec.babybus.dailycommodities.layer.GameLayer;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;

/**Flower
 * 旋转缩放的花朵
 */  
public class Flower extends SYSprite implements Const{	
	/**
	 * Random value in [0, 360), fixed per flower, used both as the start angle and as the offset
	 * of the end angle.
	 */
	float rotateAngle = (float) (Math.random()*360);//随机旋转角度
	float startScale;
	float endScale;
	float endRotation;
	GameLayer gameLayer;
	boolean callbackFlag = false;
	String name;//正确道具名字
	WYPoint point;//正确道具坐标 
	Item item; //正确道具对象  
	
	public Flower(Texture2D image, float x, float y,float startScale,float endScale,float endRotation,GameLayer gameLayer,boolean callbackFlag) {
		super(image, x, y);
		this.startScale = startScale;
		this.endScale = endScale;
		this.endRotation = endRotation;
		this.gameLayer = gameLayer;
		this.callbackFlag = callbackFlag;
		RotateAndScale();
	}
	
	/**
	 * Reveal variant; the shorter constructor leaves name, point and item null, which is what
	 * ShowDisplayItemCallBack would receive if that one were given callbackFlag true.
	 */
	public Flower(Texture2D image, float x, float y,float startScale,float endScale,float endRotation,GameLayer gameLayer,boolean callbackFlag,String name,WYPoint point,Item item) {
		super(image, x, y);
		this.startScale = startScale;
		this.endScale = endScale;
		this.endRotation = endRotation;
		this.gameLayer = gameLayer;
		this.callbackFlag = callbackFlag;
		this.name = name;
		this.point = point;
		this.item = item;
		RotateAndScale();
	}
	
	
	public void RotateAndScale(){
		IntervalAction scaleDown = (IntervalAction)ScaleTo.make(0.2f, this.startScale, this.endScale).autoRelease();
		// Scales back from endScale to startScale over the same 0.2s. Example: startScale 1 and
		// endScale 0.5 give 1, 0.5, 1, 0.5, 1.
		IntervalAction scaleUp = scaleDown.reverse();
		//两次缩放
		IntervalAction seq = (IntervalAction)Sequence.make(scaleDown, scaleUp, scaleDown, scaleUp).autoRelease();
		// Example: rotateAngle 100 and endRotation 360 turn the flower from 100 to 460 degrees,
		// one full turn.
		IntervalAction rotate = (IntervalAction)RotateTo.make(0.8f, rotateAngle, this.endRotation+rotateAngle).autoRelease();
		IntervalAction action = (IntervalAction)Spawn.make(seq, rotate).autoRelease();
		runAction(action);
		if(!callbackFlag){
			action.setCallback(new RemoveSelfCallBack(this));
		}else{
			action.setCallback(new ShowDisplayItemCallBack(this,name,point,gameLayer,item));
		}
	}
	

}
