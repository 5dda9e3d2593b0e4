package com.mitabex.basic.network

import okhttp3.ConnectionPool
import okhttp3.Dispatcher

/**
 * Connection pool and dispatcher shared by every HTTP client of the app.
 */
object YouthApiServiceConfig {
    private val connectionPool = ConnectionPool()
    private val dispatcher = Dispatcher()

    @JvmStatic
    fun getConnectionPool(): ConnectionPool = connectionPool

    @JvmStatic
    fun getDispatcher(): Dispatcher = dispatcher
}
