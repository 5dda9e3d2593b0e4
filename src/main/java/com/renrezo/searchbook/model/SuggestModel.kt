/*
 * Fetches the first SUGGEST_SIZE books for a typed query and keeps only their non-null names. It
 * also fetches the hot words and wraps each word in a HotWordBean. Both answer a listener through
 * runBlock: onSuccess when the response passes its check, and onFail otherwise or on an error.
 * Nothing here cancels a fetch once started, so an answer can arrive after the text has changed;
 * the caller decides whether to show it.
 */
package com.renrezo.searchbook.model

import com.mitabex.basic.bean.HotWordBean
import com.mitabex.basic.net.api.service.ApiService
import com.renrezo.searchbook.interfaces.OnResultListener
import io.reactivex.schedulers.Schedulers
import net.ralterio.kit.utils.runBlock

/**
 * What the search screen offers before a search: the backend's hot words, and as the user types,
 * the names of the books the typed text finds. Answers come on the main thread.
 */
class SuggestModel {

    /** The names of the first books the query finds. */
    fun fetch(query: String, listener: OnResultListener<ArrayList<Any>>) {
        ApiService.instance.searchBooks(query, 1, SUGGEST_SIZE)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                val names = ArrayList<Any>(result?.data.orEmpty().mapNotNull { it.book_name })
                // The names were built before this check, so they are computed even for a failed
                // response, which still answers onFail.
                runBlock { if (result?.checkRequestSuccess() == true) listener.onSuccess(names) else listener.onFail() }
            }, {
                runBlock { listener.onFail() }
            })
    }

    fun fetchHotWords(listener: OnResultListener<List<HotWordBean>>) {
        ApiService.instance.requestSearchWords()
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                val hotWords = result?.data.orEmpty().map { word -> HotWordBean().apply { keyword = word } }
                runBlock { if (result?.checkRequestSuccess() == true) listener.onSuccess(hotWords) else listener.onFail() }
            }, {
                runBlock { listener.onFail() }
            })
    }

    private companion object {
        const val SUGGEST_SIZE = 8
    }
}
