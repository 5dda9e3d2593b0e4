/*
 * Runs paged book searches for keyWord in the background. Each page, or a failure, goes to the
 * view through runBlock after its loading view is hidden. Every request goes into one
 * CompositeDisposable, so pause and stop drop whatever is still running. startSearch drops older
 * requests first, so an earlier search's answer cannot follow the new first page; loadNext adds to
 * the running requests.
 */
package com.renrezo.searchbook.model

import com.mitabex.basic.model.BookList
import com.mitabex.basic.net.api.service.ApiService
import com.renrezo.searchbook.view.ISearchResultView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import net.ralterio.kit.utils.runBlock

/**
 * Searches the backend for keyWord, a page at a time, and hands each page to the view on the main
 * thread. searchType is kept for the caller; the backend's search takes none.
 */
class SearchResultModel {
    var keyWord: String = ""
    var searchType: String = "0"

    private val requests = CompositeDisposable()

    /** Asks for the page after current (0: the first page); a search still running is dropped. */
    fun startSearch(view: ISearchResultView, current: Int) {
        pause()
        // current is the last page shown, so 0 asks for page 1 of up to PAGE_SIZE, 10 books.
        request(view, current + 1) { view.showSearchResult(it) }
    }

    /** Asks for the page after current, the last page the view shows. */
    fun loadNext(view: ISearchResultView, current: Int) {
        request(view, current + 1) { view.showNextPage(it) }
    }

    /** Drops the requests running and forgets the keyword. */
    fun stop() {
        pause()
        keyWord = ""
    }

    /** Drops the requests running; the keyword stays for the next page. */
    fun pause() {
        // clear, unlike dispose, leaves the container usable for later requests.
        requests.clear()
    }

    private fun request(view: ISearchResultView, page: Int, show: (List<BookList>) -> Unit) {
        requests.add(ApiService.instance.searchBooks(keyWord, page, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                runBlock {
                    view.hideLoading()
                    // A null result or a failed check counts as a failure. Successful null data
                    // becomes an empty page.
                    if (result?.checkRequestSuccess() == true) show(result.data.orEmpty()) else view.showSearchFail()
                }
            }, {
                runBlock {
                    view.hideLoading()
                    view.showSearchFail()
                }
            }))
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
