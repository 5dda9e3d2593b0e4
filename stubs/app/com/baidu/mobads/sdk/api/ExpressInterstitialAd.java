package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Baidu ad SDK's template interstitial ad (see {@link BDAdConfig}). {@link #load}
 * answers its listener on the main thread; {@link #show} reports exposure, click and close. The
 * stand-in serves no real ad request, so the ad has no price: level "0".
 */
public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onADLoaded());
    }

    public void show(Activity activity) {
        // Nothing is displayed here, whereas the Baidu SDK shows the ad and reports click and
        // close only when the user acts.
        listener.onADExposed();
        listener.onAdClick();
        listener.onAdClose();
    }

    public String getECPMLevel() {
        return "0";
    }

    /** The interstitial's events. */
    public interface ExpressInterstitialListener {
        void onADLoaded();

        void onAdFailed(int code, String message);

        void onADExposed();

        void onAdClick();

        void onAdClose();
    }
}
