/*
 * Reads "serial", "1" or "true" as serial and anything else, null included, as finished. Writing
 * back gives only "serial" or "end".
 */
package com.mitabex.basic.db.migration

import androidx.room.TypeConverter

/**
 * Reads the old status column into serial: "serial" (or 1) means still being written.
 */
class StatusConverter {

    @TypeConverter
    fun toSerial(status: String?): Boolean = status == "serial" || status == "1" || status == "true"

    @TypeConverter
    fun fromSerial(serial: Boolean): String = if (serial) "serial" else "end"
}
