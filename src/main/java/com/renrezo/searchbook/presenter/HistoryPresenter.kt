/*
 * Passes search history from a HistoryModel to an IHistoryView. onCreate must run first, because
 * before that the model is null and every call does nothing. onDestroy releases both the model and
 * the view.
 */
package com.renrezo.searchbook.presenter

import com.renrezo.base.BasePresenter
import com.renrezo.searchbook.model.HistoryModel
import com.renrezo.searchbook.view.IHistoryView

/**
 * 历史搜索结果展示Presenter
 */
class HistoryPresenter(private var view: IHistoryView?) : BasePresenter{

    private var historyModel: HistoryModel? = null

    fun loadHistory() {
        view?.showLoading()

        // With no model the view gets an empty list, still between showLoading and hideLoading.
        view?.showHistory(historyModel?.getHistory() ?: ArrayList())

        view?.hideLoading()
    }

    fun clearHistory() {
        historyModel?.clear()
    }

    fun deleteHistory(index: Int) {
        historyModel?.delete(index)
    }

    /**------------------------------基础生命周期方法-----------------------------*/


    override fun onCreate() {
        historyModel = HistoryModel()
    }

    override fun onDestroy() {
        historyModel = null
        view = null
    }

}
