/*
 * Runs book searches and records each keyword in history. Both models are created in onCreate and
 * released in onDestroy, so calls made outside that window skip the model work. The view is
 * non-null and is never released here, so it is handed straight to the search model for results.
 */
package com.renrezo.searchbook.presenter

import com.renrezo.base.BasePresenter
import com.renrezo.searchbook.model.HistoryModel
import com.renrezo.searchbook.model.SearchResultModel
import com.renrezo.searchbook.view.ISearchResultView
import net.ralterio.kit.utils.runBlock

/**
 * 搜索结果展示Presenter
 */
class SearchResultPresenter(private var view: ISearchResultView) : BasePresenter{

    private var searchModel: SearchResultModel? = null
    private var historyModel: HistoryModel? = null

    /**
     * 搜索
     * @param keyWord 查询关键字
     * @param searchType 查询类型
     */
    fun search(keyWord: String, searchType: String = "0", current: Int = 0) {
        // The loading and keyword updates are wrapped in runBlock, unlike the other view calls
        // here.
        runBlock {
            view.showLoading()
            view.showKeyWord(keyWord)
        }

        // The keyword is saved to history before the search starts, and it is saved even if the
        // search model is null.
        historyModel?.saveHistory(keyWord)

        // The keyword and type are set on the model before startSearch, which itself receives only
        // the view and the page value.
        searchModel?.keyWord = keyWord
        searchModel?.searchType = searchType
        // The page value defaults to 0 for both a new search and loading the next page.
        searchModel?.startSearch(view, current)
    }

    fun loadNextPage(current: Int = 0) {
        searchModel?.loadNext(view, current)
    }

    fun stopSearch() {
        searchModel?.stop()
    }

    fun pauseSearch() {
        searchModel?.pause()
    }

    /**------------------------------基础生命周期方法-----------------------------*/

    override fun onCreate() {
        searchModel = SearchResultModel()
        historyModel = HistoryModel()
    }

    override fun onDestroy() {
        searchModel = null
        historyModel = null
    }

}
