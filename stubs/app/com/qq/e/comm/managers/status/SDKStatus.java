package com.qq.e.comm.managers.status;

/** Stand-in for the GDT ad SDK's status: its version (see {@code GDTAdSdk}). */
public final class SDKStatus {
    private SDKStatus() {
    }

    public static String getIntegrationSDKVersion() {
        // This stub gives a fixed text, while the SDK gives its own version number.
        return "stand-in";
    }
}
