package com.youth.mob.basic;

/**
 * Build 构建信息
 */
public final class BuildConfig {

    /** 应用ID */
    public static final String applicationId = "com.youth.mob.basic";
    
    /** 构建时间 */
    public static final String buildTime = "2026-03-26 10:38";
                
    /** 构建类型 */
    public static final String buildType = "release";
    
    /** 构建类型名称 */
    public static final String buildTypeName = "Release";
    
    /** 是否调试模式 */
    public static final boolean debug = false;
    
    /** 版本名称 */
    public static final String versionName = "1.9.0.20";
    
}
