package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle/GroMore SDK's draw (full-screen video) feed ad (see {@link TTAdSdk}). */
public interface TTDrawFeedAd extends TTFeedAd {
}
