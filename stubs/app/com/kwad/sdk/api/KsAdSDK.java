package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Kuaishou ad SDK (an outside ad service that can't be had here). {@link #init}
 * takes the config and {@link #start} answers its init callback with success on the main thread.
 * Its ads are the Ks*Ad types, which {@link #getLoadManager} loads.
 */
public final class KsAdSDK {
    private static volatile SdkConfig config;
    private static volatile boolean personalRecommend = true;
    private static volatile boolean programmaticRecommend = true;
    private static final KsLoadManager loadManager = new KsLoadManager();

    private KsAdSDK() {
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        return true;
    }

    /** Starts the SDK init'ed last; its callback hears the result. */
    public static void start() {
        final SdkConfig started = config;
        if (started == null || started.initCallback == null) {
            return;
        }
        // Success is always reported and onFail is never called, unlike the real SDK, whose init
        // can fail.
        new Handler(Looper.getMainLooper()).post(started.initCallback::onSuccess);
    }

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }

    public static void setProgrammaticRecommend(boolean enabled) {
        programmaticRecommend = enabled;
    }
}
