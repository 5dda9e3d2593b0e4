/*
 * A Gson-mapped tactics whose defaults apply when keys are absent: type "Parallel", index -1 and a
 * 3000 ms timeout. key joins id, type and index.
 */
package com.media.vortex.basic.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One tactics of a position: its slots, run as tacticsType ("Bidding", "Parallel" or "Bottom"),
 * with requestTimeout (ms) for the whole tactics.
 */
class MediaTacticsConfig : Serializable {
    @SerializedName("tactics_id")
    var tacticsId: String = ""

    @SerializedName("tactics_type")
    var tacticsType: String = "Parallel"

    @SerializedName("tactics_index")
    var tacticsIndex: Int = -1

    /**
     * Example: 3000 becomes a timeout of 3. Integer division drops the rest, so 2500 gives 2 and
     * anything under 1000 gives 0.
     */
    @SerializedName("request_timeout")
    var requestTimeout: Long = 3000L

    @SerializedName("slot_config_list")
    var slotConfigList: MutableList<MediaSlotConfig> = ArrayList()

    /**
     * Example: id "t1", type "Bidding" and index 0 give "t1-Bidding-0".
     */
    val key: String
        get() = "$tacticsId-$tacticsType-$tacticsIndex"

    /** The timeout in seconds, as the splash slot checks it. */
    val timeout: Int?
        get() = (requestTimeout / 1000).toInt()

    /** A tactics with an id and at least one slot. */
    fun checkParamsValidity(): Boolean = tacticsId.isNotEmpty() && slotConfigList.isNotEmpty()
}
