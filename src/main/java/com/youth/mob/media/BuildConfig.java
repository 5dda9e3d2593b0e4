package com.youth.mob.media;

/**
 * Build 构建信息
 */
public final class BuildConfig {

    /** 应用ID */
    public static final String applicationId = "com.youth.mob.media";
                
    /** 构建类型 */
    public static final String buildType = "release";
    
    /** 是否调试模式 */
    public static final boolean debug = false;
    
    /** 版本名称 */
    public static final String versionName = "1.9.0.20";
    
}
