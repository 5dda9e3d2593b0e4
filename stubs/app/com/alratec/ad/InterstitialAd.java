package com.alratec.ad;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the Octopus SDK's interstitial ad (see {@link Octopus}). */
public class InterstitialAd extends BaseAd {
    private final InterstitialAdListener listener;
    private boolean option;
    private boolean clickBackClose;

    public InterstitialAd(Context context, String slotId, InterstitialAdListener listener) {
        super(context, slotId);
        this.listener = listener;
    }

    /** A play option set before loading; kept. */
    public void au(boolean on) {
        option = on;
    }

    /** Whether the back key closes the ad after a click. */
    public void aw(boolean close) {
        clickBackClose = close;
    }

    /** Loads the ad. */
    public void as() {
        answer(() -> {
            listener.onAdLoaded();
            listener.ac(true);
        });
    }

    /** The ad's price. */
    public double al() {
        return price();
    }

    /** Shows the ad over the Activity. */
    public void a0(Activity activity) {
        shown = true;
        MAIN.post(() -> {
            listener.ab();
            listener.onAdClicked();
            listener.onAdClosed();
        });
    }
}
