package com.alratec.ad;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the Octopus SDK's full-screen video ad (see {@link Octopus}). */
public class FullScreenVideoAd extends BaseAd {
    private final FullScreenVideoAdListener listener;
    private boolean option;

    public FullScreenVideoAd(Context context, String slotId, FullScreenVideoAdListener listener) {
        super(context, slotId);
        this.listener = listener;
    }

    /** A play option set before loading; kept. */
    public void au(boolean on) {
        option = on;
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
    public void az(Activity activity) {
        shown = true;
        MAIN.post(() -> {
            listener.ab();
            listener.onAdClicked();
            listener.onAdClosed();
        });
    }
}
