package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the GDT ad SDK's interstitial ad (see {@code GDTAdSdk}). {@link #loadAD} answers its listener on
 * the main thread; {@link #show} reports exposure, click and close at once. The stand-in serves no ad request, so
 * the ad has no price: 0.
 */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    /**
     * This stub ignores posId, while the SDK requests the ad for that position.
     */
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(listener::onADReceive);
    }

    public void show(Activity activity) {
        listener.onADExposure();
        listener.onADClicked();
        listener.onADClosed();
    }

    public int getECPM() {
        return 0;
    }
}
