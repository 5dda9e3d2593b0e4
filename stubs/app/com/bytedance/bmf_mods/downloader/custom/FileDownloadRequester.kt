package com.bytedance.bmf_mods.downloader.custom

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.mime.TypedInput
import okhttp3.Request

/**
 * Stand-in for the BMF SDK's file download service, which is not in the first commit. Called
 * members only: a GET of one URL whose body is read as a stream.
 */
class FileDownloadRequester private constructor(private val url: String) {

    fun downloadFile(): Call<TypedInput> =
        Call(Request.Builder().url(url).build()) { body -> TypedInput { body.byteStream() } }

    companion object {
        fun create(url: String): FileDownloadRequester = FileDownloadRequester(url)
    }
}
