/*
 * Checks search rules without opening the activity. It covers the history presenter's list order,
 * delete and clear, and the spans SearchHelper.highlightKeywords gives for several keys,
 * overlapping matches, empty keys and null text. It also checks the cap on hot words shown by
 * HotWordAdapter. The helper spans turns a Spanned into start, end and colour triples sorted by
 * start.
 */
package com.renrezo.searchbook

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.mitabex.basic.bean.HotWordBean
import com.renrezo.searchbook.adapter.HotWordAdapter
import com.renrezo.searchbook.model.HistoryModel
import com.renrezo.searchbook.presenter.HistoryPresenter
import com.renrezo.searchbook.view.IHistoryView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {

    @Test
    fun historyKeepsTheLatestFirstDeletesOneAndClears() {
        val shown = ArrayList<List<String>>()
        // The fake view only records each list passed to showHistory, so the three loads can be
        // compared at the end.
        val presenter = HistoryPresenter(object : IHistoryView {
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun showHistory(history: List<String>) {
                shown.add(history)
            }
        })
        // Called before any load, following the presenter's lifecycle.
        presenter.onCreate()
        HistoryModel().apply {
            saveHistory("星河")
            saveHistory("剑客")
            saveHistory("星河")
            saveHistory("小镇")
        }

        // Saving 星河, 剑客, 星河, 小镇 gives 小镇, 星河, 剑客: newest first, with a repeated keyword listed
        // once at its latest place. deleteHistory(1) then removes 星河, the entry at index 1 of that
        // list.
        presenter.loadHistory()
        presenter.deleteHistory(1)
        presenter.loadHistory()
        presenter.clearHistory()
        presenter.loadHistory()
        assertEquals(listOf(listOf("小镇", "星河", "剑客"), listOf("小镇", "剑客"), emptyList<String>()), shown)
    }

    @Test
    fun everyKeyIsHighlightedWhereverItMatchesAndEmptyKeysAreSkipped() {
        val text = SearchHelper.highlightKeywords("星河深处的星河", linkedMapOf("星河" to Color.RED, "" to Color.GREEN, "深" to Color.BLUE))
        // 星河 matches at 0 and 5, giving two red spans, and 深 adds a blue one at 2; the empty key
        // adds nothing.
        assertEquals(listOf(Triple(0, 2, Color.RED), Triple(2, 3, Color.BLUE), Triple(5, 7, Color.RED)), spans(text))

        // In aaa, aa matches at 0 and at 1: the search moves on by one character, so overlapping
        // spans are both kept.
        assertEquals(listOf(Triple(0, 2, Color.RED), Triple(1, 3, Color.RED)),
            spans(SearchHelper.highlightKeywords("aaa", linkedMapOf("aa" to Color.RED))))
        assertEquals(emptyList<Triple<Int, Int, Int>>(), spans(SearchHelper.highlightKeywords("星河", linkedMapOf("" to Color.RED))))
        // A null text gives an empty result rather than an exception.
        assertEquals("", SearchHelper.highlightKeywords(null, linkedMapOf("星河" to Color.RED)).toString())
    }

    @Test
    fun atMostSixHotWordsAreShown() {
        val counts = listOf(0, 3, 5, 6, 10).map { size ->
            HotWordAdapter(List(size) { HotWordBean().apply { keyword = "词$it" } }).count
        }
        // The count follows min(size, 6), so 10 words show as 6.
        assertEquals(listOf(0, 3, 5, 6, 6), counts)
    }

    private fun spans(text: Spanned) = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        .map { Triple(text.getSpanStart(it), text.getSpanEnd(it), it.foregroundColor) }
        .sortedBy { it.first }
}
