package com.qq.e.ads.interstitial2;

/**
 * Stand-in for the GDT ad SDK's interstitial ad (see {@code GDTAdSdk}). The stand-in serves no ad request, so
 * the ad has no price: 0.
 */
public class UnifiedInterstitialAD {
    public int getECPM() {
        return 0;
    }
}
