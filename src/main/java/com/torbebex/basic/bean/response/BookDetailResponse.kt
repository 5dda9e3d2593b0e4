/*
 * Gson target whose recommend list stays null when the response has no recommend key.
 */
package com.torbebex.basic.bean.response

import com.torbebex.basic.bean.response.actual.BookDetail

/**
 * Book details with recommendations: other books to read (at a book's end).
 */
class BookDetailResponse {
    var recommend: List<BookDetail>? = null
}
