// Stand-in for the engine's ColorLayer (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;

/** A layer filled with one colour; getColor and getAlpha read it. */
public class ColorLayer extends Layer {
	private final WYColor4B color4 = WYColor4B.make(0, 0, 0, 0);

	public ColorLayer() {
		this(WYColor4B.make(0, 0, 0, 0));
	}

	public ColorLayer(WYColor4B color) {
		setColor(WYColor3B.make(color.r, color.g, color.b));
		setAlpha(color.a);
	}

	public static ColorLayer make(WYColor4B color) {
		return new ColorLayer(color);
	}

	@Override
	public void setColor(WYColor3B c) {
		super.setColor(c);
		color4.r = c.r;
		color4.g = c.g;
		color4.b = c.b;
	}

	@Override
	public void setAlpha(int alpha) {
		super.setAlpha(alpha);
		color4.a = alpha;
	}
}
