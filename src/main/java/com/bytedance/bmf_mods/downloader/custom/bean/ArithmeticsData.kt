/*
 * Wraps the "arithmetics" object between ArithmeticsBean.data and the cakeCook list.
 */
package com.bytedance.bmf_mods.downloader.custom.bean

import com.google.gson.annotations.SerializedName

data class ArithmeticsData(
        @SerializedName("arithmetics")
        val arithmetics: Arithmetics? = null
)
