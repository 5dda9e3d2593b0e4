/*
 * Holds one card: a layout code, an optional heading and the books it lists.
 */
package com.mitabex.basic.model

/**
 * One card of a book-city channel; view_type tells how it shows.
 */
class BookCityListItem {
    var view_type: Int = 0
    var title: String? = null
    var books: List<BookList>? = null
}
