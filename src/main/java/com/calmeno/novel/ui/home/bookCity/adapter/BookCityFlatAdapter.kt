/*
 * Flattens book-city sections into one list of rows for a single RecyclerView. View type 4 expands
 * into one BookItem per book followed by a LoadingItem, and type 5 is dropped. Type 1 may be
 * followed by an extra type 6 card, and every other type becomes one CardItem.
 */
package com.calmeno.novel.ui.home.bookCity.adapter

import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.model.BookCityListItem

fun List<BookCityListItem>.toFlatItems(): List<BookCityFlatItem> {
    val flatItems = mutableListOf<BookCityFlatItem>()
    forEach { item ->
        when (item.view_type) {
            4 -> {
                // A null books list adds no book rows, but the LoadingItem below is still
                // appended.
                item.books?.forEach { book ->
                    flatItems.add(BookCityFlatItem.BookItem(book))
                }
                flatItems.add(BookCityFlatItem.LoadingItem())
            }
            5 -> {
                // 类型 5 不生成条目
            }
            1 -> {
                flatItems.add(BookCityFlatItem.CardItem(item))
                // The extra card has only view_type set to 6, and every other field is left as the
                // no-argument constructor sets it.
                if (AppConfigHelper.getConfig().show_bookstore_quick_access == 1) {
                    val quickAccessItem = BookCityListItem().apply {
                        view_type = 6
                    }
                    flatItems.add(BookCityFlatItem.CardItem(quickAccessItem))
                }
            }
            else -> {
                flatItems.add(BookCityFlatItem.CardItem(item))
            }
        }
    }
    return flatItems
}
