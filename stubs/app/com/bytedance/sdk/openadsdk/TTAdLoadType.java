package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle/GroMore SDK's load type of a request (see {@link TTAdSdk}). */
public enum TTAdLoadType {
    UNKNOWN, LOAD, PRELOAD
}
