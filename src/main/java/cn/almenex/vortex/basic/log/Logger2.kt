/*
 * Forwards messages to android.util.Log at the matching level under the tag TAG-target, e.g.
 * DTMedia-Ad. Messages are dropped unless testMode or enabled in SdkFlags is true; both flags are
 * read on every call, so changing them takes effect at once.
 */
package cn.almenex.vortex.basic.log

import android.util.Log
import cn.almenex.vortex.basic.state.SdkFlags

internal object Logger2 {
    /**
     * A mutable prefix shared by every tag.
     */
    var TAG: String = "DTMedia"

    fun debug(target: String, message: String) {
        if (SdkFlags.testMode || SdkFlags.enabled) Log.d("$TAG-$target", message)
    }

    fun error(target: String, message: String) {
        if (SdkFlags.testMode || SdkFlags.enabled) Log.e("$TAG-$target", message)
    }

    fun info(target: String, message: String) {
        if (SdkFlags.testMode || SdkFlags.enabled) Log.i("$TAG-$target", message)
    }

    fun verbose(target: String, message: String) {
        if (SdkFlags.testMode || SdkFlags.enabled) Log.v("$TAG-$target", message)
    }

    fun warn(target: String, message: String) {
        if (SdkFlags.testMode || SdkFlags.enabled) Log.w("$TAG-$target", message)
    }

    fun warnThrowable(target: String, throwable: Throwable) {
        if (SdkFlags.testMode || SdkFlags.enabled) Log.w("$TAG-$target", throwable)
    }

}
