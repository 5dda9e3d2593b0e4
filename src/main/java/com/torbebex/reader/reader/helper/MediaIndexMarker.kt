/*
 * Mutable pairing of an index with a marker string, with a readable toString.
 */
package com.torbebex.reader.reader.helper

data class MediaIndexMarker(var index: Int, var marker: String) {
    override fun toString(): String {
        return "MediaIndexMarker(index=$index, marker='$marker')"
    }
}
