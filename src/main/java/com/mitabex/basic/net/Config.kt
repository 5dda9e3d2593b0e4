package com.mitabex.basic.net

import android.content.pm.ApplicationInfo
import com.torbebex.basic.BasicApplication

/**
 * Build facts the network layer asks for.
 */
object Config {

    /** True in a debuggable build. */
    @JvmStatic
    fun isDebug(): Boolean =
        BasicApplication.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
