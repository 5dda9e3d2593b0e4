package com.torbebex.reader.reader.helper

/**
 * The ad pages inserted into the reader's chapters, by page index; cleared with the page cache.
 */
object ReaderMediaInsertHelper {

    val insertedMarkers = ArrayList<MediaIndexMarker>()

    @Synchronized
    fun reset() {
        insertedMarkers.clear()
    }
}
