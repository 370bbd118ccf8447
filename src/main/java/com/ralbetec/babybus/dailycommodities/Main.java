/*
 * Hosts the game in a full-screen Activity: onCreate builds a WiEngine GL surface, configures the
 * Director and takes a screen wake lock, and the first onSurfaceChanged then builds the scene and
 * runs it. The scene starts at a loading layer when the launching intent carried launchFlag, and
 * otherwise at BoxLayer1. Activity pause and resume are forwarded to analytics, the Director and
 * the wake lock, while the Director's own pause and resume callbacks stop and restart data
 * collection. The volume keys step the music stream by one, and every key press is consumed.
 */
package com.ralbetec.babybus.dailycommodities;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.babybus.box.bo.AssistantBo;
import com.ralbetec.babybus.box.bo.CollectDataBo;
import com.ralbetec.babybus.box.bo.RestBo;
import com.ralbetec.babybus.share.ShareSDKUtil;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

public class Main extends Activity implements Director.IDirectorLifecycleListener {
	static {
		// load the wiengine native libraries, never remove them
		System.loadLibrary("wiengine");
		System.loadLibrary("wiengine_binding");
		System.loadLibrary("wisound");
	}

	protected Scene mScene;
	private boolean mStarted;
	WYGLSurfaceView surfaceView;
	PowerManager.WakeLock wakeLock;

	/**
	 * Read from the launching intent in onCreate, which runs before any surface callback, so
	 * createScene sees the value already set.
	 */
	public boolean launchFlag = false;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 接入友盟的错误分析。
		MobclickAgent.onError(this);
		// 初始化分享
		ShareSDKUtil.init(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		surfaceView = new WYGLSurfaceView(this);
		setContentView(surfaceView);
		// 设置点击设备上音量的“-”、“+”按钮控制的声音
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);// 设置控制的声音为背景音乐

		// This registration is what routes the surface and Director callbacks below to this
		// activity.
		Director.getInstance().addLifecycleListener(this);
		Director.getInstance().setScaleMode(1);
		Director.getInstance().setBaseSize(800, 480);

		// 保持屏幕长亮
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The lock is held while the activity is in front: released in onPause and taken again in
		// onResume. It is not reference counted, so a release when it is not held does nothing.
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "goodev");
		wakeLock.setReferenceCounted(false);
		wakeLock.acquire();

		// 参数1，是外部启动的参数名称，参数2，是如果通过外部启动的话，呈现默认的效果
		launchFlag = getIntent().getBooleanExtra("launchFlag", false);
	}

	/**
	 * 可以重写该方法以实现自己的场景初始化逻辑。
	 */
	protected void createScene() {
		// 创建场景
		mScene = Scene.make();
		// 初始化助手
		AssistantBo.init();

		// 休息提醒
		RestBo restbo = new RestBo();
		restbo.startCountTime();

		// 数据收集对象
		CollectDataBo collectDataBo = new CollectDataBo();
		collectDataBo.uploadDataAndStartCollection();

		// 如果是通过外部启动的话，直接进入到加载图层
		if (launchFlag) {
			// 加载此图层的资源
			BoxTextures.loadLoading();
			// The two arguments are read from the gotolayer and gotolayer_res string resources, so
			// the target of an external launch comes from resources.
			mScene.addChild(new LoadingLayer(
					ResUtil.getValue(R.string.gotolayer),
					ResUtil.getValue(R.string.gotolayer_res)));
		} else {
			// 加载此图层的图片资源
			Textures.loadBoxLayer1();

			// 往场景中添加图层
			mScene.addChild(new BoxLayer1());

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// 释放屏幕常亮锁
		wakeLock.release();

		// 停止分享
		ShareSDKUtil.destroy(this);

		// 结束游戏
		Director.getInstance().end();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 友盟统计
		MobclickAgent.onPause(this);

		// TalkingData统计Pause
		TCAgent.onPause(this);

		// 暂停游戏
		Director.getInstance().pause();

		// On first start, onCreate and onResume both acquire the lock; because it is not reference
		// counted, this single release still frees it.
		wakeLock.release();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// 友盟统计
		MobclickAgent.onResume(this);

		// TalkingData统计Resume
		TCAgent.onResume(this);

		// 继续游戏
		Director.getInstance().resume();

		wakeLock.acquire();
	}

	@Override
	public void onSurfaceChanged(int width, int height) {
		// The flag makes scene creation happen once, so later surface changes keep the running
		// scene instead of building and running a second one.
		if (!mStarted) {
			mStarted = true; // 第一次启动游戏时不执行恢复操作

			// 创建场景
			createScene();
			// 启动游戏
			Director.getInstance().runWithScene(mScene);

		}
	}

	@Override
	public void onSurfaceDestroyed() {
	}

	@Override
	public void onDirectorPaused() {
		
		// A new CollectDataBo is made in each callback, and this activity holds no instance
		// between the end and start calls.
		CollectDataBo cdBo = new CollectDataBo();
		cdBo.endCollection();
	}

	@Override
	public void onDirectorResumed() {
		
		CollectDataBo cdBo = new CollectDataBo();
		cdBo.startCollection();
	}

	@Override
	public void onDirectorScreenCaptured(String file) {
	}

	@Override
	public void onDirectorEnded() {
	}

	@Override
	public void onSurfaceCreated() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		AudioManager am = (AudioManager) getSystemService(Service.AUDIO_SERVICE);
		int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC); // 获取系统最大音量
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) // 如果 [音量减小键]
		{
			int currentVolume = am
					.getStreamVolume(AudioManager.STREAM_MUSIC); // 获取当前值
			// Clamps at 0: at the lowest level the same value is set again, which still shows the
			// system volume panel because of FLAG_SHOW_UI.
			if (currentVolume > 0) {
				--currentVolume;
			}
			am.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume,
					AudioManager.FLAG_SHOW_UI);
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) // 如果 [音量增加键]
		{
			int currentVolume = am
					.getStreamVolume(AudioManager.STREAM_MUSIC); // 获取当前值
			// Clamps at the stream maximum; for example, with max 15 and current 15 the value
			// stays at 15.
			if (currentVolume < max) {
				++currentVolume; // 音量增加1
			}
			am.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume,
					AudioManager.FLAG_SHOW_UI);
		}
		// Keys other than volume down and volume up reach this line untouched, so they get no
		// handling from this method or from the base class.
		return true; // 始终返回true，按键事件到此为止
	}

}
