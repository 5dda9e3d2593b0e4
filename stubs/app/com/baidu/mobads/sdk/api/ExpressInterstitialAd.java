package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad SDK's template interstitial ad (see {@link BDAdConfig}). The stand-in serves no ad
 * request, so the ad has no price: level "0".
 */
public class ExpressInterstitialAd {
    public String getECPMLevel() {
        return "0";
    }
}
