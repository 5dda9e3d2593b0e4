package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Stand-in for the Baidu ad SDK's splash ad (see {@link BDAdConfig}). {@link #load} answers its
 * listener on the main thread; {@link #show} reports present and click, and dismiss when its
 * countdown runs out. The stand-in serves no real ad request, so the ad has no price: level "0".
 */
public class SplashAd {
    /** How long the splash shows: its countdown. */
    private static final long COUNTDOWN_MILLIS = 5000;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(listener::onADLoaded);
    }

    public void show(ViewGroup container) {
        container.addView(stubs.AdPlaceholder.create(container.getContext()));
        // The click fires without any tap, whereas the Baidu SDK reports a click only when the
        // user taps the splash.
        listener.onAdPresent();
        listener.onAdClick();
        new Handler(Looper.getMainLooper()).postDelayed(listener::onAdDismissed, COUNTDOWN_MILLIS);
    }

    public String getECPMLevel() {
        return "0";
    }

    /** The splash's events. */
    public interface SplashInteractionListener {
        void onADLoaded();

        void onAdFailed(String reason);

        void onAdPresent();

        void onAdClick();

        void onAdDismissed();
    }
}
