package com.torbebex.reader.utils

/**
 * Whether the reader's pages answer touches: held off while an ad page counts down.
 */
object ReaderTouchUtils {

    @Volatile
    private var touchEnabled = true

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun isTouchEnabled(): Boolean = touchEnabled
}
