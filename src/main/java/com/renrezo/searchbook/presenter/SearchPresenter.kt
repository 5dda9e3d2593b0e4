/*
 * Bundles the history, result and suggestion presenters for one BaseSearchActivity and passes its
 * onCreate and onDestroy on to each. onCreate must come before start, because start fetches the
 * hot words through the model that onCreate makes; without it, no hot words are asked for. start
 * then loads the history and, when showLastSearch is set, searches the newest history entry.
 */
package com.renrezo.searchbook.presenter

import com.mitabex.basic.bean.HotWordBean
import com.renrezo.base.BasePresenter
import com.renrezo.searchbook.activity.BaseSearchActivity
import com.renrezo.searchbook.interfaces.OnResultListener
import com.renrezo.searchbook.model.HistoryModel
import com.renrezo.searchbook.model.SuggestModel

/**
 * The search screen's presenter: it holds the history, result and suggestion presenters, and on
 * start shows the hot words and the history, then searches the last keyword again when asked to.
 */
class SearchPresenter(private var view: BaseSearchActivity?, private val showLastSearch: Boolean) : BasePresenter {
    val historyPresenter = HistoryPresenter(view)
    /**
     * The result presenter needs a non-null view, so a null view throws here.
     */
    val resultPresenter = SearchResultPresenter(view!!)
    val suggestPresenter = SuggestPresenter(view)

    private var suggestModel: SuggestModel? = null

    fun start() {
        suggestModel?.fetchHotWords(object : OnResultListener<List<HotWordBean>> {
            override fun onSuccess(result: List<HotWordBean>) {
                view?.showHotWords(result)
            }
        })
        historyPresenter.loadHistory()
        if (showLastSearch) {
            HistoryModel().getHistory().firstOrNull()?.let { resultPresenter.search(it) }
        }
    }

    override fun onCreate() {
        suggestModel = SuggestModel()
        historyPresenter.onCreate()
        resultPresenter.onCreate()
        suggestPresenter.onCreate()
    }

    override fun onDestroy() {
        // The search stops before the presenters end. view is cleared, so a late hot-word answer
        // shows nothing.
        resultPresenter.stopSearch()
        historyPresenter.onDestroy()
        resultPresenter.onDestroy()
        suggestPresenter.onDestroy()
        suggestModel = null
        view = null
    }
}
