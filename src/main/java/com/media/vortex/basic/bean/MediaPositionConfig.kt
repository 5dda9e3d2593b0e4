/*
 * A Gson-mapped position config. Each field holds the server's value, or the default given here
 * when the key is absent. Limits and timeouts default to 0, the media cache timeout to 1800, the
 * request count to 1 and the minimum bidding price to 1. key joins the position, group and policy
 * ids, and checkParamsValidity tells whether the position has anything to run.
 */
package com.media.vortex.basic.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A position's config from the ad server: its tactics in order, the bidding and the bottom
 * tactics, and the rules the loader runs them by (timeouts in ms, cooling time in s).
 */
class MediaPositionConfig : Serializable {
    /**
     * The ids default to empty strings, and checkParamsValidity rejects an empty positionId.
     */
    @SerializedName("position_id") var positionId: String = ""
    @SerializedName("position_name") var positionName: String = ""
    @SerializedName("group_id") var groupId: String = ""
    @SerializedName("group_name") var groupName: String = ""
    @SerializedName("policy_id") var policyId: String = ""
    @SerializedName("policy_name") var policyName: String = ""
    @SerializedName("nested_state") var nestedState: Int = 0
    /**
     * Mutable, so the list can be changed after parsing. An absent key leaves it empty.
     */
    @SerializedName("tactics_configs") var tacticsConfigs: MutableList<MediaTacticsConfig> = ArrayList()
    /**
     * These are vals with null defaults, so only Gson fills them, by reflection. Either one alone
     * makes a position valid.
     */
    @SerializedName("bidding_config") val biddingConfig: MediaTacticsConfig? = null
    @SerializedName("bottom_config") val bottomConfig: MediaTacticsConfig? = null
    @SerializedName("dynamic_mode_switch") var dynamicModeSwitch: Boolean = false
    @SerializedName("position_request_timeout") var positionRequestTimeout: Int = 0
    @SerializedName("tactics_fast_return_mode") var tacticsFastReturnMode: Boolean = false
    /**
     * 1 when absent, so a minimum of 0 must be sent explicitly.
     */
    @SerializedName("bidding_minimum_price") var biddingMinimumPrice: Int = 1
    @SerializedName("position_extra_params") var positionExtraParams: String = ""
    @SerializedName("position_config_verify") var positionConfigVerify: String? = null
    /**
     * Defaults to 1800 when absent. It is the only nullable number here.
     */
    @SerializedName("slot_media_cache_timeout") var slotMediaCacheTimeout: Int? = 1800
    /**
     * One request per slot unless the server says otherwise.
     */
    @SerializedName("slot_media_request_count") var slotMediaRequestCount: Int = 1
    @SerializedName("slot_request_failed_limit") var slotRequestFailedLimit: Int = 0
    @SerializedName("slot_request_cooling_time") var slotRequestCoolingTime: Int = 0
    @SerializedName("high_price_cache_mode") var highPriceCacheMode: Boolean = false
    @SerializedName("high_price_cache_floor") var highPriceCacheFloor: Int = 0
    @SerializedName("distance_deal_bast") var distanceDealBast: Int = 0
    @SerializedName("distance_slide_max") var distanceSlideMax: Int = 0
    @SerializedName("distance_slide_ratio_up") var distanceSlideRatioUp: Double = 0.0
    @SerializedName("distance_slide_ratio_down") var distanceSlideRatioDown: Double = 0.0
    /** True for a position whose tactics mix ad types; only the mixed ad type may request it. */
    @SerializedName("mixed_media_type") var mixedMediaType: Boolean = false

    /**
     * Example: position "p1", group "g2" and policy "x" give "p1-g2-x". Empty ids still keep the
     * dashes, giving "--".
     */
    val key: String
        get() = "$positionId-$groupId-$policyId"

    /** A position with an id and something to run. */
    fun checkParamsValidity(): Boolean =
        positionId.isNotEmpty() && (tacticsConfigs.isNotEmpty() || biddingConfig != null || bottomConfig != null)
}
