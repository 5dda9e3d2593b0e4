package com.torbebex.reader.bean.reader

/**
 * One sentence to speak: its text and its offset in the chapter content.
 */
data class ListenerPeriod(
    var content: String,
    var offset: Int
)
