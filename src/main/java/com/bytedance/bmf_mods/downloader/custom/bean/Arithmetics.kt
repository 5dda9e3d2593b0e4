/*
 * Holds the JSON "cakeCook" array, which is null when the key is absent.
 */
package com.bytedance.bmf_mods.downloader.custom.bean

import com.google.gson.annotations.SerializedName

data class Arithmetics(
        @SerializedName("cakeCook")
        val cakeCook: List<CakeCook>? = null
)
