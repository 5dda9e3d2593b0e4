package com.bytedance.sdk.openadsdk.mediation.custom;

/** Stand-in for the GroMore mediation config a custom ad network's init gets (see {@code TTAdSdk}). */
public class MediationCustomInitConfig {
    private final String appId;

    public MediationCustomInitConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
