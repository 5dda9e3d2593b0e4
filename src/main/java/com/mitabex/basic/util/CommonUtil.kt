/*
 * Stores four identity values that init sets. The setters are private, so only init can change
 * them, and before init they read as empty strings and 0.
 */
package com.mitabex.basic.util

/**
 * The app's identity as the Application gives it at start.
 */
object CommonUtil {
    var packageNameId: String = ""
        private set
    var versionName: String = ""
        private set
    var versionCode: Int = 0
        private set
    var checkTimestamp: Long = 0L
        private set

    @JvmStatic
    fun init(packageNameId: String, versionName: String, versionCode: Int, checkTimestamp: Long) {
        this.packageNameId = packageNameId
        this.versionName = versionName
        this.versionCode = versionCode
        this.checkTimestamp = checkTimestamp
    }
}
