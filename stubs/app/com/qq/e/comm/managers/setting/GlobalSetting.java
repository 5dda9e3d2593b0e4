/*
 * Stores each privacy and personalisation setting in static fields and maps, but nothing in this
 * class reads them back, so no setting changes any behaviour here.
 */
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT ad SDK's global settings (see {@code GDTAdSdk}): the privacy and
 * personalisation choices the app makes, kept as given.
 */
public final class GlobalSetting {
    private static volatile boolean agreeReadDeviceId;
    private static volatile boolean agreeReadAndroidId;
    private static volatile boolean agreePrivacyStrategy;
    private static volatile boolean enableCollectAppInstallStatus;
    private static volatile int personalizedState;
    private static final Map<String, Boolean> PRIVACY_INFO = new HashMap<>();
    private static final Map<String, Boolean> CONV_OPTIMIZE_INFO = new HashMap<>();

    private GlobalSetting() {
    }

    public static void setAgreeReadDeviceId(boolean agree) {
        agreeReadDeviceId = agree;
    }

    public static void setAgreeReadAndroidId(boolean agree) {
        agreeReadAndroidId = agree;
    }

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }

    public static synchronized void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        PRIVACY_INFO.putAll(info);
    }

    public static synchronized void setConvOptimizeInfo(Map<String, Boolean> info) {
        CONV_OPTIMIZE_INFO.putAll(info);
    }

    /** 0: personalised ads on; 1: off. */
    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
