/*
 * Shows one channel as a single RecyclerView over a flat list. onLazyLoad fetches the cards on the
 * IO dispatcher, fills each book's reading history from the local store, flattens the cards and
 * resets guess paging. The adapter maps each flat item to a view type, and binding the loading row
 * pulls the next guess page through loadNextGuessPage. Each card row hosts its own nested list and
 * adapter, and every resume stores this channel as the home channel.
 */
package com.calmeno.novel.ui.home.bookCity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.novel.ui.home.bookCity.adapter.BookCityFlatItem
import com.calmeno.novel.ui.home.bookCity.adapter.BookCityType1ItemAdapter
import com.calmeno.novel.ui.home.bookCity.adapter.BookCityType2ItemAdapter
import com.calmeno.novel.ui.home.bookCity.adapter.BookCityType3ItemAdapter
import com.calmeno.novel.ui.home.bookCity.adapter.toFlatItems
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.model.BookList
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.BaseLazyFragment
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ItemBookCityType3ItemBinding
import com.torbebex.basic.BasicResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One bookstore channel: its cards from the backend in one list, flattened by toFlatItems. Cards of
 * view type 1 (rank), 2 (grid) and 3 (rows) show their books under their title; the books of a
 * guess card come as rows, and its loading row asks for the next page until none is left. A book
 * the user has read carries its history. The channel shown last is kept for the next start.
 */
class BookCityChildFragment : BaseLazyFragment() {

    companion object {
        /**
         * The number of books asked for on each guess page.
         */
        private const val GUESS_PAGE_SIZE = 10

        @JvmStatic
        fun newInstance(channelName: String): BookCityChildFragment {
            val fragment = BookCityChildFragment()
            // The channel name travels in the arguments, so it survives the fragment being
            // recreated; a missing name reads as empty.
            fragment.arguments = Bundle().apply { putString("channel_name", channelName) }
            return fragment
        }
    }

