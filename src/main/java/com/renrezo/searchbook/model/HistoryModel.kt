/*
 * Keeps the search keywords as one JSON array string, read and rewritten whole on each change.
 */
package com.renrezo.searchbook.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbebex.basic.utils.params.Param

/**
 * The search history, kept on the device: the latest keyword first, each keyword once.
 */
class HistoryModel {

    /**
     * An empty stored string means no history and is not parsed. A parse that yields null also
     * becomes an empty list.
     */
    fun getHistory(): List<String> =
        history.value.takeIf { it.isNotEmpty() }?.let { gson.fromJson<List<String>>(it, listType) }.orEmpty()

    /** Puts the keyword first, dropping its earlier place. */
    fun saveHistory(keyWord: String) {
        // For a history of b, a, saving a writes a, b.
        write(listOf(keyWord) + getHistory().filter { it != keyWord })
    }

    /** Deletes the keyword at index, as getHistory lists them. */
    fun delete(index: Int) {
        // An index outside the list makes removeAt throw IndexOutOfBoundsException.
        write(getHistory().toMutableList().apply { removeAt(index) })
    }

    fun clear() {
        write(emptyList())
    }

    private fun write(keyWords: List<String>) {
        history.value = gson.toJson(keyWords)
    }

    private companion object {
        /**
         * Shared by every instance, so a new HistoryModel sees what any other one saved.
         */
        val history = Param("search_history", "history", "")
        val gson = Gson()
        val listType = object : TypeToken<List<String>>() {}.type
    }
}
