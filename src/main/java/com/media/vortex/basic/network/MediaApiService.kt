/*
 * Builds its endpoint URLs on a fixed base and hands out one shared OkHttp client, created on
 * first use. That client's interceptor moves matching hosts to serverUrl at send time, and every
 * client property returns the same instance.
 */
package com.media.vortex.basic.network

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The ad SDK's addresses and HTTP clients. serverUrl is the setting for the ad server: the SDK's
 * own hosts (those the code names, under ".example") are sent to it, so tests and the start
 * command point the whole SDK at this machine by setting it.
 */
object MediaApiService {
    private const val DEFAULT_SERVER = "https://media.vortex.example/"

    @Volatile
    var serverUrl: String = DEFAULT_SERVER

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                // Parsed again for every request, so a new serverUrl takes effect on the next
                // call; a value that does not parse leaves requests untouched.
                val server = HttpUrl.parse(serverUrl)
                if (server == null || !request.url().host().endsWith(".example")) {
                    chain.proceed(request)
                } else {
                    // Only scheme, host and port change, so v1/media/log/report keeps its path and
                    // query on the new server.
                    val url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
                    chain.proceed(request.newBuilder().url(url).build())
                }
            }
            .build()
    }

    /**
     * URLs are built on DEFAULT_SERVER, not serverUrl; the interceptor moves them at send time.
     */
    private fun url(path: String): String = DEFAULT_SERVER + path

    fun getPlatformConfigUrl(): String = url("v1/media/platform/config")

    fun getAdListUrl(): String = url("v1/media/position/config")

    val logUrl: String
        get() = url("v1/media/log/report")

    fun getMediaHttpClient(): OkHttpClient = client

    val reportHttpClient: OkHttpClient
        get() = client

    val statisticHttpClient: OkHttpClient
        get() = client

    val parserHttpClient: OkHttpClient
        get() = client

    @get:JvmName("resourceHttpClientValue")
    val resourceHttpClient: OkHttpClient
        get() = client

    fun getResourceHttpClient(): OkHttpClient = client
}
