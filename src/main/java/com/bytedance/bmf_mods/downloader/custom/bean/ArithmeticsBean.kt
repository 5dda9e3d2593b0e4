/*
 * The top-level Gson response, where status_code defaults to 0 and data to null when absent.
 */
package com.bytedance.bmf_mods.downloader.custom.bean

import com.google.gson.annotations.SerializedName

data class ArithmeticsBean(
        @SerializedName("status_code")
        val statusCode: Int = 0,

        @SerializedName("data")
        val data: ArithmeticsData? = null
)
