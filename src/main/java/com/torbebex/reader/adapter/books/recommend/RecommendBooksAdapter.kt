/*
 * Binds a list of recommended books to item bindings, one row per book, and forwards a tap on a
 * row to the single click listener set on the adapter. Rows read the list by position, so a change
 * to the list needs the usual notify calls before it shows.
 */
package com.torbebex.reader.adapter.books.recommend

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.model.BookList
import com.renrilio.ninenine.databinding.ItemRecommendBookBinding
import com.torbebex.reader.extensions.loadRoundedImage

/**
 * Books recommended with the one open, on the screen named by source ("Listener"); a tap reports
 * the book.
 */
class RecommendBooksAdapter(
    private val context: Context,
    private val books: ArrayList<BookList>,
    private val source: String
) : RecyclerView.Adapter<RecommendBooksAdapter.BookHolder>() {

    class BookHolder(val binding: ItemRecommendBookBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Read at click time, so a listener set after the rows were bound still receives taps.
     */
    private var bookClickListener: ((BookList) -> Unit)? = null

    fun setOnBookClickListener(listener: (BookList) -> Unit) {
        bookClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookHolder =
        BookHolder(ItemRecommendBookBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BookHolder, position: Int) {
        val book = books[position]
        holder.binding.name.text = book.book_name
        holder.binding.intro.text = book.intro
        // A null author or category is dropped before joining. A book with only an author
        // therefore shows just the author, with no separator.
        holder.binding.author.text = listOfNotNull(book.author, book.category).joinToString(" · ")
        // The cover loads with 4 as the corner argument. A null or empty cover skips loading.
        if (!book.cover.isNullOrEmpty()) holder.binding.cover.loadRoundedImage(book.cover, 4)
        holder.binding.root.setOnClickListener { bookClickListener?.invoke(book) }
    }

    override fun getItemCount(): Int = books.size
}
