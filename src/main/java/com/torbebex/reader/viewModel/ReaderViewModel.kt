package com.torbebex.reader.viewModel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.History
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.bean.reader.ChapterSeparated
import com.torbebex.reader.reader.ReaderDataManager
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.reader.separate.SeparateManager
import com.mitabex.basic.bean.user.BasicResultV5
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.model.BookTaskInfo
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.YouthFileUtils
import com.mitabex.basic.util.toJsonParam
import com.renrezo.base.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.ralterio.kit.mob.common.bean.YouthMediaExtra

/**
 * The reader's data: loads the book's catalog into ReaderStatus, fetches the chapter texts and
 * paginates a chapter into ReaderDataManager's cache, keeps the reading position on the shelf and
 * in the history, and claims the reader's task, widget and page rewards.
 */
class ReaderViewModel : ViewModel() {

    private val taskInfo = MutableLiveData<BookTaskInfo?>()
    val bookTaskInfo: LiveData<BookTaskInfo?> get() = taskInfo

    /** The catalog's id, which the chapter texts are fetched under. */
    private var tocId = ""
    private var readTaskStartTime = 0L

    /**
     * Loads the catalog of the book into ReaderStatus.chapters. The callback runs when the request
     * ends, with the chapters left empty when it failed; the first chapter load then fails.
     */
    fun requestBookCatalog(book: Book, callback: () -> Unit) {
        viewModelScope.launch {
            val catalog = withContext(Dispatchers.IO) {
                runCatching { ApiService.instance.requestBookCatalogData(book.bookId, tocSize = CATALOG_SIZE) }.getOrNull()
            }?.takeIf { it.checkRequestSuccess() }?.data
            if (catalog != null) {
                tocId = catalog.tocId
                ReaderStatus.chapters.clear()
                ReaderStatus.chapters.addAll(catalog.chapters)
                book.catalogId = catalog.tocId
            }
            callback()
        }
    }

    /** The catalog is in: the book's chapter count follows it. */
    fun onCatalogLoaded() {
        if (ReaderStatus.hasBook() && ReaderStatus.chapters.isNotEmpty()) {
            ReaderStatus.book.chapterCount = ReaderStatus.chapters.size
        }
    }

    /**
     * Makes the chapter at the index (0-based) ready: fetches the texts when it has none and puts
     * its pages in ReaderDataManager's cache under its sequence. The callback runs on the main
     * thread with the chapter, or false when it could not be had.
     */
    fun loadChapterList(sequence: Int, callback: (Boolean, Chapter?) -> Unit) {
        viewModelScope.launch {
            val chapter = withContext(Dispatchers.IO) {
                runCatching { prepareChapter(sequence) }.onFailure { it.printStackTrace() }.getOrNull()
            }
            callback(chapter != null, chapter)
        }
    }

    private suspend fun prepareChapter(sequence: Int): Chapter? {
        val chapter = ReaderStatus.chapters.getOrNull(sequence) ?: return null
        if (chapter.content == null && !fetchChapterTexts()) return null
        synchronized(ReaderDataManager) {
            if (ReaderDataManager.cache.getSeparated(chapter.sequence) == null) {
                val pagers = SeparateManager.paginate(chapter, chapter.name ?: "")
                ReaderDataManager.cache.put(chapter.sequence, ChapterSeparated(chapter, pagers))
            }
        }
        return chapter
    }

    /** Fetches every chapter's text of the book from its cache URL into the catalog's chapters. */
    private suspend fun fetchChapterTexts(): Boolean {
        val bookId = ReaderStatus.book.bookId
        val cache = ApiService.instance.requestCatalogCacheUrl(bookId, tocId)
        val url = cache.data?.url?.takeIf { cache.checkRequestSuccess() } ?: return false
        val file = YouthFileUtils.downloadFile(url) ?: return false
        val texts: List<Chapter> = Gson().fromJson(file.readText(), object : TypeToken<List<Chapter>>() {}.type)
        val bySequence = texts.associateBy { it.sequence }
        ReaderStatus.chapters.forEach { chapter ->
            bySequence[chapter.sequence]?.let { chapter.content = it.content }
        }
        return true
    }

    /** Keeps the position of a book on the shelf. */
    fun updateBookProgress(bookId: String, sequence: Int, offset: Int) {
        val book = LocalDataRepository.queryBook(bookId) ?: return
        book.sequence = sequence
        book.offset = offset
        LocalDataRepository.updateBook(book)
    }

