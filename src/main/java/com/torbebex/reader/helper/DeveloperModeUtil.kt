/*
 * Reads the global DEVELOPMENT_SETTINGS_ENABLED setting; a missing value defaults to 0, which
 * reads as off.
 */
package com.torbebex.reader.helper

import android.content.Context
import android.provider.Settings

/**
 * Tells whether the device's developer options are switched on.
 */
object DeveloperModeUtil {

    fun isDeveloperModeEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0
}
