/*
 * The closed set of row kinds that the flattened book-city list can hold.
 */
package com.calmeno.novel.ui.home.bookCity.adapter

import com.mitabex.basic.model.BookCityListItem
import com.mitabex.basic.model.BookList

sealed class BookCityFlatItem {
    data class CardItem(val data: BookCityListItem) : BookCityFlatItem()

    /**
     * This is a plain class, so two LoadingItems compare by identity, while the data-class rows
     * compare by content.
     */
    class LoadingItem : BookCityFlatItem()

    data class GuessLikeHeader(val title: String = "猜你喜欢") : BookCityFlatItem()

    data class BookItem(val book: BookList) : BookCityFlatItem()
}
