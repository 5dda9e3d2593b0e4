/*
 * One method per outcome; a finished view and an early end are separate calls, the latter with the
 * time left.
 */
package com.media.vortex.basic.bridge.task

/**
 * Told how a flow ad's task (download, install or view the advertised page) went.
 */
interface IVortexMediaTaskListener {
    fun downloadCompleted()
    fun installCompleted()
    fun viewCompleted()

    /** The view ended early: [remainTime] ms were still to go (-1 when unknown). */
    fun viewIncompleted(remainTime: Long)
}
