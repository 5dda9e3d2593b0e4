package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's settings: its version (see {@link BDAdConfig}). */
public final class AdSettings {
    private AdSettings() {
    }

    public static String getSDKVersion() {
        // Fixed text here, whereas the Baidu SDK returns its real version.
        return "stand-in";
    }
}
