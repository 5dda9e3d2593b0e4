/*
 * Downloads with a lazily built OkHttpClient that reuses the app's shared pool and dispatcher.
 */
package com.mitabex.basic.util

import com.mitabex.basic.network.YouthApiServiceConfig
import com.torbebex.basic.BasicApplication
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Files downloaded into the app's cache.
 */
object YouthFileUtils {

    private val client by lazy {
        OkHttpClient.Builder()
            .connectionPool(YouthApiServiceConfig.getConnectionPool())
            .dispatcher(YouthApiServiceConfig.getDispatcher())
            .build()
    }

    /** Downloads the URL (blocking) to a cache file named after it; null on any failure. */
    @JvmStatic
    fun downloadFile(url: String): File? = try {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body()
            // A failed status or a missing body returns null before any folder or file is made.
            if (!response.isSuccessful || body == null) return null
            val dir = File(BasicApplication.getContext().cacheDir, "downloads").apply { mkdirs() }
            // The name is the last path segment without its query, so ".../a/b.mp3?x=1" gives
            // "b.mp3". A URL ending in a slash falls back to its hash code. A later download with
            // the same name overwrites the earlier file.
            val name = url.substringAfterLast('/').substringBefore('?').ifEmpty { url.hashCode().toString() }
            File(dir, name).also { file -> file.outputStream().use { body.byteStream().copyTo(it) } }
        }
    } catch (e: Exception) {
        // Any exception, such as a network, file or URL error, becomes null.
        null
    }
}
