package com.media.vortex.gromore.helper

import cn.almenex.vortex.gromore.tracker.GMMediaTracker
import com.media.vortex.basic.media.improve.MediaImproveProxy

/** Helpers shared by the GroMore custom networks. */
object GMCommonHelper {

    /** The GM reward video now on screen, if any. */
    fun findRewardVideoMediaGM(): MediaImproveProxy? = GMMediaTracker.current
}
