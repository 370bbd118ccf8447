/*
 * Base class for layers that show an Android ad banner over the game. When
 * ShareNoAdBo.isAdShowed() is true at enter, jOnEnter builds an AdViewLayout on the UI thread and
 * adds it to the activity. jOnExit removes the banner again on the UI thread. Subclasses supply
 * the banner's layout parameters.
 */
package com.ralbetec.babybus.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.kyview.AdViewLayout;
import com.ralbetec.babybus.share.ShareNoAdBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.INodeVirtualMethods;

/**
* 广告类，所有包含广告的Layer父类
*/
public abstract class SYLayerAd extends SYLayer implements INodeVirtualMethods  {

	/** 广告条 */
	AdViewLayout ad;
	/**
	 * game：游戏
	 * box：框
	 */
	String layerType = "game";
	
	/**
	 * Runs on the calling thread, unlike jOnExit. Nulling ad makes any later removal skip.
	 */
	public void removeAd(){
		if(ad != null) {
			((ViewGroup)ad.getParent()).removeView(ad);
			ad = null;
		}
	}
	
	/**
	 * 设置广告条布局参数抽象方法（子类重写）
	 */
	public abstract ViewGroup.LayoutParams setADLayoutParams();

	public SYLayerAd() {
		setNoDraw(true);
		// Routes the engine's enter and exit callbacks to this object's j-methods.
		setJavaVirtualMethods(this);
	}
	
	public SYLayerAd(boolean isBoxLayer) {
		layerType = isBoxLayer ? "box" : layerType;
		setNoDraw(true);
		setJavaVirtualMethods(this);
	}

	public void jDraw() {
	}

	/**
	 * 父类方法重写，当layer加入Scene时自动调用
	 * （需要显示广告时添加AD条）
	 */
	@Override
	public void jOnEnter() {
		if (ShareNoAdBo.isAdShowed()) {
			final Activity act = (Activity) Director.getInstance().getContext();
			act.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ad = new AdViewLayout(act, Const.ADVIEW_ID);

					// 创建一个自定义的布局参数
					ViewGroup.LayoutParams layoutParams = setADLayoutParams();
					// The subclass's width and height are overwritten here. The banner is capped
					// at 60% of screen width, for example 480 on an 800-wide screen.
					layoutParams.width= ViewGroup.LayoutParams.WRAP_CONTENT; 
				    layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT; 
					ad.setMaxWidth((int)(Const.WIDTH * 0.6f));
					act.addContentView(ad, layoutParams);
				}
			});
			
		}
	}

	/**
	 * 父类方法重写，当layer隐藏时自动调用
	 */
	@Override
	public void jOnExit() {
		Activity act = (Activity) Director.getInstance().getContext();
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(ad != null) {
					((ViewGroup)ad.getParent()).removeView(ad);
					ad = null;
				}
			}
		});
	}

	@Override
	public void jOnEnterTransitionDidFinish() {
	}
}
