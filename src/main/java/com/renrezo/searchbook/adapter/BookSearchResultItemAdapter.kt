/*
 * RecyclerView adapter for book search results that highlights the current keyword in each title
 * and intro. Each row binds the cover, the highlighted texts, the score, the serial state with
 * read count, and a click callback that passes the book and its bound position.
 */
package com.renrezo.searchbook.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torbebex.basic.BasicResource
import com.mitabex.basic.ext.formatNumber
import com.mitabex.basic.model.BookList
import com.renrezo.searchbook.SearchHelper
import com.renrilio.ninenine.databinding.ItemBookSearchResultBinding

import net.ralterio.kit.utils.AppUtils
import net.ralterio.kit.utils.OnItemClickListener
import net.ralterio.kit.utils.loadRoundedImage

class BookSearchResultItemAdapter(
  cateList: List<BookList>,
  val itemClickListener: OnItemClickListener<BookList>? = null
) :
    RecyclerView.Adapter<BookSearchResultItemAdapter.InnerItemHolder>() {
  var books = cateList
  private var keyword: String = ""

  /**
   * Only stores the keyword. Rows already on screen keep their old highlighting until they are
   * bound again, for example after a notify call.
   */
  fun updateKeyword(keyword: String) {
    this.keyword = keyword
  }

  inner class InnerItemHolder(val binding: ItemBookSearchResultBinding) :
      RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(data: BookList, position: Int, keyword: String) {
      binding.bookCover.loadRoundedImage(data.cover ?: "", BasicResource.dpToPx(10))
      binding.bookName.text = SearchHelper.highlightKeywords(data.book_name,
          linkedMapOf(keyword to BasicResource.highlightColor()))
      // Uses intro, then long_intro, and falls back to empty text when both are null.
      binding.bookIntro.text = SearchHelper.highlightKeywords(data.intro ?: data.long_intro ?: "",
          linkedMapOf(keyword to BasicResource.highlightColor()))
      binding.bookScore.text = "${data.book_score?.formatNumber() ?: ""}分"
      binding.bookState.text =
          "${if (data.is_serial == true) "连载中" else "完结"} | ${AppUtils.formatCount(data.read_num ?: 0L)}"
      binding.root.setOnClickListener {
        // position is captured at bind time, so it can be stale if items move without a rebind.
        itemClickListener?.onItemClick(data, position)
      }
    }
  }

  override fun onBindViewHolder(holder: InnerItemHolder, position: Int) {
    holder.bind(books[position], position, keyword)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerItemHolder {
    val binding =
      ItemBookSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return InnerItemHolder(binding)
  }

  override fun getItemCount(): Int {
    return books.size
  }
}
