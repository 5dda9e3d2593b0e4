package com.bytedance.bmf_mods_lite_api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.bytedance.bmf_mods_lite_api";
  public static final String BUILD_TYPE = "release";
  public static final String MAVEN_COORDINATES = "com.bytedance:bmf_mods_lite_api";
}
