/*
 * A Gson-serializable database row in which title and type identify the entry, value holds a JSON
 * payload and time holds a millisecond timestamp. transformValue turns the payload into a typed
 * object and returns null instead of throwing, so callers can treat null as no usable data.
 */
package com.media.vortex.basic.database.bean

import cn.almenex.vortex.basic.util.CommonUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.io.Serializable

class Information : Serializable {

    @SerializedName("title")
    var title = ""

    @SerializedName("type")
    var type = ""

    @SerializedName("value")
    var value = ""

    @SerializedName("time")
    var time = 0L

    fun checkTimeToday(): Boolean {
        return CommonUtils.getDayFormat().format(time) == CommonUtils.dateFormat.format(System.currentTimeMillis())
    }

    /**
     * Checks only title and value; type and time may hold anything.
     */
    fun checkParamsValidity(): Boolean {
        return title.isNotEmpty() && value.isNotEmpty()
    }

    override fun toString(): String {
        return "Information(title='$title', type='$type', value='$value', time=$time)"
    }

    fun <T> transformValue(className: Class<T>): T? {
        return if (value.isEmpty()) {
            null
        } else {
            try {
                // Builds a new Gson on each call; any Exception, such as malformed JSON, is logged
                // and becomes null.
                Gson().fromJson(value, className)
            } catch (e: Exception) {
                MediaPrivateLogger.instance.error("Information", "解析失败: Exception=${e.message}")
                e.printStackTrace()
                null
            }
        }
    }

}
