package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle/GroMore SDK's constants: the ad orientations (see {@link TTAdSdk}). */
public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;
}
