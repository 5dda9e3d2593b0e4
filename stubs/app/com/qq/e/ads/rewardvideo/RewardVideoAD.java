package com.qq.e.ads.rewardvideo;

/**
 * Stand-in for the GDT ad SDK's reward video ad (see {@code GDTAdSdk}). The stand-in serves no ad request, so
 * the ad has no price: 0.
 */
public class RewardVideoAD {
    public int getECPM() {
        return 0;
    }
}
