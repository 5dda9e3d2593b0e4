/*
 * Drives ReaderViewModel against BackendServer: loading a catalog and chapters into ReaderStatus
 * and the page cache, failing on an index past the catalog or an unknown book, keeping shelf
 * progress and reading history in LocalDataRepository, and claiming the page reward only once.
 * Setup starts a fresh server, points serverUrl at it, and resets ReaderStatus, ReaderDataManager
 * and the position, since these objects live for the whole process. open() and load() wrap the
 * callback APIs and wait with idleUntil until the callback has run.
 */
package com.torbebex.reader.viewModel

import android.app.Activity
import com.media.vortex.basic.idleUntil
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.util.sp.DebugSpUtils
import com.renrezo.base.utils.DeviceIdProvider
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.reader.Position
import com.torbebex.reader.reader.ReaderDataManager
import com.torbebex.reader.reader.ReaderStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class ReaderViewModelTest {
    private lateinit var server: BackendServer
    /**
     * JUnit builds a new test instance for each test, so each test gets its own view model.
     */
    private val viewModel = ReaderViewModel()

    @Before
    fun pointAtTheStandIn() {
        server = BackendServer.start()
        DebugSpUtils.serverUrl.value = server.url()
        ReaderStatus.reset()
        ReaderDataManager.reset()
        ReaderStatus.position = Position("")
    }

    private fun open(bookId: String): Book {
        val book = Book().apply { this.bookId = bookId; name = "book $bookId" }
        // The book is placed in ReaderStatus before the catalog request.
        ReaderStatus.book = book
        var loaded = false
        viewModel.requestBookCatalog(book) { loaded = true }
        idleUntil { loaded }
        assertTrue(loaded)
        return book
    }

    private fun load(index: Int): Pair<Boolean, Chapter?> {
        var result: Pair<Boolean, Chapter?>? = null
        // Stays null until the callback gives the success flag and the chapter, which may be null.
        viewModel.loadChapterList(index) { ok, chapter -> result = ok to chapter }
        idleUntil { result != null }
        return result!!
    }

    @Test
    fun aChapterIsLoadedFromTheCatalogAndPaginatedIntoTheCache() {
        val book = open("1001")
        // After onCatalogLoaded, ReaderStatus.chapters holds sequences 1 to 3, and the book's
        // chapterCount is 3.
        viewModel.onCatalogLoaded()
        assertEquals(listOf(1, 2, 3), ReaderStatus.chapters.map { it.sequence })
        assertEquals(3, book.chapterCount)

        // Index 1 is the second catalog entry; its pages are cached under its sequence, 2.
        val (ok, chapter) = load(1)
        assertTrue(ok)
        assertEquals("第二章 木盒里的信", chapter!!.name)
        assertTrue(chapter.content!!.contains("铜钥匙"))
        val pages = ReaderDataManager.cache.getSeparated(2)!!.pagerList
        assertTrue(pages.isNotEmpty())
        assertEquals(0, pages.first().offset)
    }

    @Test
    fun aChapterOutsideTheCatalogOrOfAnUnknownBookFails() {
        open("1001")
        // Book 1001 has three chapters, so index 3 is past the end and the load fails.
        assertFalse(load(3).first)

        ReaderStatus.reset()
        // For book 404 the catalog callback still runs, but it leaves no chapters, so loading
        // index 0 fails.
        open("404")
        assertTrue(ReaderStatus.chapters.isEmpty())
        assertFalse(load(0).first)
    }

    @Test
    fun theShelfKeepsTheProgressAndTheHistoryRecordsTheLastPosition() {
        val book = open("1002")
        // Progress for a book that is not on the shelf is not stored: queryBook stays null.
        viewModel.updateBookProgress("1002", 2, 40)
        assertNull(LocalDataRepository.queryBook("1002"))

        ReaderStatus.position = Position("1002", 1, 10, 3)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // insertBookshelf stores the book locally at once, with the position's sequence 1. The
        // server's shelf for this device id is updated later, which is why the next line waits.
        viewModel.insertBookshelf(activity)
        assertEquals(1, LocalDataRepository.queryBook("1002")!!.sequence)
        idleUntil { server.shelfOf(DeviceIdProvider.getDeviceId().orEmpty()).contains("1002") }
        assertTrue(server.shelfOf(DeviceIdProvider.getDeviceId().orEmpty()).contains("1002"))

        // Once the book is shelved, progress updates both its sequence and its offset.
        viewModel.updateBookProgress("1002", 2, 40)
        assertEquals(2, LocalDataRepository.queryBook("1002")!!.sequence)
        assertEquals(40, LocalDataRepository.queryBook("1002")!!.offset)

        viewModel.saveReadingRecord(book, 2, 40)
        val history = LocalDataRepository.getHistory("1002")!!
        assertEquals(2, history.sequence)
        assertEquals(40, history.offset)
        assertEquals("read", history.browseType)

        viewModel.removeBookshelf()
        assertNull(LocalDataRepository.queryBook("1002"))
    }

    @Test
    fun thePageRewardIsClaimedOnceItsKeepTimeIsReadAndNotAgain() {
        open("1001")
        viewModel.requestBookTaskInfo()
        idleUntil { viewModel.bookTaskInfo.value != null }
        val rewards = mutableListOf<Int>()
        viewModel.requestPageReward { rewards += it.score }
        // The wait ends only when the reward of 50 has arrived and readTimeTask shows status 2.
        idleUntil { rewards.isNotEmpty() && viewModel.bookTaskInfo.value?.readTimeTask?.status == 2 }
        assertEquals(listOf(50), rewards)

        // claimed, and its keep time starts again: the next pages pay nothing
        viewModel.requestPageReward { rewards += it.score }
        assertEquals(listOf(50), rewards)
    }
}
