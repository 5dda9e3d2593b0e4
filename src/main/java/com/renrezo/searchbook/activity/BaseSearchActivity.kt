/*
 * Drives one search screen over three panels: hot words with history, suggestions, and results.
 * showPanel keeps exactly one of them visible. Typing goes to onInputChanged and searching goes to
 * the result presenter, which answers through the view methods at the end. Paging state lives in
 * currentPage, loadingNext and noMore. showKeyWord resets it and the first page sets it. The
 * list's scroll listener asks for a next page only when the last row shows and no load is running.
 * initPresenter runs last in onCreate, after every view and listener exists.
 */
package com.renrezo.searchbook.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.bean.HotWordBean
import com.mitabex.basic.ext.toBook
import com.mitabex.basic.model.BookList
import com.renrezo.base.BaseActivity
import com.renrezo.base.BasePresenter
import com.renrezo.searchbook.adapter.BookSearchResultItemAdapter
import com.renrezo.searchbook.adapter.HistoryAdapter
import com.renrezo.searchbook.adapter.HotWordAdapter
import com.renrezo.searchbook.presenter.SearchPresenter
import com.renrezo.searchbook.view.IHistoryView
import com.renrezo.searchbook.view.ISearchResultView
import com.renrezo.searchbook.view.ISuggestView
import com.renrilio.ninenine.R
import net.ralterio.kit.utils.OnItemClickListener
import net.ralterio.kit.utils.router.BookRouter

/**
 * The search screen: hot words and the history while the box is empty, suggestions while the user
 * types, then a search's results, the next page loaded as the list reaches its end. The extra
 * "hotWord" is the box's hint, searched when the user searches with an empty box; with
 * "isShowLastSearch" the screen opens on the last keyword's results. The subclass gives the layout
 * and attaches and starts the presenter.
 */
