/*
 * Pins how toFlatItems turns a channel's BookCityListItem cards into the bookstore list's rows:
 * which view types stay one card row, which expand into book rows plus a loading row, which
 * vanish, and where the quick-access setting adds a card. card() builds a card of the given type,
 * with null books when no ids are given. The second test swaps the app config and restores the one
 * it read in finally, so the setting reaches no other test.
 */
package com.torbebex.reader.module.home.child.bookstore

import com.calmeno.novel.ui.home.bookCity.adapter.BookCityFlatItem
import com.calmeno.novel.ui.home.bookCity.adapter.toFlatItems
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.model.AppConfig
import com.mitabex.basic.model.BookCityListItem
import com.mitabex.basic.model.BookList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A channel's cards flattened into the bookstore list's rows, as toFlatItems writes them. */
@RunWith(RobolectricTestRunner::class)
class BookCityFlatItemsTest {
    private fun card(type: Int, vararg ids: String?) = BookCityListItem().apply {
        view_type = type
        books = if (ids.isEmpty()) null else ids.map { id -> BookList().apply { book_id = id } }
    }

    @Test
    fun cardsOfTypes1_4And5AndOthersFlattenAsWritten() {
        val rank = card(1, "a")
        val grid = card(2, "b")
        val guess = card(4, "c", "d")
        // In this order: type 1, type 5, type 2, type 4 with c and d, then type 4 with no books,
        // which gives 2 card rows, 2 book rows and 2 loading rows, 6 in all.
        val flat = listOf(rank, card(5, "e"), grid, guess, card(4)).toFlatItems()

        // Type 1 and other types: one card row each; type 5: nothing; type 4: its books, then a loading row,
        // which a type 4 card without books still adds.
        assertEquals(6, flat.size)
        assertSame(rank, (flat[0] as BookCityFlatItem.CardItem).data)
        assertSame(grid, (flat[1] as BookCityFlatItem.CardItem).data)
        assertEquals(listOf("c", "d"), flat.subList(2, 4).map { (it as BookCityFlatItem.BookItem).book.book_id })
        assertTrue(flat[4] is BookCityFlatItem.LoadingItem)
        assertTrue(flat[5] is BookCityFlatItem.LoadingItem)
    }

    @Test
    fun withQuickAccessOnEachType1CardIsFollowedByAType6Card() {
        val config = AppConfigHelper.getConfig()
        try {
            AppConfigHelper.updateConfig(AppConfig().apply { show_bookstore_quick_access = 1 })
            val rank = card(1, "a")
            val flat = listOf(rank, card(3, "b")).toFlatItems().map { (it as BookCityFlatItem.CardItem).data }

            // Each type 1 card is followed by an added type 6 card before the type 3 one, and the
            // first row is still the same rank object.
            assertEquals(listOf(1, 6, 3), flat.map { it.view_type })
            assertSame(rank, flat[0])
        } finally {
            AppConfigHelper.updateConfig(config)
        }
    }
}
