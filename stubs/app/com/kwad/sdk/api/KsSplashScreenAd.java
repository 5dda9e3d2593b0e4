package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's splash ad (see {@link KsAdSDK}): its price. */
public interface KsSplashScreenAd {
    int getECPM();
}
