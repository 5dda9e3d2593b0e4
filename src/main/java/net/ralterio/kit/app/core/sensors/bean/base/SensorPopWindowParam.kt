package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

/**
 * A pop-up shown.
 */
@Keep
class SensorPopWindowParam(
    val pop_name: String,
    val pop_title: String,
    val pop_source: String,
) : SensorBaseParam("popWindow", "弹窗曝光")
