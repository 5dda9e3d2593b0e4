package com.torbebex.reader.reader

import com.torbebex.basic.bean.reader.Position
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.bean.reader.ChapterPagerLine
import com.torbebex.reader.bean.reader.ChapterSeparated
import com.torbebex.reader.reader.helper.ReaderMediaInsertHelper
import java.util.TreeMap
import kotlin.math.abs

/**
 * 阅读数据管理器
 *
 * 单例模式：
 * 管理章节分页缓存
 */
object ReaderDataManager {

    val instance: ReaderDataManager get() = this

    // 章节分页数据缓存 (章节序号 -> 分页数据)
    val cache = ChapterSeparatedCache(5)

    /**
     * 检查章节索引是否有效
     */
    fun isChapterIndexValid(index: Int): Boolean {
        // -1 counts as valid and means no chapter yet. The valid range is -1 through chapters.size
        // - 1.
        return index in -1..<ReaderStatus.chapters.size
    }

    /**
     * 重置管理器状态
     */
    @Synchronized
    fun reset() {
        // Media insert state is cleared together with the page cache, so neither outlives the
        // other.
        cache.clear()
        ReaderMediaInsertHelper.reset()
    }


    /**
     * 创建章节位置信息
     *
     * @param bookId 书籍ID
     * @param chapterIndex 本地章节索引
     * @param offset 页面偏移量
     * @return Position 实例
     */
    fun createPosition(bookId: String, chapterIndex: Int, offset: Int): Position {
        var index = chapterIndex
        if (!isChapterIndexValid(index)) index = -1 // 初始化时可能为-1

        // When index is -1, or the chapter's pages are not cached, this position is returned with
        // only these initial values: the offset is kept, so the pager finds its page once paginated.
        val position = Position(bookId, index, offset, 1)
        if (index >= 0) {
            val separated =
                cache.getSeparated(ReaderStatus.chapters.get(index).sequence) ?: return position
            val pagerList = separated.pagerListInfo

            position.updatePageCount(pagerList.size) // 总页数
            // 当前页索引
            position.updatePageIndex(
                findPagerIndex(
                    offset,
                    pagerList
                )
            )
            position.updateOffset(offset)
        }

        return position
    }


    /**
     * 查找偏移量对应的页面索引
     *
     * 从后向前遍历分页列表，返回起始偏移量小于等于目标偏移量的最后一个页面索引
     *
     * @param off 目标偏移量
     * @param pagerList 分页数据列表
     * @return 页面索引，-1表示未找到
     */
    fun findPagerIndex(off: Int, pagerList: ArrayList<ChapterPager>): Int {
        val iterator = pagerList.listIterator(pagerList.size)
        while (iterator.hasPrevious()) {
            val chapterPager = iterator.previous()
            if (off >= chapterPager.pagerOffset) {
                // After previous(), nextIndex() is the index of the element just returned. The
                // comparison is inclusive: with page offsets [0, 500, 1000], off 700 gives 1, off 500
                // gives 1, and off 0 gives 0.
                return iterator.nextIndex()
            }
        }
        return -1
    }

    fun getCurrentLines(): List<ChapterPagerLine>? {
        val separated =
            cache.getSeparated(ReaderStatus.position.chapterIndex() + 1) ?: return null
        if (ReaderStatus.position.pageIndex() >= separated.pagerListInfo.size)
            return null

        val pager = separated.pagerListInfo.get(ReaderStatus.position.pageIndex())
        return pager.pagerLineList
    }

    /**
     * 章节分页数据缓存类
     *
     * 使用TreeMap维护有序的章节分页数据，缓存满时淘汰序号最小或最大的数据
     *
     * @param maxSize 最大缓存数量
     */
    class ChapterSeparatedCache(val maxSize: Int) {
        val entries: TreeMap<Int, ChapterSeparated> = TreeMap<Int, ChapterSeparated>()

        /**
         * 清空缓存
         */
        fun clear() {
            entries.clear()
        }

        /**
         * 获取指定序号的章节分页数据
         *
         * @param seq 章节序号
         * @return 分页数据或null
         */
        fun getSeparated(seq: Int): ChapterSeparated? {
            return entries[seq]
        }

        /**
         * 存入章节分页数据
         *
         * 如果缓存已满，移除序号最小或最大的数据（保留靠近当前序号一侧的数据）
         *
         * @param seq 章节序号
         * @param separated 分页数据
         */
        fun put(seq: Int, separated: ChapterSeparated) {
            // When full, the smallest key is dropped if it is below seq; otherwise the largest key
            // is dropped. For example, with keys 1..5 and maxSize 5, putting 6 drops 1, and
            // putting 0 drops 5.
            if (entries.size >= maxSize) {
                val firstKey = entries.firstKey()
                if (firstKey < seq) {
                    entries.remove(firstKey)
                } else {
                    entries.remove(entries.lastKey())
                }
            }

            entries[seq] = separated
        }

        /**
         * 移除距指定章节过远的数据
         *
         * @param seq 当前章节序号
         */
        fun removeFarFrom(seq: Int) {
            // Keys are collected first and removed afterwards, because removing from the TreeMap
            // while iterating its keys would throw ConcurrentModificationException.
            val toRemove = mutableListOf<Int>()
            for (key in entries.keys) {
                // Only seq-1, seq and seq+1 survive. For example, seq 4 keeps 3, 4 and 5.
                if (abs(seq - key) > 1) {
                    toRemove.add(key)
                }
            }
            for (key in toRemove) {
                entries.remove(key)
            }
        }
    }
}
