/*
 * A search results view gets loading control, OnSearchResult callbacks and access to its Activity.
 */
package com.renrezo.searchbook.view

import android.app.Activity
import com.renrezo.searchbook.interfaces.OnSearchResult

/**
 * 搜索结果展示view接口
 */
interface ISearchResultView : IBaseView, OnSearchResult{

    fun getCurrentActivity(): Activity

}
