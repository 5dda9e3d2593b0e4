/*
 * Drives SearchBookActivity against a local backend. Hot words fill the box's hint and are
 * searched when the button is pressed with no text, and typing shows suggestions. Results are
 * highlighted, paged to an end footer and saved to history. The last search is replayed on
 * request, and tapping a result opens its cover. Each test opens the activity through its own
 * startActivity, so the extras arrive as a real caller would send them. It then waits on the main
 * looper with idleUntil until the view it checks changes.
 */
package com.renrezo.searchbook

import com.media.vortex.basic.idleUntil
import android.app.Activity
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.util.sp.DebugSpUtils
import com.renrezo.searchbook.activity.SearchBookActivity
import com.renrezo.searchbook.adapter.BookSearchResultItemAdapter
import com.renrezo.searchbook.model.HistoryModel
import com.renrilio.ninenine.R
import com.torbebex.basic.BasicResource
import com.torbebex.reader.module.cover.CoverActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class SearchBookActivityTest {

    @Before
    fun pointAtTheStandIn() {
        DebugSpUtils.serverUrl.value = BackendServer.start().url()
        // HistoryModel keeps its data outside the activity, so leftovers from another test would
        // change the history assertions.
        HistoryModel().clear()
    }

    @Test
    fun theHotWordIsSearchedAndItsResultsAreHighlightedAndPaged() {
        val activity = open("星河")
        val hotWords = activity.view<GridView>(R.id.search_hot_words)
        // Waits until the hot words have arrived and filled the grid.
        waitFor { hotWords.adapter?.count == 5 }
        assertEquals("星河", activity.view<EditText>(R.id.search_input).hint.toString())

        // The input is still empty, so the search uses the hot word shown as the hint.
        activity.view<View>(R.id.search_button).performClick()
        val footer = activity.view<TextView>(R.id.search_result_footer)
        // The footer turns visible only once paging has reached its end.
        waitFor { footer.visibility == View.VISIBLE }

        // The second page was asked for once the first one showed, and it was empty.
        assertEquals("没有更多了", footer.text.toString())
        val adapter = activity.view<RecyclerView>(R.id.search_result_list).adapter as BookSearchResultItemAdapter
        assertEquals(listOf("星河旅人"), adapter.books.map { it.book_name })
        val row = activity.view<RecyclerView>(R.id.search_result_list).findViewHolderForAdapterPosition(0)
            as BookSearchResultItemAdapter.InnerItemHolder
        // With the keyword 星河, the name 星河旅人 gets one span from 0 to 2 and the intro one from 3 to
        // 5.
        assertEquals(listOf(0 to 2), highlights(row.binding.bookName.text))
        assertEquals(listOf(3 to 5), highlights(row.binding.bookIntro.text))
        assertEquals("9.1分", row.binding.bookScore.text.toString())
        // The hot word that was searched is saved as the only history entry.
        assertEquals(listOf("星河"), HistoryModel().getHistory())
    }

    @Test
    fun typingSuggestsBooksAndASearchPagesThroughEveryMatch() {
        val activity = open("")
        val input = activity.view<EditText>(R.id.search_input)
        // Typing alone brings up suggestions; no button press is needed.
        input.setText("年")
        val suggestions = activity.view<ListView>(R.id.search_suggestions)
        waitFor { suggestions.adapter?.count == 3 }
        assertEquals(View.VISIBLE, suggestions.visibility)

        activity.view<View>(R.id.search_button).performClick()
        val footer = activity.view<TextView>(R.id.search_result_footer)
        waitFor { footer.visibility == View.VISIBLE }
        val list = activity.view<RecyclerView>(R.id.search_result_list)
        val adapter = list.adapter as BookSearchResultItemAdapter
        assertEquals(3, adapter.itemCount)
        for (position in 0 until 3) {
            // Each position is bound into a fresh holder, so every row is checked whether or not
            // the list has laid it out.
            val row = adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, position) }
            val intro = row.binding.bookIntro.text.toString()
            // Each intro must carry exactly one span, at the first 年 it contains.
            assertEquals(listOf(intro.indexOf("年") to intro.indexOf("年") + 1), highlights(row.binding.bookIntro.text))
        }
        assertEquals("没有更多了", footer.text.toString())
        // Suggestions are hidden once results show.
        assertEquals(View.GONE, suggestions.visibility)

        // Emptying the box goes back to the history, which now holds the keyword.
        input.setText("")
        assertEquals(View.VISIBLE, activity.view<View>(R.id.search_home).visibility)
        // The keyword just searched comes first in the history list.
        assertEquals("年", activity.view<ListView>(R.id.search_history).adapter.getItem(0))
    }

    @Test
    fun theLastSearchIsShownAgainWhenAsked() {
        HistoryModel().apply {
            saveHistory("小镇")
            saveHistory("剑客")
        }
        // With showLastSearch true and an empty hot word, the activity searches the latest saved
        // keyword, 剑客, by itself with no button press.
        val activity = open("", showLastSearch = true)
        val footer = activity.view<TextView>(R.id.search_result_footer)
        waitFor { footer.visibility == View.VISIBLE }
        assertEquals("剑客", activity.view<EditText>(R.id.search_input).text.toString())
        val adapter = activity.view<RecyclerView>(R.id.search_result_list).adapter as BookSearchResultItemAdapter
        assertEquals(listOf("竹林剑客"), adapter.books.map { it.book_name })
    }

    @Test
    fun aResultNotYetReadOpensItsCover() {
        val activity = open("剑客")
        activity.view<View>(R.id.search_button).performClick()
        val list = activity.view<RecyclerView>(R.id.search_result_list)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first row must start CoverActivity with that book's id.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val cover = shadowOf(activity).nextStartedActivity
        assertEquals(CoverActivity::class.java.name, cover.component!!.className)
        assertEquals("1003", cover.getStringExtra("book_id"))
    }

    /**
     * Starts from a plain host activity so SearchBookActivity.startActivity builds the intent. The
     * intent Robolectric records on the host is then used to create the activity under test.
     */
    private fun open(hotWord: String, showLastSearch: Boolean = false): SearchBookActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SearchBookActivity.startActivity(host, hotWord, showLastSearch)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(SearchBookActivity::class.java, intent).setup().get()
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * Every foreground span must use BasicResource.highlightColor(). Ranges come back as
     * start-to-end pairs sorted by start, so the order of spans in the text does not matter.
     */
    private fun highlights(text: CharSequence): List<Pair<Int, Int>> {
        val spanned = text as Spanned
        return spanned.getSpans(0, text.length, ForegroundColorSpan::class.java)
            .onEach { assertEquals(BasicResource.highlightColor(), it.foregroundColor) }
            .map { spanned.getSpanStart(it) to spanned.getSpanEnd(it) }
            .sortedBy { it.first }
    }

    /**
     * Fails with the message timed out when idleUntil gives up before the condition holds.
     */
    private fun waitFor(condition: () -> Boolean) = assertTrue("timed out", idleUntil(condition))
}
