package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad SDK's permission settings (see {@link BDAdConfig}): which device data
 * the app lets the SDK read, kept as given.
 */
public final class MobadsPermissionSettings {
    /**
     * These flags are only stored, and nothing in this stub reads them, whereas the Baidu SDK
     * checks them before it reads the matching device data.
     */
    private static volatile boolean appList;
    private static volatile boolean readDeviceID;
    private static volatile boolean location;
    private static volatile boolean storage;
    private static volatile boolean oaid;
    private static volatile boolean appUpdate;
    private static volatile boolean deviceInfo;
    private static volatile boolean runningApp;
    private static volatile boolean limitPersonalAds;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceID = allowed;
    }

    public static void setPermissionLocation(boolean allowed) {
        location = allowed;
    }

    public static void setPermissionStorage(boolean allowed) {
        storage = allowed;
    }

    public static void setPermissionOAID(boolean allowed) {
        oaid = allowed;
    }

    public static void setPermissionAppUpdate(boolean allowed) {
        appUpdate = allowed;
    }

    public static void setPermissionDeviceInfo(boolean allowed) {
        deviceInfo = allowed;
    }

    public static void setPermissionRunningApp(boolean allowed) {
        runningApp = allowed;
    }

    public static void setLimitPersonalAds(boolean limit) {
        limitPersonalAds = limit;
    }
}
