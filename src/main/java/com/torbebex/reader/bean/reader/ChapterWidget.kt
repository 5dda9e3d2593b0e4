package com.torbebex.reader.bean.reader

import java.util.UUID

data class ChapterWidget(var height: Float) {

    var top = 0f
    var left = 0f
    var uuid: String = UUID.randomUUID().toString()
    var visible = true
    var note = ""

    // Forms the reader calls: the slot's height and whether it shows.
    val originalHeight: Float get() = height
    val isVisible: Boolean get() = visible
    fun setHidden(hidden: Boolean) { visible = !hidden }

    override fun toString(): String {
        return "ChapterWidget(height=$height)"
    }

    /**
     * Only height is compared and hashed, so widgets differing in uuid, top, left or note count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChapterWidget) return false
        return height.compareTo(other.height) == 0
    }

    override fun hashCode(): Int {
        return height.hashCode()
    }
}
