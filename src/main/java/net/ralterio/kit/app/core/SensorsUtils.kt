/*
 * Writes each analytics event to the info log under the tag SensorsUtils, as the event name
 * followed by the whole param object serialised by Gson, so the subclass's fields appear too.
 */
package net.ralterio.kit.app.core

import android.util.Log
import com.google.gson.Gson
import net.ralterio.kit.app.core.sensors.bean.base.SensorBaseParam

/**
 * Analytics events. There is no analytics service here, so each event goes to the log, under its
 * event name with its properties as JSON.
 */
object SensorsUtils {
    private const val TAG = "SensorsUtils"
    private val gson = Gson()

    @JvmStatic
    fun track(param: SensorBaseParam) {
        Log.i(TAG, "${param.event}: ${gson.toJson(param)}")
    }
}
