package com.media.vortex.gromore.custom

/**
 * Error codes passed to callLoadFail by the custom loaders. Each value is a number in the 40001 to
 * 40004 range.
 */
object DTVortexErrorCode {
    /**
     * 参数异常
     */
    const val ERROR_INVALID_PARAMS = 40001

    /**
     * 代码位ID 不合法.
     */
    const val ERROR_INVALID_SLOT_ID = 40002

    /**
     * Context 不是 Activity
     */
    const val ERROR_INVALID_CONTEXT = 40003

    /**
     * Platform 不合法
     */
    const val ERROR_INVALID_PLATFORM = 40003

    /**
     * 请求时间间隔过短
     */
    const val ERROR_INTERVAL_TOO_SHORT = 40004


}
