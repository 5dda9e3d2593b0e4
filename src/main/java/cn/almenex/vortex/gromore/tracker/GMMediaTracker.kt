/*
 * Keeps one shared reference to the current reward video, set directly and cleared by id.
 */
package cn.almenex.vortex.gromore.tracker

import com.media.vortex.basic.media.improve.MediaImproveProxy

/**
 * Which GM reward video is on screen now: a GroMore custom network shown inside it forwards its
 * improve status to that media.
 */
object GMMediaTracker {

    /**
     * Volatile, so a write on one thread is seen by readers on others.
     */
    @Volatile
    var current: MediaImproveProxy? = null

    /** Forgets the media with this id if it is the current one. */
    fun removeMedia(mediaId: String) {
        // A different id leaves current untouched.
        if (current?.mediaId == mediaId) current = null
    }
}
