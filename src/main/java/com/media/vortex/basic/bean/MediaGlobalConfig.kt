/*
 * A Gson-mapped holder with one setting, read through loadBiddingPricePremiumRatio.
 */
package com.media.vortex.basic.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Global part of the ad config (SdkSettings.globalConfig).
 */
class MediaGlobalConfig : Serializable {
    /**
     * 0.12 when the server sends no value.
     */
    @SerializedName("bidding_price_premium_ratio")
    var biddingPricePremiumRatio: Double = 0.12

    fun loadBiddingPricePremiumRatio(): Double = biddingPricePremiumRatio
}
