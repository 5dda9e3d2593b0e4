package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's draw (full-screen video) feed ad (see {@link KsAdSDK}): its price. */
public interface KsDrawAd {
    int getECPM();
}
