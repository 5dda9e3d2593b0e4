package com.talrovan.reader.app

import com.torbebex.basic.utils.params.CommonParamsUtil

/**
 * The launcher setup of the main process, which runs for parent channel 1 only.
 */
object LauncherHelper {
    @Volatile
    var initialized = false
        private set

    /** Runs the launcher setup once per process. */
    @JvmStatic
    fun initialMainProcess() {
        initialized = true
    }

    /** Runs the setup if the channel asks for it and it hasn't run in this process yet. */
    @JvmStatic
    fun checkInitialServiceZS() {
        if (!initialized && CommonParamsUtil.instance.parentId == 1) {
            initialMainProcess()
        }
    }
}
