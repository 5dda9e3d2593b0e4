/*
 * Lists where one CakeCook file can be fetched: a uri plus plain and zip URL lists, each nullable.
 */
package com.bytedance.bmf_mods.downloader.custom.bean

import com.google.gson.annotations.SerializedName

data class FileUrl(
        @SerializedName("uri")
        val uri: String? = null,

        @SerializedName("url_list")
        val urlList: List<String>? = null,

        @SerializedName("zip_url_list")
        val zipUrlList: List<String>? = null
)
