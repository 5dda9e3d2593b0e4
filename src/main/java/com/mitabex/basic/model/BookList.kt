/*
 * Every field is nullable and starts null, so code that shows a book must handle any of them being
 * missing. is_serial, book_score and read_num have no default either.
 */
package com.mitabex.basic.model

import com.torbebex.basic.bean.History

/**
 * A book in a book-city card or a search result. history is the local reading record, when the
 * user has one.
 */
class BookList {
    var book_id: String? = null
    var book_name: String? = null
    var cover: String? = null
    var author: String? = null
    var intro: String? = null
    var long_intro: String? = null
    var category: String? = null
    var is_serial: Boolean? = null
    var book_score: Double? = null
    var read_num: Long? = null
    var history: History? = null
}
