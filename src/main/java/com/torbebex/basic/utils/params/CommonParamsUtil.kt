package com.torbebex.basic.utils.params

import android.content.Context
import android.content.SharedPreferences
import com.torbebex.basic.BasicApplication

/**
 * The app's common parameters, kept on the device.
 */
object CommonParamsUtil {
    private const val PREFERENCES = "common_params"

    private val preferences: SharedPreferences
        get() = BasicApplication.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    @JvmStatic
    val instance: CommonParamsUtil
        get() = this

    /** The parent channel the app was installed under; 0 until one is set. */
    var parentId: Int
        get() = preferences.getInt("parent_id", 0)
        set(value) = preferences.edit().putInt("parent_id", value).apply()
}
