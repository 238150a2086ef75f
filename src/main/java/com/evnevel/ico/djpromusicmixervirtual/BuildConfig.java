package com.evnevel.ico.djpromusicmixervirtual;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evnevel.ico.djpromusicmixervirtual";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final int VERSION_CODE = 32;
  public static final String VERSION_NAME = "3.2";
}
