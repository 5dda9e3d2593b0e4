package com.renrezo.base.utils

import com.torbebex.basic.BasicVariable

/** True while ads may show: not for users who read without them. */
fun isMediaEnabled(): Boolean = !BasicVariable.isMediaDisabled()
