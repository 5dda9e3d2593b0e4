package com.media.vortex.basic.bean

/**
 * Global part of the ad config (SdkSettings.globalConfig).
 */
class MediaGlobalConfig {
    var biddingPricePremiumRatio: Double = 0.12

    fun loadBiddingPricePremiumRatio(): Double = biddingPricePremiumRatio
}
