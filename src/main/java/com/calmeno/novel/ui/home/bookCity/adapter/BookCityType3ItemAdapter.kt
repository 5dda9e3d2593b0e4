/*
 * Shows a list of book tiles with cover, name and category; tapping a tile opens the detail page
 * and passes along the channel name given to the adapter. The adapter stores the channel name and
 * hands it to the holder on every bind instead of at construction.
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
import com.mitabex.basic.net.Config
import com.renrilio.ninenine.databinding.ItemBookCityType3ItemBinding
import net.ralterio.kit.utils.loadCornerImage
import net.ralterio.kit.utils.router.BookRouter

class BookCityType3ItemAdapter(cateList: List<BookList>, val channelName: String) :
    RecyclerView.Adapter<BookCityType3ItemAdapter.InnerItemHolder>() {
    var items: List<BookList>

    init {
        items = cateList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerItemHolder {
        val binding = ItemBookCityType3ItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InnerItemHolder(binding)
    }

    override fun onBindViewHolder(holder: InnerItemHolder, position: Int) {
        holder.bind(items[position], channelName)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class InnerItemHolder(val binding: ItemBookCityType3ItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookList, channelName: String) {
            loadCornerImage(binding.bookCover, item.cover.orEmpty(), BasicResource.dp2px(5))
            binding.bookNameText.text = item.book_name
            // A null category shows a marker text in debug builds and an empty string otherwise,
            // so release tiles show a blank line.
            binding.bookCateText.text = item.category ?: if(Config.isDebug()) "字段缺失" else ""
            // The listener is replaced on each bind, so it uses the item and channel name of the
            // latest bind.
            binding.root.setOnClickListener { openBook(this,item, channelName, it) }
        }

        private fun openBook(
            holder: InnerItemHolder,
            list: BookList,
            channelName: String,
            view: View,
        ) {
            // Requires the row's context to be an Activity; otherwise the cast throws
            // ClassCastException before any navigation.
            val context = holder.binding.root.context as Activity
            BookRouter.openBookDetailFromChannel(context, list.toBook(), channelName)
        }
    }
}
