/*
 * Declares the two calls, onCreate and onDestroy, that bracket a presenter's life.
 */
package com.renrezo.base

/**
 * A presenter, started and stopped with its screen.
 */
interface BasePresenter {
    fun onCreate()

    fun onDestroy()
}
