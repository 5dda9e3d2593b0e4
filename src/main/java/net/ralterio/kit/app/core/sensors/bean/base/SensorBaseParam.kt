/*
 * Base for tracked events: it carries an event name and a display name, and track() hands the
 * object itself to SensorsUtils.track.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

import net.ralterio.kit.app.core.SensorsUtils

/**
 * 神策埋点上报基类
 */
@Keep
open class SensorBaseParam(baseEventName: String, baseEventChName: String) {

    @Transient
    var baseEventName = baseEventName

    @Transient
    var baseEventChName = baseEventChName

    /**
     * 事件名
     */
    @Transient
    var event: String? = baseEventName

    /**
     * 事件名称
     */
    var event_name: String? = baseEventChName

    override fun toString(): String {
        return "SensorBaseParam(eventElName='$baseEventName', eventChName='$baseEventChName', event=$event, event_name=$event_name)"
    }

    fun track() {
        SensorsUtils.track(this)
    }
}
