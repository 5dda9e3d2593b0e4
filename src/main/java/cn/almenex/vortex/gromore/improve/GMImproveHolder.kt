/*
 * Both properties read GMMediaTracker.current on every access. They give whichever media is
 * current then, or null after it is removed.
 */
package cn.almenex.vortex.gromore.improve

import cn.almenex.vortex.gromore.tracker.GMMediaTracker
import com.media.vortex.basic.media.improve.MediaImproveProxy

/** The improve proxy of the GM reward video now on screen, as the GroMore custom networks reach it. */
object GMImproveHolder {

    val mediaImprove: MediaImproveProxy?
        get() = GMMediaTracker.current

    val mediaImproveProxy: MediaImproveProxy?
        get() = mediaImprove
}
