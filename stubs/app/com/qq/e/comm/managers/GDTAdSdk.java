package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Tencent's GDT (YLH) ad SDK (an outside ad service that can't be had here).
 * {@link #initWithoutStart} takes the app id and {@link #start} answers its listener with success
 * on the main thread. Its ads are the types under {@code com.qq.e.ads}; the stand-in serves no ad
 * request, so an ad has no price of its own (0).
 */
public final class GDTAdSdk {
    private static volatile String appId;

    private GDTAdSdk() {
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(final OnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onStartSuccess);
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
