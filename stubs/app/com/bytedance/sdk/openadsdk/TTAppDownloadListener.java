package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle/GroMore SDK's app-download listener (see {@link TTAdSdk}); the stand-in
 * downloads nothing, so it has no events.
 */
public interface TTAppDownloadListener {
}
