/*
 * A plain mutable holder of a book's fields, passed between screens by Java serialization.
 */
package com.torbebex.basic.bean

import java.io.Serializable

/**
 * A book as the app opens it; the reader and the listener take it as the intent extra "book".
 * sequence and offset hold the reading position; bookType is "Network" or "Local".
 */
class Book : Serializable {
    var bookId: String = ""
    var catalogId: String = ""
    var name: String = ""
    var cover: String = ""
    var description: String = ""
    var author: String = ""
    var avatar: String = ""
    var wordNumber: Int = 0
    var serial: Boolean = false
    var score: Float = 0.0f
    var scoreNumber: Int = 0
    var readNumber: Int = 0
    var majorCategory: String = ""
    var minorCategory: String = ""
    var chapterCount: Int = 0
    var categories: ArrayList<String> = ArrayList()
    var followNumber: Int = 0
    /**
     * Starts at -1, the same chapter value a fresh Position(bookId) starts with.
     * BookDetail.transform leaves this field, offset and bookType at these defaults.
     */
    var sequence: Int = -1
    var offset: Int = 0
    var bookType: String = "Network"
}
