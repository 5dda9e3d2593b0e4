package com.alratec.ad;

import android.content.Context;

/**
 * Stand-in for the Octopus ad SDK (an outside ad service that can't be had here; the app calls it
 * under its shipped, shortened member names). {@link #ad} initialises it at once. Its ads
 * (SplashAd, BannerAd, NativeAd, RewardVideoAd, InterstitialAd, FullScreenVideoAd) load without a
 * network: a load answers on the main thread through the ad's listener, and showing the ad
 * reports show, click (video complete and reward for a reward video) and close. The requests
 * carry no price, so an ad's price is 0.
 */
public final class Octopus {
    private static volatile String appId;
    private static volatile boolean switchM = true;
    private static volatile boolean switchN = true;

    private Octopus() {
    }

    /** The SDK's version. */
    public static String ac() {
        return "stand-in";
    }

    /** Initialises the SDK for the app id. */
    public static void ad(Context context, String id) {
        appId = id;
    }

    /** One of the SDK's two device-data switches, on unless the app turns it off. */
    public static void am(boolean on) {
        switchM = on;
    }

    /** The other device-data switch. */
    public static void an(boolean on) {
        switchN = on;
    }
}
