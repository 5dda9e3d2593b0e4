/*
 * Caches sentence-split chapters by catalog index. Every access is synchronized, so threads share
 * one consistent map.
 */
package com.torbebex.reader.listener

import com.torbebex.reader.bean.reader.ListenerSeparated

/**
 * The chapters of the book being listened to, split into the sentences the engine speaks, kept by
 * the chapter's index in the catalog. Only the chapters near the one being spoken are kept.
 */
object ListenerDataManager {
    private const val KEEP_DISTANCE = 2

    private val separated = HashMap<Int, ListenerSeparated>()

    @Synchronized
    fun put(index: Int, chapter: ListenerSeparated) {
        separated[index] = chapter
        // Each put evicts entries more than two chapters away: putting 10 keeps 8 through 12 and
        // drops 7 and 13.
        separated.keys.removeAll { Math.abs(it - index) > KEEP_DISTANCE }
    }

    @Synchronized
    fun get(index: Int): ListenerSeparated? = separated[index]

    @Synchronized
    fun reset() {
        separated.clear()
    }
}
