/*
 * Keeps one AppConfig in memory, backed by its JSON text in a persisted parameter, and refreshes
 * both from the backend. Reads try memory first, then the saved JSON, then a default. updateConfig
 * writes both, and requestConfig calls back with whatever getAppConfig gives at that moment.
 */
package com.mitabex.basic.config

import com.google.gson.Gson
import com.mitabex.basic.model.AppConfig
import com.mitabex.basic.model.LoginRedPack
import com.mitabex.basic.net.api.service.ApiService
import com.torbebex.basic.utils.params.Param
import io.reactivex.schedulers.Schedulers

/**
 * The app's configuration: the last one the backend sent, kept on the device, or the defaults.
 */
object AppConfigHelper {
    private val cache = Param("app_config", "config", "")
    private val gson = Gson()

    @Volatile
    private var config: AppConfig? = null

    @get:JvmName("instanceValue")
    val instance: AppConfigHelper
        get() = this

    @JvmStatic
    fun getInstance(): AppConfigHelper = this

    /**
     * Empty or unparsable saved text yields a fresh AppConfig. The chosen value is stored in
     * config, so later reads skip parsing.
     */
    @JvmStatic
    fun getAppConfig(): AppConfig = config ?: (cache.value.takeIf { it.isNotEmpty() }
        ?.let { runCatching { gson.fromJson(it, AppConfig::class.java) }.getOrNull() } ?: AppConfig()).also { config = it }

    @JvmStatic
    fun getConfig(): AppConfig = getAppConfig()

    /** Keeps the backend's configuration for this and later runs. */
    @JvmStatic
    fun updateConfig(appConfig: AppConfig) {
        config = appConfig
        // Memory is updated before the saved text, so reads in this run see the new value at once.
        cache.value = gson.toJson(appConfig)
    }

    /** Fetches the configuration from the backend, then calls back with the one in force. */
    @JvmStatic
    fun requestConfig(callback: ((AppConfig) -> Unit)? = null) {
        ApiService.requestService.requestAppConfig()
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                result.data?.takeIf { result.checkRequestSuccess() }?.let { updateConfig(it) }
                // Only a successful answer with data replaces the config; otherwise the callback
                // gets the cached or default one. No observeOn is applied, so the callback is not
                // moved to the main thread.
                callback?.invoke(getAppConfig())
            }, {
                callback?.invoke(getAppConfig())
            })
    }

    val loginRedPack: LoginRedPack?
        get() = getAppConfig().getLoginRedPack()

    val agreePrivacy: Int
        get() = getAppConfig().getAgreePrivacy()

    val bookMallHomeChannel: List<String>
        get() = getAppConfig().book_mall_home_channel.orEmpty()

    fun loadPolicyUrl(): String = getAppConfig().loadPolicyUrl()

    fun loadPrivacyUrl(): String = getAppConfig().loadPrivacyUrl()
}
