package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's self-rendered native ad (see {@link KsAdSDK}): its price. */
public interface KsNativeAd {
    int getECPM();
}
