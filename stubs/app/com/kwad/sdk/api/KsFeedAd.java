package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's feed ad (see {@link KsAdSDK}): its price. */
public interface KsFeedAd {
    int getECPM();
}
