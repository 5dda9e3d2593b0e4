/*
 * Converts a category list to JSON text and back for Room. A null list is stored as an empty JSON
 * array, and null or empty text reads back as an empty list.
 */
package com.mitabex.basic.db.migration

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room converter for a list of categories, stored as a JSON array.
 */
class CategoriesConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromCategories(categories: ArrayList<String>?): String = gson.toJson(categories ?: ArrayList<String>())

    @TypeConverter
    fun toCategories(json: String?): ArrayList<String> =
        if (json.isNullOrEmpty()) ArrayList() else gson.fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
}