    private val channelName by lazy { arguments?.getString("channel_name").orEmpty() }
    private val items = ArrayList<BookCityFlatItem>()
    private val flatAdapter = FlatAdapter()
    /**
     * The last guess page loaded: onLazyLoad sets it to 1 and each non-empty next page adds one,
     * e.g. after pages 2 and 3 arrive it is 3.
     */
    private var guessPage = 1
    /**
     * Blocks a second page request while one is in flight, since every bind of the loading row
     * asks for a page.
     */
    private var loadingGuess = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = flatAdapter
        }

    override fun onResume() {
        super.onResume()
        SPUtils.getHomeChannel().value = channelName
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onLazyLoad() {
        lifecycleScope.launch {
            val cards = withContext(Dispatchers.IO) {
                val result = runCatching { ApiService.requestService.requestChannelHome(channelName).blockingFirst() }.getOrNull()
                // A failed or unsuccessful request gives an empty card list, which clears the
                // page; history is looked up by book id, with an empty id when the id is null.
                result?.data?.takeIf { result.checkRequestSuccess() }.orEmpty().onEach { card ->
                    card.books?.forEach { it.history = LocalDataRepository.getHistory(it.book_id.orEmpty()) }
                }
            }
            // The whole list is replaced, so notifyDataSetChanged follows rather than range
            // notices, and paging starts over.
            items.clear()
            items.addAll(cards.toFlatItems())
            guessPage = 1
            flatAdapter.notifyDataSetChanged()
        }
    }

    /** Back on the page, the cards load again, so a book read since carries its history. */
    override fun onReshow() = onLazyLoad()

    /** The next page of the guess card goes in before the loading row; an empty page removes it. */
    private fun loadNextGuessPage() {
        if (loadingGuess) return
        loadingGuess = true
        lifecycleScope.launch {
            val books = withContext(Dispatchers.IO) {
                runCatching {
                    // Asks for guessPage + 1; the counter moves only after the books are in, so a
                    // failed or empty answer never skips a page.
                    ApiService.requestService.requestGuessBooks(channelName, guessPage + 1, GUESS_PAGE_SIZE).blockingFirst()
                }.getOrNull()?.data.orEmpty()
            }
            // The loading row is found by type, because its position moves as books are inserted
            // before it.
            val loading = items.indexOfFirst { it is BookCityFlatItem.LoadingItem }
            // An empty answer, which includes a failed request, removes the loading row and so
            // ends paging; when there is no loading row, e.g. after a reload without a guess card,
            // the answer is dropped.
            if (loading >= 0 && books.isEmpty()) {
                items.removeAt(loading)
                flatAdapter.notifyItemRemoved(loading)
            } else if (loading >= 0) {
                items.addAll(loading, books.map { BookCityFlatItem.BookItem(it) })
                flatAdapter.notifyItemRangeInserted(loading, books.size)
                guessPage++
            }
            // Cleared in every case, so the next bind of the loading row can ask again.
            loadingGuess = false
        }
    }

    private inner class FlatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        /**
         * Card types 1 to 3 keep their own number, any other card type maps to 0, books to 4, the
         * loading row to 5 and the guess header to 6.
         */
        override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
            is BookCityFlatItem.CardItem -> if (item.data.view_type in 1..3) item.data.view_type else 0
            is BookCityFlatItem.BookItem -> 4
            is BookCityFlatItem.LoadingItem -> 5
            is BookCityFlatItem.GuessLikeHeader -> 6
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                in 1..3 -> CardHolder(inflater.inflate(R.layout.item_book_city_card, parent, false))
                4 -> BookCityType3ItemAdapter.InnerItemHolder(ItemBookCityType3ItemBinding.inflate(inflater, parent, false))
                else -> TextHolder(TextView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    gravity = if (viewType == 5) Gravity.CENTER else Gravity.START
                    val padding = BasicResource.dpToPx(if (viewType == 0) 0 else 15)
                    setPadding(padding, padding, padding, padding)
                })
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A card of type 0 has a TextHolder, so the safe cast skips it and it stays an empty
            // row.
            when (val item = items[position]) {
                is BookCityFlatItem.CardItem -> (holder as? CardHolder)?.bind(item.data.view_type, item.data.title, item.data.books.orEmpty())
                is BookCityFlatItem.BookItem -> (holder as BookCityType3ItemAdapter.InnerItemHolder).bind(item.book, channelName)
                is BookCityFlatItem.LoadingItem -> {
                    (holder as TextHolder).text.text = "加载中…"
                    loadNextGuessPage()
                }
                is BookCityFlatItem.GuessLikeHeader -> (holder as TextHolder).text.text = item.title
            }
        }
    }

    private class TextHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private inner class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.book_city_card_title)!!
        private val list: RecyclerView = view.findViewById(R.id.book_city_card_list)!!

        fun bind(viewType: Int, cardTitle: String?, books: List<BookList>) {
            title.text = cardTitle.orEmpty()
            title.visibility = if (cardTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Only grid cards (type 2) get 15dp side padding on their nested list.
            val sidePadding = if (viewType == 2) BasicResource.dpToPx(15) else 0
            list.setPadding(sidePadding, 0, sidePadding, 0)
            // Every bind sets a new layout manager and adapter on the nested list; any type other
            // than 1 and 2 uses the row adapter.
            when (viewType) {
                1 -> {
                    list.layoutManager = LinearLayoutManager(list.context)
                    list.adapter = BookCityType1ItemAdapter(books)
                }
                2 -> {
                    // Grid cards lay out their books four to a row.
                    list.layoutManager = GridLayoutManager(list.context, 4)
                    list.adapter = BookCityType2ItemAdapter(books, channelName)
                }
                else -> {
                    list.layoutManager = LinearLayoutManager(list.context)
                    list.adapter = BookCityType3ItemAdapter(books, channelName)
                }
            }
        }
    }
}
