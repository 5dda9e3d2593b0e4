/*
 * Converts org.json trees into plain Kotlin maps and lists by walking them recursively.
 */
package com.torbebex.basic.extensions

import org.json.JSONArray
import org.json.JSONObject

/**
 * The JSON object in this text as a map. Whole numbers come out as Int (Long past its range),
 * nested objects as maps and arrays as lists; text that is not a JSON object gives an empty map.
 */
fun String?.toHashMap(): HashMap<String, Any?> {
    if (this.isNullOrBlank()) return HashMap()
    // JSONObject throws on malformed text or on a top-level array such as [1], and the catch turns
    // that into an empty map.
    return try {
        jsonToMap(JSONObject(this))
    } catch (e: Exception) {
        HashMap()
    }
}

private fun jsonToMap(json: JSONObject): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    for (key in json.keys()) map[key] = jsonValue(json.get(key))
    return map
}

private fun jsonValue(value: Any?): Any? = when (value) {
    // JSONObject.NULL, the sentinel org.json uses for JSON null, becomes a real null.
    JSONObject.NULL -> null
    is JSONObject -> jsonToMap(value)
    is JSONArray -> (0 until value.length()).map { jsonValue(value.get(it)) }
    is Long -> if (value in Int.MIN_VALUE..Int.MAX_VALUE) value.toInt() else value
    else -> value
}
