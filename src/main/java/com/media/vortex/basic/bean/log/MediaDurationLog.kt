/*
 * A process-wide object. appDurationTime is measured against appEntryTime each time it is read.
 */
package com.media.vortex.basic.bean.log

/**
 * How long the app has been in use: when it was entered and for how long (ms).
 */
object MediaDurationLog {
    /**
     * Taken when the object is first used, unless a caller assigns a new entry time.
     */
    var appEntryTime: Long = System.currentTimeMillis()

    val appDurationTime: Long
        get() = System.currentTimeMillis() - appEntryTime
}
