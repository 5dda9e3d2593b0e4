/*
 * Declares one download contract that takes model identity, cache directory, optional tag, SDK
 * version, a mutable path builder and parameters, and reports through a callback.
 */
package com.bytedance.bmf_mods.downloader

import com.bytedance.bmf_mods_api.IDownloadCallback

interface IDownloader {
    fun download(
        modelName: String,
        cacheDirName: String,
        tag: String?,
        sdkVersion: String,
        modelPathBuilder: StringBuilder,
        params: Map<String, String?>,
        downloadCallback: IDownloadCallback
    )
}
