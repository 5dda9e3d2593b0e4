/*
 * Search screen that attaches the search presenter and starts it. It is launched through a helper
 * that puts the hot word and the last-search flag into the intent under fixed extra keys.
 */
package com.renrezo.searchbook.activity

import android.content.Context
import android.content.Intent

import com.renrilio.ninenine.R

class SearchBookActivity : BaseSearchActivity() {
  override fun initPresenter() {
    attachPresenter(getSearchPresenter())
    getSearchPresenter().start()
  }

  override fun getLayoutId(): Int {
    return R.layout.av
  }

  companion object {
    fun startActivity(context: Context, hotWord: String, showLastSearch: Boolean = false) {
      val intent = Intent(context, SearchBookActivity::class.java)
      intent.putExtra("hotWord", hotWord)
      intent.putExtra("isShowLastSearch", showLastSearch)
      context.startActivity(intent)
    }
  }
}
