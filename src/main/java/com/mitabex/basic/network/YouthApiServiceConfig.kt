/*
 * Subclasses override baseUrls and the two switches; the defaults give no URLs and both switches
 * off.
 */
package com.mitabex.basic.network

import okhttp3.ConnectionPool
import okhttp3.Dispatcher

/**
 * A service's settings: its base URLs, whether requests bypass any proxy, and whether mock answers
 * are on. The connection pool and dispatcher are shared by every HTTP client of the app.
 */
open class YouthApiServiceConfig {
    open val baseUrls: List<String> = emptyList()

    open fun isUseNoProxy(): Boolean = false

    open fun isEnabled(): Boolean = false

    companion object {
        /**
         * Both are created once per process in the companion, so every OkHttpClient given them
         * reuses the same connections and request threads.
         */
        private val connectionPool = ConnectionPool()
        private val dispatcher = Dispatcher()

        @JvmStatic
        fun getConnectionPool(): ConnectionPool = connectionPool

        @JvmStatic
        fun getDispatcher(): Dispatcher = dispatcher
    }
}
