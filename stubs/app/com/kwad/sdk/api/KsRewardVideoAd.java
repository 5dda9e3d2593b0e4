package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's reward video ad (see {@link KsAdSDK}): its price. */
public interface KsRewardVideoAd {
    int getECPM();
}
