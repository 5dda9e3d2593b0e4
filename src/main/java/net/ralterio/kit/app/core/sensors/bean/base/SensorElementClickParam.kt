package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

/**
 * A click on a page element.
 */
@Keep
class SensorElementClickParam(
    val page_name: String,
    val element_name: String,
    val element_content: String,
) : SensorBaseParam("elementClick", "元素点击")
