/*
 * Each call builds a new OkHttpClient on the shared pool and dispatcher, wraps it in Retrofit with
 * Gson bodies and RxJava2 return types, and returns the implementation of the given interface.
 * Only the pool and dispatcher are shared between the services it makes.
 */
package com.mitabex.basic.network

import com.mitabex.basic.db.repository.LocalDataRepository
import com.renrezo.base.utils.DeviceIdProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * Builds the app's Retrofit services. Every request carries the device id and, once a user has
 * signed in, the user's id, as the headers device-id and uid.
 */
object YouthApiServiceHelper {

    @JvmStatic
    fun <T> createServiceWithConfig(baseUrl: String, apiService: Class<T>, config: YouthApiServiceConfig): T {
        val client = OkHttpClient.Builder()
            .connectionPool(YouthApiServiceConfig.getConnectionPool())
            .dispatcher(YouthApiServiceConfig.getDispatcher())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .apply { if (config.isUseNoProxy()) proxy(Proxy.NO_PROXY) }
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("device-id", DeviceIdProvider.getDeviceId().orEmpty())
                    .apply { LocalDataRepository.getLoginUser()?.let { header("uid", it.uid) } }
                    .build()
                chain.proceed(request)
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(apiService)
    }
}
