package com.torbebex.basic.bean.response

import com.torbebex.basic.bean.response.actual.BookDetail

/**
 * Book details with recommendations: the book (on its home page; none at a book's end) and other
 * books to read.
 */
class BookDetailResponse {
    var book: BookDetail? = null

    var recommend: List<BookDetail>? = null
}
