/*
 * Implemented by the view of a paged search. The two page methods take an empty list as meaning no
 * match or no more pages.
 */
package com.renrezo.searchbook.interfaces

import com.mitabex.basic.model.BookList

/**
 * What a search shows: the keyword searched, then its first page, the pages after it, or a failure.
 * SearchResultModel calls back on the main thread.
 */
interface OnSearchResult {
    fun showKeyWord(keyWord: String)

    /** The first page; empty when no book matches. */
    fun showSearchResult(books: List<BookList>)

    /** The page after the ones shown; empty when there is no more. */
    fun showNextPage(books: List<BookList>)

    fun showSearchFail()
}
