package com.qq.e.ads.splash;

/**
 * Stand-in for the GDT ad SDK's splash ad (see {@code GDTAdSdk}). The stand-in serves no ad request, so
 * the ad has no price: 0.
 */
public class SplashAD {
    public int getECPM() {
        return 0;
    }
}
