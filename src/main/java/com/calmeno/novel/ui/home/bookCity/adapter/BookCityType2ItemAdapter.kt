/*
 * Shows a horizontal strip of book tiles, sized so that four fit across the screen. Each tile
 * shows a book from the channel. When the item carries a reading history, the tile instead shows
 * the history's name and cover with a continue label. A tap then resumes in the listener or reader
 * screen rather than opening the detail page. Tile sizes are computed once per holder and applied
 * on its first usable bind.
 */
package com.calmeno.novel.ui.home.bookCity.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.reader.module.listener.ListenerActivity
import com.torbebex.reader.module.reader.ReaderActivity
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.ext.toBook
import com.mitabex.basic.model.BookList
import com.renrezo.base.utils.ResUtils
import com.renrilio.ninenine.databinding.ItemBookCityType2ItemBinding
import net.ralterio.kit.utils.loadCornerImage
import net.ralterio.kit.utils.router.BookRouter

class BookCityType2ItemAdapter(bookLists: List<BookList>, val channelName: String) :
    RecyclerView.Adapter<BookCityType2ItemAdapter.InnerItemHolder>() {
    var items: List<BookList>

    init {
        items = bookLists
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerItemHolder {
        val binding = ItemBookCityType2ItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InnerItemHolder(binding, channelName)
    }

    override fun onBindViewHolder(holder: InnerItemHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class InnerItemHolder(val binding: ItemBookCityType2ItemBinding, val channelName: String) :
        RecyclerView.ViewHolder(binding.root) {
        private val itemWidth: Int
        /**
         * Per-holder flag, so the layout params are rewritten at most once for each holder
         * instance.
         */
        private var sizeApplied = false

        init {
            // Divides the width left after three 10dp gaps and another 40dp by four. On a 1080px
            // screen at 3px per dp: (1080 - 90 - 120) / 4 = 217px, truncated by integer division.
            itemWidth = (ResUtils.getScreenWidth() - BasicResource.dp2px(10) * 3 - BasicResource.dp2px(40)) / 4
        }

        fun bind(item: BookList) {
            // If layoutParams is still null, sizing is skipped and retried on the next bind
            // because the flag stays false.
            if (!sizeApplied && binding.root.layoutParams != null) {
                // 首次绑定时设置条目宽度与封面尺寸
                binding.root.layoutParams = binding.root.layoutParams.apply { width = itemWidth }
                binding.bottomMsgText.layoutParams = binding.bottomMsgText.layoutParams.apply { width = itemWidth }
                    .also { binding.bottomMsgText.requestLayout() }
                binding.bookCover.layoutParams = binding.bookCover.layoutParams.apply {
                    width = itemWidth
                    // The cover keeps a 73:100 width-to-height ratio; with a width of 217 the
                    // height is 21700 / 73 = 297px.
                    height = 100 * itemWidth / 73
                }.also { binding.bookCover.requestLayout() }
                sizeApplied = true
            }

            // 填充内容
            loadCornerImage(binding.bookCover, item.cover.orEmpty(), BasicResource.dp2px(7))
            binding.bookNameText.text = item.book_name
            // These views are hidden on every bind, so a recycled holder never keeps history views
            // from a previous item.
            binding.bookCateText.isVisible = false
            binding.bottomMsgText.isVisible = false
            binding.topLeftTipsText.isVisible = false

            // 有阅读记录时展示继续阅读/听书
            if (item.history != null) {
                binding.bottomMsgText.isVisible = true
                binding.topLeftTipsText.isVisible = true
                // The history overrides the name and cover already set from the book itself, so
                // the cover is requested twice for these tiles.
                item.history?.let {
                    binding.bookNameText.text = it.name
                    // Only the exact value "listen" gives the listening label; any other value,
                    // including null, gives the reading label.
                    binding.bottomMsgText.text = if (it.browseType == "listen") "继续听书" else "继续阅读"
                    loadCornerImage(binding.bookCover, it.cover.orEmpty(), BasicResource.dp2px(7))
                }
            }

            // The listener is reset on each bind so that it captures the current item, not the one
            // first bound to this recycled holder.
            binding.root.setOnClickListener { openBook(this,item, it) }
        }

        private fun openBook(
            holder: InnerItemHolder,
            list: BookList,
            view: View,
        ) {
            val context = holder.binding.root.context as Activity
            if (list.history != null) {
                // Prefers the locally stored book for the history's bookId, and falls back to a
                // book converted from the history record.
                val book = LocalDataRepository.queryBook(list.history!!.bookId) ?: list.history!!.transform()
                when (list.history!!.browseType) {
                    "listen" -> ListenerActivity.startActivity(context, book)
                    else -> ReaderActivity.startActivity(context, book)
                }
            } else {
                // Without history, the channel name is passed on with the detail request.
                BookRouter.openBookDetailFromChannel(context, list.toBook(), holder.channelName)
            }
        }
    }
}
