package com.alratec.ad;

import android.content.Context;

/** Stand-in for the Octopus SDK's native ad request (see {@link Octopus}). */
public class NativeAd extends BaseAd {
    private final NativeAdListener listener;
    private boolean option;

    public NativeAd(Context context, String slotId, NativeAdListener listener) {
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
}
