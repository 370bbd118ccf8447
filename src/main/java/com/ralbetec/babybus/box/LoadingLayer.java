/*
 * Shows the loading image, then half a second later calls a static Textures method chosen by name.
 * It then replaces the scene with a new instance of a layer chosen by class name.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 加载图层：显示加载图，加载目标图层的纹理后进入该图层
 */
public class LoadingLayer extends SYLayer {
	String layerClass;
	String textureLoader;

	/**
	 * @param layerClass 目标图层的类名
	 * @param textureLoader Textures 中加载其纹理的静态方法名
	 */
	public LoadingLayer(String layerClass, String textureLoader) {
		this.layerClass = layerClass;
		this.textureLoader = textureLoader;
		addChild(new SYSprite(BoxTextures.loading, 400, 240));
		// The delay lets the loading image be drawn before the loading work begins.
		scheduleOnce(new TargetSelector(this, "load(float)", new Float[] { 0f }), 0.5f);
	}

	public void load(float dt) {
		try {
			// textureLoader must name a public static no-argument method of Textures. layerClass
			// must be a fully qualified Node class with a public no-argument constructor. Any
			// exception, including one thrown inside them, ends in a RuntimeException.
			Textures.class.getMethod(textureLoader).invoke(null);
			Scene scene = Scene.make();
			scene.addChild((Node) Class.forName(layerClass).getConstructor().newInstance());
			Director.getInstance().replaceScene(scene);
		} catch (Exception e) {
			throw new RuntimeException("cannot load " + layerClass, e);
		}
	}
}
