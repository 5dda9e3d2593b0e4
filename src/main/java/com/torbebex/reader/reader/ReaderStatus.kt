/*
 * Holds the reading screen's shared state: the book, its detail, the chapter list, the current
 * Position and some flags. Setting bookDetail to a non-null value copies its fields into book, so
 * book must already be set, because reading a lateinit property before it is set throws. The
 * chapter getters index chapters with position.chapterIndex() and return "" or null when that
 * index is out of range. reset clears the loaded flag, the detail and the chapters, but leaves
 * book, position and startTime as they are.
 */
package com.torbebex.reader.reader

import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.reader.Position
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.orhanobut.logger.Logger

/**
 * 阅读器状态持有类
 * 用于统一管理阅读页面的当前状态，避免状态分散
 * 包含：书籍信息、章节列表、当前阅读位置等
 */
object ReaderStatus {

    /**
     * The JvmName keeps this generated setter from clashing with the explicit setLoaded(Boolean)
     * below.
     */
    @set:JvmName("loadedValue")
    var isLoaded: Boolean = false

    // 使用 lateinit 避免反复判空，但也需注意未初始化异常
    @get:JvmName("bookValue") @set:JvmName("bookValue")
    lateinit var book: Book

    fun hasBook(): Boolean = ::book.isInitialized

    fun isBookSet(): Boolean {
        return ::book.isInitialized
    }

    var bookDetail: BookDetail? = null
        set(value) {
            // A null value only clears the field and leaves book untouched.
            field = value
            if (value != null) {
                book.bookId = value.bookId
                book.catalogId = value.catalogId
                book.name = value.name
                book.cover = value.cover
                book.description = value.description
                book.author = value.author
                book.avatar = value.avatar
                book.wordNumber = value.wordCount
                book.serial = value.serial
                book.score = value.score
                book.readNumber = value.readNumber
                book.categories = value.categories
                book.scoreNumber = value.scoreNumber
                book.majorCategory = value.majorCategory
                book.minorCategory = value.minorCategory
                book.chapterCount = value.chapterCount
                book.followNumber = value.followerCount
            }
        }

    /**
     * Because bookDetail is set to null, this does not touch book, so it works even when no book
     * is set.
     */
    fun reset() {
        isLoaded = false
        bookDetail = null
        chapters.clear()
    }

    fun getChapterCount(): Int {
        return chapters.size
    }

    // 章节列表
    @get:JvmName("chaptersValue")
    val chapters = ArrayList<Chapter>()

    private var currentChapter: Chapter? = null

    fun getCurrentChapterId(): String {
        // A chapter index of -1, which positions use before chapters load, falls through to "".
        return if (position.chapterIndex() >= 0 && position.chapterIndex() < chapters.size) {
            chapters[position.chapterIndex()].chapterId
        } else {
            ""
        }
    }

    fun getCurrentChapterName(): String {
        return if (position.chapterIndex() >= 0 && position.chapterIndex() < chapters.size) {
            // A chapter with a null name also gives "".
            chapters[position.chapterIndex()].name ?: ""
        } else {
            ""
        }
    }

    private var cachedIndex: Int = 0
    private var chapterIdCache: String = ""
    private var chapterNameCache: String = ""

    fun getCurrentChapter(): Chapter? {
        if (position.chapterIndex() >= 0 && position.chapterIndex() < chapters.size) {
            return chapters[position.chapterIndex()]
        }
        return null
    }

    // 阅读统计信息
    @get:JvmName("startTimeValue") @set:JvmName("startTimeValue")
    var startTime = System.currentTimeMillis()

    // Configuration for pagination limit
    fun getPageLimit(): Int {
        // Mode 1 removes the limit, and any other stored value gives 20.
        return if (CommonParamsUtil.pageLimitMode().value() == 1) {
            Int.MAX_VALUE
        } else {
            20
        }
    }

    /**
     * The JvmName keeps the generated accessors from clashing with the explicit isPendingReload()
     * and setPendingReload() below.
     */
    @get:JvmName("pendingReloadValue") @set:JvmName("pendingReloadValue")
    var isPendingReload = false

    // 当前阅读位置信息
    @get:JvmName("positionValue") @set:JvmName("positionValue")
    var position: Position = Position("")
        set(value) {
            // When the new position equals the old one under Position's equals, nothing is logged
            // and the old instance is kept.
            if (field != value) {
                Logger.t("ReaderStatus").ad("阅读页章节定位: Group=${value.chapterIndex()}, Index=${value.pageIndex()}, Offset=${value.offset()}")
                field = value
            }
        }


    // ===================== the forms the reader's screens call =====================
    val instance: ReaderStatus get() = this
    fun getBook(): Book = book
    fun setBook(value: Book) { book = value }
    fun getPosition(): Position = position
    /**
     * This goes through the property setter, so the equality check and the log apply here too.
     */
    fun setPosition(value: Position) { position = value }
    fun getChapters(): ArrayList<Chapter> = chapters
    fun getStartTime(): Long = startTime
    fun setStartTime(value: Long) { startTime = value }
    fun isPendingReload(): Boolean = isPendingReload
    fun setPendingReload(value: Boolean) { isPendingReload = value }
    fun setLoaded(value: Boolean) { isLoaded = value }
    /**
     * These are computed on each read, so they follow changes to chapters and to the stored
     * page-limit mode.
     */
    val chapterCount: Int @JvmName("chapterCountValue") get() = getChapterCount()
    val pageLimit: Int @JvmName("pageLimitValue") get() = getPageLimit()
    /** The id of the chapter being read. */
    fun getChapterIdCache(): String = getCurrentChapterId()
}
