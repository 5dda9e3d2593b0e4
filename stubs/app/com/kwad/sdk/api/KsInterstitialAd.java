package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's interstitial ad (see {@link KsAdSDK}): its price. */
public interface KsInterstitialAd {
    int getECPM();
}
