/*
 * Describes one preload slot; isValid rejects an empty type, an empty position and a count of zero
 * or less.
 */
package com.torbebex.reader.manager.bean

/**
 * One reader ad to preload: its type (Splash, DrawFeedExpress, Mixed, ListFlow), position and how
 * many to keep. The key names it in the preload cache.
 */
class ReaderPreloadConfig(val type: String, val positionId: String, val count: Int) {

    val key: String
        get() = "$type-$positionId"

    fun isValid(): Boolean = type.isNotEmpty() && positionId.isNotEmpty() && count > 0

    override fun toString(): String = "ReaderPreloadConfig(type=$type, positionId=$positionId, count=$count)"
}
