package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Layer;

/**
 * 图层基类
 */
public class SYLayer extends Layer {
}
