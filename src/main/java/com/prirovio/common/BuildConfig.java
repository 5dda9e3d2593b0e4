package com.prirovio.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.prirovio.common";
  public static final String BUILD_TYPE = "release";
  public static final String REGION = "CN";
  public static final int VERSION_CODE = 1803;
  public static final String VERSION_NAME = "1.42.3.5";
}
