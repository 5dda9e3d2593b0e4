package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

/**
 * Stand-in for the GDT ad SDK's splash ad (see {@code GDTAdSdk}). {@link #fetchAdOnly} answers its listener on
 * the main thread; {@link #showAd} puts the ad's placeholder in the container and reports exposure and click at once,
 * and dismissal when its countdown runs out. The stand-in serves no ad request, so the ad has no price: 0.
 */
public class SplashAD {
    /** How long the splash shows: its countdown. */
    private static final long COUNTDOWN_MILLIS = 5000;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        // The expiry is always 30 minutes from now in this stub, while the SDK gives the fetched
        // ad's own expiry.
        new Handler(Looper.getMainLooper()).post(() -> listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000));
    }

    public void showAd(ViewGroup container) {
        container.addView(stubs.AdPlaceholder.create(container.getContext()));
        listener.onADExposure();
        listener.onADClicked();
        new Handler(Looper.getMainLooper()).postDelayed(listener::onADDismissed, COUNTDOWN_MILLIS);
    }

    public int getECPM() {
        return 0;
    }
}
