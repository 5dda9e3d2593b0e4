package com.alratec.ad;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in for the Octopus SDK's splash ad (see {@link Octopus}). */
public class SplashAd extends BaseAd {
    private final SplashAdListener listener;
    private boolean fullScreen;

    public SplashAd(Context context, String slotId, SplashAdListener listener) {
        super(context, slotId);
        this.listener = listener;
    }

    /** Loads the ad, full screen or not. */
    public void at(boolean fullScreen) {
        this.fullScreen = fullScreen;
        answer(() -> {
            listener.onAdLoaded();
            listener.ac(true);
        });
    }

    /** Whether the loaded ad may be shown. */
    public boolean aq() {
        return ready();
    }

    /** The ad's price. */
    public double am() {
        return price();
    }

    /** Shows the ad in the container. */
    public void a1(ViewGroup container) {
        shown = true;
        container.addView(stubs.AdPlaceholder.create(container.getContext()));
        MAIN.post(() -> {
            listener.ab();
            listener.onAdClicked();
            listener.onAdClosed();
        });
    }
}
