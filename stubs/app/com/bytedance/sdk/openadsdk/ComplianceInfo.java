package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle/GroMore SDK's app compliance info of a download ad (see {@link TTAdSdk}). */
public interface ComplianceInfo {
    String getAppName();
}
