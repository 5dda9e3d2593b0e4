/*
 * Provides shared helpers for dp/px conversion, lenient number parsing, JSON conversion, MD5
 * hashing, byte-size text and debounced clicks. They exist both as top-level functions and as
 * members of the CommonUtils object, which forwards to them.
 */
package cn.almenex.vortex.basic.util

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import cn.almenex.vortex.basic.app.ClickGuard
import com.google.gson.Gson
import com.media.vortex.basic.helper.resource.MediaResource
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.pow
import org.json.JSONArray
import org.json.JSONObject

var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
val gson = Gson()

/**
 * Adds 0.5 before truncating in order to round: at density 2.75, 10 becomes 27.5 + 0.5 = 28.
 */
fun Number.dpToPx(): Int =
    (this.toFloat() * MediaResource.getDensity() + 0.5f).toInt()

/** [dpToPx] as a Float, for drawing. */
fun dpToPx(value: Number): Float = value.dpToPx().toFloat()

fun Number.pxToDp(): Int =
    (this.toFloat() / MediaResource.getDensity() + 0.5f).toInt()

/**
 * Text that does not parse gives 0f. Null takes the toString branch, whose text does not parse
 * either, so it also gives 0f.
 */
fun Any?.toFloat(): Float = when (this) {
    is Number -> toFloat()
    is String -> toFloatOrNull() ?: 0f
    else -> toString().toFloatOrNull() ?: 0f
}

/**
 * True only when both the self check and the calling-or-self check grant the permission.
 */
fun Context.hasPermission(permission: String): Boolean {
    val res0 = checkSelfPermission(permission)
    val res1 = checkCallingOrSelfPermission(permission)
    val res = res0 == PackageManager.PERMISSION_GRANTED && res1 == PackageManager.PERMISSION_GRANTED
    return res
}

fun View.setSafeClickListener(callback: View.OnClickListener) {
    setOnClickListener {
        onSafeClick(callback, it)
    }
}

fun toJson(any: Any?): String {
    if (any == null) return ""
    return gson.toJson(any)
}

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level toJson(Any?), which
 * compiles to the same signature.
 */
@JvmName("toJsonOf")
fun Any?.toJson(): String = toJson(this)

/**
 * Skips empty keys and JSON null values and stores nested arrays as their JSON text, while nested
 * objects stay JSONObject. For {"a":1,"b":null,"c":[1,2]} the map holds a=1 and c="[1,2]". A parse
 * error is printed, and the map is returned as filled so far.
 */
fun jsonToMap(json: String?): HashMap<String, Any> {
    val map = hashMapOf<String, Any>()
    if (json.isNullOrEmpty()) {
        return map
    }
    try {
        val obj = JSONObject(json)
        val keys = obj.keys()
        while (keys.hasNext()) {
            val key1 = keys.next()
            if (key1.isNullOrEmpty()) continue
            val value = obj.opt(key1)
            if (JSONObject.NULL == value) continue
            val value0 = if (value is JSONArray) {
                value.toString()
            } else {
                value
            }
            map[key1] = value0
        }
        return map
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return map
}

/**
 * Masks each byte to 0..255 and pads it to two hex digits, so byte -1 gives "ff" and byte 10 gives
 * "0a". The result is a 32-character lowercase string, or an empty string on any failure.
 */
fun String.md5(): String {
    try {
        val digest = MessageDigest.getInstance("MD5")
        val bytes = digest.digest(toByteArray())
        val stringBuffer = StringBuffer()
        for (b in bytes) {
            var hexString = Integer.toHexString(b.toInt() and 0xFF)
            if (hexString.length < 2)
                hexString = "0" + hexString
            stringBuffer.append(hexString)
        }
        return stringBuffer.toString()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return ""
}

private fun onSafeClick(onClickListener: View.OnClickListener, view: View) {
    // The callback is skipped whenever ClickGuard reports a rapid click for this view.
    if (ClickGuard.instance.isRapidClick(view, 800)) return
    onClickListener.onClick(view)
}

fun formatBytes(bytes: Long): String {
    if (bytes <= 0) return "0B"

    val units = arrayOf("B", "kB", "MB", "GB", "TB")

    // The floor of the base-1024 logarithm picks the unit: 1536 bytes gives 1, and 1536 / 1024 =
    // 1.5 formats as "1.5 kB".
    val digitGroups = (kotlin.math.log10(bytes.toDouble()) / kotlin.math.log10(1024.0)).toInt()

    val sizeNumber = bytes / 1024.0.pow(digitGroups.toDouble())

    val df = DecimalFormat("#,##0.##")

    val formattedSize = df.format(sizeNumber)

    return "$formattedSize ${units[digitGroups]}"
}

/**
 * Null and non-numeric text give -1, the same result as the text "-1".
 */
fun toInt(text: String?): Int {
    return try {
        text?.toIntOrNull() ?: -1
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

/**
 * The same helpers as members, the form most callers use.
 */
object CommonUtils {
    val dateFormat: SimpleDateFormat
        get() = cn.almenex.vortex.basic.util.dateFormat

    /**
     * Qualified names reach the top-level functions; an unqualified call with the same name would
     * resolve to this member itself.
     */
    fun toJson(any: Any?): String = cn.almenex.vortex.basic.util.toJson(any)

    fun serialize(any: Any?): String = toJson(any)

    fun jsonToMap(json: String?): HashMap<String, Any> = cn.almenex.vortex.basic.util.jsonToMap(json)

    fun deserialize(json: String?): HashMap<String, Any> = jsonToMap(json)

    fun setSafeClickListener(view: View, callback: View.OnClickListener) = view.setSafeClickListener(callback)

    /**
     * Returns Int, unlike the top-level dpToPx(Number), which returns Float.
     */
    fun dpToPx(value: Number): Int = value.dpToPx()

    fun toFloat(value: Any?): Float = value.toFloat()

    fun md5(text: String): String = text.md5()

    /**
     * Trims before parsing; null or unparsable text gives 0.0.
     */
    fun parseDouble(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0

    fun getDayFormat(): String = dateFormat.format(java.util.Date())
}
