package com.mitabex.basic

/**
 * The app's built-in addresses.
 */
object AppCons {

    /** The backend's built-in address, used when no server setting is made. */
    @JvmStatic
    fun getCommonURLPrefix(): String = "https://api.ninenine.example/"
}
