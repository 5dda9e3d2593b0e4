/*
 * A suggestion view adds loading control to receiving a list of suggestions of any type.
 */
package com.renrezo.searchbook.view

/**
 * 描述: 搜索建议结果展示view接口
 */
interface ISuggestView : IBaseView {

    fun showSuggestions(suggestions: List<Any>)

}