    /** Records the book in the reading history at the position. */
    fun saveReadingRecord(book: Book, sequence: Int, offset: Int) {
        val history = History().apply {
            bookId = book.bookId
            catalogId = book.catalogId
            name = book.name
            cover = book.cover
            description = book.description
            author = book.author
            avatar = book.avatar
            wordNumber = book.wordNumber
            serial = book.serial
            score = book.score
            scoreNumber = book.scoreNumber
            readNumber = book.readNumber
            majorCategory = book.majorCategory
            minorCategory = book.minorCategory
            chapterCount = book.chapterCount
            categories = book.categories
            followNumber = book.followNumber
            this.sequence = sequence
            this.offset = offset
            bookType = book.bookType
            browseTime = System.currentTimeMillis()
            browseType = "read"
        }
        LocalDataRepository.saveHistory(history)
    }

    /** Puts the book being read on the shelf at the current position and tells the backend. */
    fun insertBookshelf(activity: Activity) {
        if (!ReaderStatus.hasBook()) return
        val book = ReaderStatus.book
        book.sequence = ReaderStatus.position.sequence
        book.offset = ReaderStatus.position.offset
        LocalDataRepository.insertBook(book)
        if (!activity.isFinishing) ToastUtil.showToast("已加入书架")
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { ApiService.instance.addBookToShelf(book.bookId) }
        }
    }

    fun removeBookshelf() {
        if (ReaderStatus.hasBook()) LocalDataRepository.deleteBook(ReaderStatus.book.bookId)
    }

    /** Starts the clock of the page reward. */
    fun initReadTask() {
        readTaskStartTime = System.currentTimeMillis()
    }

    /** Fetches the book's reading tasks into bookTaskInfo; null when there are none. */
    fun requestBookTaskInfo() {
        if (!ReaderStatus.hasBook()) return
        val bookId = ReaderStatus.book.bookId
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching { ApiService.instance.requestBookTaskInfo(bookId) }.getOrNull()
            }
            taskInfo.value = result?.data?.takeIf { result.checkRequestSuccess() }
        }
    }

    fun refreshReadTask() = requestBookTaskInfo()

    /** Reports the chapter as read. */
    fun reportChapterRead(chapterId: String) {
        if (!ReaderStatus.hasBook() || chapterId.isEmpty()) return
        val bookId = ReaderStatus.book.bookId
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { ApiService.instance.reportChaptersRead(bookId, tocId, chapterId, 1) }
        }
    }

    /** Claims a task reward, with the rewarded video's extra when one was watched. */
    fun requestTaskReward(action: String?, extra: YouthMediaExtra?, callback: (CommonReward?) -> Unit) {
        requestReward(callback) { ApiService.instance.requestCommonMediaReward(action.orEmpty(), toJsonParam(extra), "") }
    }

    /** Claims the red packet of a page widget; each claim counts toward today's widget limit. */
    fun requestWidgetReward(callback: (CommonReward?) -> Unit) {
        val action = ModuleMediaConfigHelper.getReaderWidgetRewardAction()
        requestReward({ reward ->
            if (reward != null) {
                val times = CommonParamsUtil.readerWidgetRewardTimesParam()
                times.set(times.get() + 1)
            }
            callback(reward)
        }) { ApiService.instance.requestCommonReward(action) }
    }

    /**
     * Claims the read-time task's reward once the reader has stayed the book's page keep time on
     * its pages; the callback hears only a granted reward.
     */
    fun requestPageReward(callback: (CommonReward) -> Unit) {
        val info = taskInfo.value ?: return
        val task = info.readTimeTask ?: return
        val action = task.rewardAction
        if (action.isNullOrEmpty() || task.status != 0) return
        if (System.currentTimeMillis() - readTaskStartTime < info.readerPagerKeepTime * 1000L) return
        readTaskStartTime = System.currentTimeMillis()
        requestReward({ reward ->
            if (reward != null) {
                callback(reward)
                requestBookTaskInfo()
            }
        }) { ApiService.instance.requestCommonReward(action) }
    }

    private fun requestReward(
        callback: (CommonReward?) -> Unit,
        request: suspend () -> BasicResultV5<out CommonReward?>?
    ) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { runCatching { request() }.getOrNull() }
            callback(result?.data?.takeIf { result.checkRequestSuccess() })
        }
    }

    private companion object {
        /** Asks for the whole catalog in one page. */
        const val CATALOG_SIZE = 10000
    }
}
