package com.ralbetec.babybus.dailycommodities;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralbetec.babybus.dailycommodities";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 9601000;
  public static final String VERSION_NAME = "9.60.10.00";
}
