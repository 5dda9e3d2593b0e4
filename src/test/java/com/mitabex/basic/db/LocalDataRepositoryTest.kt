/*
 * Runs the repository's shelf and history rules in one pass over its database. A book is inserted
 * once, and a duplicate insert is ignored without overwriting. History keeps one row per book,
 * with the newest browse first. Deletes report success and leave nothing to find. All steps share
 * one database, so their order matters.
 */
package com.mitabex.basic.db

import com.mitabex.basic.db.repository.LocalDataRepository
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.History
import net.ralterio.kit.constants.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDataRepositoryTest {

    @Test
    fun theShelfAndTheHistoryAreKeptFoundAndRemoved() {
        val book = Book().apply { bookId = "1001"; name = "山海小镇"; sequence = 2 }
        assertTrue(LocalDataRepository.insertBook(book) > 0)
        // The second insert of the same bookId returns Constants.INSERT_IGNORED, and the stored
        // sequence stays the first copy's 2.
        assertEquals(Constants.INSERT_IGNORED, LocalDataRepository.insertBook(book))
        assertEquals(2, LocalDataRepository.queryBook("1001")!!.sequence)
        assertTrue(LocalDataRepository.isInBookshelf("1001"))

        LocalDataRepository.saveHistory(History().apply { bookId = "1001"; browseTime = 1L })
        LocalDataRepository.saveHistory(History().apply { bookId = "1002"; browseTime = 2L; browseType = "listen" })
        LocalDataRepository.saveHistory(History().apply { bookId = "1001"; browseTime = 3L })
        // 1001 is saved twice but listed once; its last browseTime of 3 puts it ahead of 1002 at
        // 2.
        assertEquals(listOf("1001", "1002"), LocalDataRepository.getHistories().map { it.bookId })
        assertEquals("listen", LocalDataRepository.getHistory("1002")!!.browseType)

        // Each delete returns true when it removed something, and the lookups that follow find
        // nothing.
        assertTrue(LocalDataRepository.deleteBook("1001"))
        assertFalse(LocalDataRepository.containsBook("1001"))
        assertTrue(LocalDataRepository.deleteHistory("1002"))
        assertNull(LocalDataRepository.getHistory("1002"))
    }
}
