/*
 * Keeps the Application handed to init and returns it as a Context. Reading it before init throws
 * UninitializedPropertyAccessException, and a later init replaces the stored one.
 */
package com.torbebex.basic

import android.app.Application
import android.content.Context

/**
 * The application context for code that has none of its own. ReadApplication sets it at start.
 */
object BasicApplication {
    private lateinit var application: Application

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun getContext(): Context = application

    @JvmStatic
    fun appContext(): Context = application
}
