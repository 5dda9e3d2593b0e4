package com.alratec.ad.gromore;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alratec.ad.gromore";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 250912;
  public static final String VERSION_NAME = "2.5.9.12";
}
