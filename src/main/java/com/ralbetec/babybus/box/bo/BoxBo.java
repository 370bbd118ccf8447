package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.box.BoxConst;

/**
 * 盒子业务类基类
 */
public class BoxBo implements BoxConst {
}
