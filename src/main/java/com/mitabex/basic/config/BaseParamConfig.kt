package com.mitabex.basic.config

import com.torbebex.basic.utils.params.ReaderParamsUtil

/**
 * Base parameters the reader lays text out with.
 */
object BaseParamConfig {

    /** The reader's font size, in sp. */
    @JvmStatic
    fun fontScale(): Int = ReaderParamsUtil.fontSize().value()
}
