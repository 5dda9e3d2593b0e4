package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad SDK's reward video ad (see {@link BDAdConfig}). The stand-in serves no ad
 * request, so the ad has no price: level "0".
 */
public class RewardVideoAd {
    public String getECPMLevel() {
        return "0";
    }
}
