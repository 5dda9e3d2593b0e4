/*
 * Fetches search suggestions through a SuggestModel and forwards successful results to the view.
 * The listener is created fresh for each query, and every fetch result is shown.
 */
package com.renrezo.searchbook.presenter

import com.renrezo.base.BasePresenter
import com.renrezo.searchbook.interfaces.OnResultListener
import com.renrezo.searchbook.model.SuggestModel
import com.renrezo.searchbook.view.ISuggestView

/**
 * 描述: 搜索建议结果展示Presenter
 */
class SuggestPresenter(private var view: ISuggestView?) : BasePresenter{

    private var suggestModel: SuggestModel? = null

    fun loadSuggestions(finalQuery: String) {
        suggestModel?.fetch(finalQuery, object : OnResultListener<ArrayList<Any>> {
            override fun onSuccess(result: ArrayList<Any>) {
                // After onDestroy the view is null, so a result that arrives late is dropped.
                view?.showSuggestions(result)
            }

            override fun onFail() {
                // A failure uses the listener's default handling, and nothing reaches the view.
                super.onFail()
            }
        })
    }

    /**------------------------------基础生命周期方法-----------------------------*/

    override fun onCreate() {
        suggestModel = SuggestModel()
    }

    override fun onDestroy() {
        suggestModel = null
        view = null
    }

}
