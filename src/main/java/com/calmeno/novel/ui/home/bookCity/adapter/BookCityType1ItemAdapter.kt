/*
 * Shows a ranked list of books, each row with its cover, name, category with serial state, and a
 * rank badge; tapping a row opens that book's detail page. The adapter keeps the list it was
 * constructed with and binds by index. The holder takes the rank from the adapter position, so the
 * order of items is the ranking shown.
 */
package com.calmeno.novel.ui.home.bookCity.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.mitabex.basic.ext.toBook
import com.mitabex.basic.model.BookList
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ItemBookRankInnerListItemBinding
import net.ralterio.kit.utils.loadRoundImage
import net.ralterio.kit.utils.router.BookRouter

class BookCityType1ItemAdapter(cateList: List<BookList>) :
    RecyclerView.Adapter<BookCityType1ItemAdapter.InnerItemHolder>() {
    var items: List<BookList>

    init {
        items = cateList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerItemHolder {
        val binding = ItemBookRankInnerListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InnerItemHolder(binding)
    }

    override fun onBindViewHolder(holder: InnerItemHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class InnerItemHolder(val binding: ItemBookRankInnerListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Here position is zero-based: 0 to 2 get picture badges, and position 3 shows the number
         * 4.
         */
        fun bind(item: BookList, position: Int) {
            loadRoundImage(binding.bookCover, item.cover?:"", BasicResource.dp2px(5))
            binding.bookNameText.text = item.book_name.toString()
            binding.root.setOnClickListener { openBook(this,item, it) }
            // 分类 · 连载状态
            var serialState = if (item.is_serial == true) "连载中" else "完结"
            // If category is null, Kotlin's nullable string concatenation prints the word null in
            // the text.
            binding.bookInfoText.text = item.category + " · " + serialState + " "

            // 前三名使用背景图，其余显示名次数字
            binding.rankText.text = ""
            when (position) {
                0 -> binding.rankText.setBackgroundResource(R.drawable.y5)
                1 -> binding.rankText.setBackgroundResource(R.drawable.y6)
                2 -> binding.rankText.setBackgroundResource(R.drawable.y7)
                else -> {
                    binding.rankText.setBackgroundResource(R.drawable.y4)
                    binding.rankText.text = (position + 1).toString()
                }
            }
        }

        private fun openBook(
            holder: InnerItemHolder,
            list: BookList,
            view: View,
        ) {
            // The row must be inflated from an Activity context, or this cast throws
            // ClassCastException.
            val context = holder.binding.root.context as Activity
            BookRouter.openBookDetail(context, list.toBook())
        }
    }
}
