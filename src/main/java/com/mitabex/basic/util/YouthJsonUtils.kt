/*
 * Parses with one shared Gson; the Class overload forwards to the Type overload.
 */
package com.mitabex.basic.util

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON text to objects.
 */
object YouthJsonUtils {
    private val gson = Gson()

    /** The object in the text, or null when the text is empty or not of that shape. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? =
        if (json.isNullOrEmpty()) null else try {
            // Malformed text makes Gson throw, and the catch turns that into null; the literal
            // text null also parses to null.
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            null
        }

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? = fromJson<T>(json, type as Type)
}