abstract class BaseSearchActivity : BaseActivity(), IHistoryView, ISearchResultView, ISuggestView,
    HistoryAdapter.OnHistoryItemClickListener {

    /**
     * Holds what attachPresenter was given, so onDestroy can end each one.
     */
    private val presenters = ArrayList<BasePresenter>()
    /**
     * Built on first use, when the intent is available. The flag decides whether start searches
     * the last keyword.
     */
    private val presenter by lazy { SearchPresenter(this, intent.getBooleanExtra("isShowLastSearch", false)) }

    private lateinit var searchInput: EditText
    private lateinit var loadingView: View
    private lateinit var homePanel: View
    private lateinit var hotWordGrid: GridView
    private lateinit var historyList: ListView
    private lateinit var suggestList: ListView
    private lateinit var resultPanel: View
    private lateinit var resultFooter: TextView

    // A result opens its book where the user left it.
    private val resultAdapter = BookSearchResultItemAdapter(ArrayList(), object : OnItemClickListener<BookList> {
        override fun onItemClick(item: BookList, position: Int) = BookRouter.openBookDetail(this@BaseSearchActivity, item.toBook())
    })
    /**
     * The intent's hot word, or empty; searchInputText falls back to it.
     */
    private var hotWord = ""
    /**
     * Kept beside the grid's adapter, so a tapped position maps to its keyword.
     */
    private var hotWords: List<HotWordBean> = emptyList()
    /**
     * Number of result pages shown; 0 before a search's first page arrives.
     */
    private var currentPage = 0
    /**
     * True from asking for a next page until its answer or a failure, so scrolling asks only once.
     */
    private var loadingNext = false
    /**
     * Starts true, so no next page is asked for before a first page has arrived.
     */
    private var noMore = true

    /** True while showKeyWord fills the box, which asks for no suggestions. */
    private var fillingKeyWord = false

    abstract fun initPresenter()

    abstract fun getLayoutId(): Int

    /** The presenter is created now and destroyed with the screen. */
    fun attachPresenter(presenter: BasePresenter) {
        presenters.add(presenter)
        presenter.onCreate()
    }

    fun getSearchPresenter(): SearchPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must hold every id looked up below, or view throws.
        setContentView(getLayoutId())
        searchInput = view(R.id.search_input)
        loadingView = view(R.id.search_loading)
        homePanel = view(R.id.search_home)
        hotWordGrid = view(R.id.search_hot_words)
        historyList = view(R.id.search_history)
        suggestList = view(R.id.search_suggestions)
        resultPanel = view(R.id.search_results)
        resultFooter = view(R.id.search_result_footer)

        hotWord = intent.getStringExtra("hotWord").orEmpty()
        if (hotWord.isNotEmpty()) searchInput.hint = hotWord
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed, so a box holding only spaces counts as empty and shows the
                // home panel.
                if (!fillingKeyWord) onInputChanged(s.toString().trim())
            }
        })
        // Returning true only for the search action leaves other editor actions to their default
        // handling.
        searchInput.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) searchInputText() }
        }
        view<View>(R.id.search_button).setOnClickListener { searchInputText() }
        // Reloading after clearing makes the list show the empty history.
        view<View>(R.id.search_history_clear).setOnClickListener {
            presenter.historyPresenter.clearHistory()
            presenter.historyPresenter.loadHistory()
        }
        hotWordGrid.setOnItemClickListener { _, _, position, _ -> search(hotWords[position].keyword) }
        // A suggestion is searched by the toString of its item, the text the row shows.
        suggestList.setOnItemClickListener { parent, _, position, _ ->
            search(parent.getItemAtPosition(position).toString())
        }
        view<RecyclerView>(R.id.search_result_list).apply {
            layoutManager = LinearLayoutManager(this@BaseSearchActivity)
            adapter = resultAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Example: with 10 rows, the first page shown and no load running, reaching
                    // row 9 passes currentPage 1 to loadNextPage. loadingNext then blocks repeats
                    // until showNextPage or showSearchFail clears it.
                    if (!loadingNext && !noMore && last == resultAdapter.itemCount - 1) {
                        loadingNext = true
                        presenter.resultPresenter.loadNextPage(currentPage)
                    }
                }
            })
        }
        // Called last, so the presenter starts with every view and listener in place.
        initPresenter()
    }

    /**
     * Throws NullPointerException when the layout lacks the id.
     */
    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    override fun onDestroy() {
        // Presenters end before the activity does, so none outlives it.
        presenters.forEach { it.onDestroy() }
        super.onDestroy()
    }

    private fun onInputChanged(text: String) {
        if (text.isEmpty()) {
            // Emptying the box stops any running search before the home panel and history show
            // again.
            presenter.resultPresenter.stopSearch()
            showPanel(homePanel)
            presenter.historyPresenter.loadHistory()
        } else {
            // The suggestion panel shows before the request goes out, so showSuggestions accepts
            // the answer.
            showPanel(suggestList)
            presenter.suggestPresenter.loadSuggestions(text)
        }
    }

    private fun searchInputText() {
        // Example: an empty box with the hot word X searches X. With no hot word either, nothing
        // happens.
        val keyWord = searchInput.text.toString().trim().ifEmpty { hotWord }
        if (keyWord.isNotEmpty()) search(keyWord)
    }

    private fun search(keyWord: String) {
        presenter.resultPresenter.search(keyWord)
    }

    private fun showPanel(panel: View) {
        // Only these three panels switch; the loading view and the footer are set separately.
        for (view in listOf(homePanel, suggestList, resultPanel)) {
            view.visibility = if (view == panel) View.VISIBLE else View.GONE
        }
    }

    private fun showFooter(textId: Int) {
        resultFooter.setText(textId)
        resultFooter.visibility = View.VISIBLE
    }

    fun showHotWords(words: List<HotWordBean>) {
        hotWords = words
        hotWordGrid.adapter = HotWordAdapter(words)
    }

    override fun showHistory(history: List<String>) {
        historyList.adapter = HistoryAdapter(this, history, this)
    }

    override fun onItemClick(position: Int, historyList: List<String>?) {
        // This parameter hides the historyList view. A null list does nothing.
        historyList?.let { search(it[position]) }
    }

    override fun onClearItem(position: Int) {
        // position is used as an index into the stored history, which the list shows in the same
        // order; reloading redraws the list.
        presenter.historyPresenter.deleteHistory(position)
        presenter.historyPresenter.loadHistory()
    }

    override fun showSuggestions(suggestions: List<Any>) {
        // An answer that comes after the user has searched or emptied the box is not shown.
        if (suggestList.visibility != View.VISIBLE) return
        suggestList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, suggestions)
    }

    override fun showKeyWord(keyWord: String) {
        // setText calls the text watcher at once. The flag stops the watcher from opening
        // suggestions for the filled keyword.
        fillingKeyWord = true
        searchInput.setText(keyWord)
        searchInput.setSelection(keyWord.length)
        fillingKeyWord = false
        showPanel(resultPanel)
        resultAdapter.updateKeyword(keyWord)
        // Empties the list and hides the footer. Paging restarts from page 0, with noMore set
        // until the first page arrives.
        showBooks(emptyList())
        resultFooter.visibility = View.GONE
        currentPage = 0
        loadingNext = false
        noMore = true
    }

    override fun showSearchResult(books: List<BookList>) {
        showBooks(books)
        // One page now shows. An empty first page ends paging and shows the no-result footer.
        currentPage = 1
        noMore = books.isEmpty()
        if (noMore) showFooter(R.string.search_no_result)
    }

    override fun showNextPage(books: List<BookList>) {
        loadingNext = false
        // An empty page ends paging. Otherwise the rows are appended and the count moves on, for
        // example from 1 to 2.
        if (books.isEmpty()) {
            noMore = true
            showFooter(R.string.search_no_more)
        } else {
            showBooks(resultAdapter.books + books)
            currentPage++
        }
    }

    override fun showSearchFail() {
        // Cleared, so scrolling to the end again retries the same page; currentPage has not moved.
        loadingNext = false
        showFooter(R.string.search_fail)
    }

    private fun showBooks(books: List<BookList>) {
        resultAdapter.books = books
        // The whole list is redrawn, because the adapter now holds a new list.
        resultAdapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    override fun getCurrentActivity() = this
}
