/*
 * Base for scene business objects, with three helpers: one puts a centred background behind a
 * layer's content, one reads frame rectangles from a plist asset, and one adds the return button.
 * That button's handler tears down the current textures and replaces the scene with the box home
 * layer. Positions are in the 800x480 game space, so 400,240 is the centre.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.dailycommodities.R;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 业务类基类
 */
public class SYBo implements Const {

	/**
	 * 在屏幕中央加背景，放在图层其他内容的后面
	 */
	public void addBackground(Texture2D tex, Node layer) {
		// Z order -1 keeps the background under children added at the default order.
		layer.addChild(new SYSprite(tex, 400, 240), -1);
	}

	/**
	 * 从 plist 中按名字取出各帧在纹理中的位置，顺序与 names 相同
	 * @param plist assets 中 plist 的路径
	 * @param tex plist 对应的纹理
	 * @param names 帧名
	 */
	public WYRect[] getWYRects(String plist, Texture2D tex, String[] names) {
		String text;
		InputStream in = null;
		try {
			in = Director.getInstance().getContext().getAssets().open(plist);
			// The whole plist is read as UTF-8 text; a missing or unreadable asset becomes an
			// unchecked exception, and the stream is closed either way.
			text = IOUtils.toString(in, "UTF-8");
		} catch (IOException e) {
			throw new RuntimeException("cannot read " + plist, e);
		} finally {
			IOUtils.closeQuietly(in);
		}
		// One rect per requested name, in request order; an empty names array gives an empty
		// result.
		WYRect[] rects = new WYRect[names.length];
		for (int i = 0; i < names.length; i++) {
			// <key>name</key><dict><key>frame</key><string>{{x,y},{w,h}}</string>
			Matcher m = Pattern.compile("<key>" + Pattern.quote(names[i])
					+ "</key>\\s*<dict>\\s*<key>frame</key>\\s*<string>\\{\\{([-\\d.]+),\\s*([-\\d.]+)\\},\\s*\\{([\\d.]+),\\s*([\\d.]+)\\}\\}</string>")
					.matcher(text);
			// Only the first match counts, and frame must be the first key of that name's dict.
			// For example {{0,427},{60,60}} yields x 0, y 427, width 60, height 60. One missing
			// name fails the whole call.
			if (!m.find()) {
				throw new IllegalArgumentException(names[i] + " is not in " + plist);
			}
			rects[i] = WYRect.make(Float.parseFloat(m.group(1)), Float.parseFloat(m.group(2)),
					Float.parseFloat(m.group(3)), Float.parseFloat(m.group(4)));
		}
		return rects;
	}

	/**
	 * 欢迎界面的返回按钮，回到盒子首页
	 */
	public void addReturnButton(Node layer) {
		// The selector string must match return2Box's name and float parameter exactly.
		Button returnBtn = new Button(Textures.btn_return, Textures.btn_return1, Textures.btn_return2,
				Textures.btn_return, new TargetSelector(this, "return2Box(float)", new Float[] { 0f }));
		returnBtn.setPosition(50, 430);
		layer.addChild(returnBtn);
	}

	public void return2Box(float dt) {
		AudioManager.playEffect(R.raw.click);
		AudioManager.stopBackgroundMusic();
		// Textures are swapped before BoxLayer1 is built because its constructor creates its
		// sprites right away.
		Textures.unloadAllTexs();
		Textures.loadBoxLayer1();
		Scene scene = Scene.make();
		scene.addChild(new BoxLayer1());
		Director.getInstance().replaceScene(scene);
	}
}
