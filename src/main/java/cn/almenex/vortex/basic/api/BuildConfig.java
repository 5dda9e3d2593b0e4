package cn.almenex.vortex.basic.api;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.media.vortex.basic";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "Minify";
    public static final String VERSION_NAME = "2.1.1.8";
    public static final String BUILD_TIME = "2026-07-07 10:59";
}
