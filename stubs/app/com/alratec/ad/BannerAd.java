package com.alratec.ad;

import android.content.Context;

/** Stand-in for the Octopus SDK's banner ad (see {@link Octopus}). */
public class BannerAd extends BaseAd {
    private final BannerAdListener listener;
    private boolean option;

    public BannerAd(Context context, String slotId, BannerAdListener listener) {
        super(context, slotId);
        this.listener = listener;
    }

    /** A display option set before loading; kept. */
    public void aq(boolean on) {
        option = on;
    }

    /** Loads the ad; the listener gets its response. */
    public void ap() {
        final NativeAdResponse response = new NativeAdResponse(context, price());
        answer(() -> listener.ab(response));
    }

    /** Whether the ad has loaded. */
    public boolean ao() {
        return loaded && !destroyed;
    }

    /** The ad's price. */
    public double ak() {
        return price();
    }
}
