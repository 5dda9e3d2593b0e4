/*
 * Describes one downloadable entry with its name, version, type codes and FileUrl locations.
 */
package com.bytedance.bmf_mods.downloader.custom.bean

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a missing status key stays 1.
 */
data class CakeCook(
        @SerializedName("name")
        val name: String? = null,

        @SerializedName("version")
        val version: String? = null,

        @SerializedName("type")
        val type: Int = 0,

        @SerializedName("status")
        val status: Int = 1,

        @SerializedName("file_type")
        val fileType: String? = null,

        @SerializedName("file_url")
        val fileUrl: FileUrl? = null
)
