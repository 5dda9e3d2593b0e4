package com.renrezo.searchbook.view

/**
 * 搜索历史展示view接口
 */
interface IHistoryView : IBaseView {

    /** The saved keywords, the latest first. */
    fun showHistory(history: List<String>)

}
