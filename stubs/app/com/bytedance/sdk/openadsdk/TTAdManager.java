package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the Pangle/GroMore SDK's ad manager (see {@link TTAdSdk}). */
public interface TTAdManager {
    TTAdNative createAdNative(Context context);

    String getPluginVersion();
}
