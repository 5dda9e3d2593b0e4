/*
 * Prepares text for speech in two steps. loadCatalog fetches the catalog, then a cache address for
 * it, downloads that file and matches its chapter texts to catalog entries by sequence, storing
 * the result in ListenerStatus. separate splits one chapter into sentences through SeparateManager
 * and caches the result in ListenerDataManager. requestListenerData runs both steps for the
 * current chapter, then switches to the main thread before telling the engine.
 * reportChapterListened works on its own: it reports on IO and posts the doubling offer back on
 * the main thread.
 */
package com.torbebex.reader.manager.speech

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitabex.basic.model.DoubleRewardBean
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.YouthFileUtils
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.extensions.runOnMainThread
import com.torbebex.reader.bean.reader.ListenerSeparated
import com.torbebex.reader.listener.ListenerDataManager
import com.torbebex.reader.listener.ListenerStatus
import com.torbebex.reader.reader.separate.SeparateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads what the listener speaks: the catalog of ListenerStatus's book with the chapters' texts
 * from the backend, and each chapter split into sentences, kept in ListenerDataManager.
 */
object SpeechDataManager {

    /**
     * Loads the catalog and texts when they are not loaded yet, then the chapter at the position;
     * the engine is told its sentences. The callback runs on the main thread: true when the
     * chapter can be spoken.
     */
    suspend fun requestListenerData(callback: (Boolean) -> Unit) {
        // Any exception while loading or splitting counts as failure, and && skips splitting when
        // the catalog failed.
        val success = runCatching { loadCatalog() && separate(ListenerStatus.chapterIndex()) != null }
            .onFailure { it.printStackTrace() }
            .getOrDefault(false)
        // The engine is told only on success, and before the callback runs.
        runOnMainThread {
            if (success) SpeechEngineManager.onChapterPrepared()
            callback(success)
        }
    }

    private suspend fun loadCatalog(): Boolean {
        // Skips every network request when the catalog is already loaded.
        if (ListenerStatus.isInitialized()) return true
        val book = ListenerStatus.currentBook()
        // tocSize asks for as many entries as the book's known chapter count.
        val catalog = ApiService.instance.requestBookCatalogData(book.bookId, tocSize = book.chapterCount)
            ?.takeIf { it.checkRequestSuccess() }?.data ?: return false
        // Both requests must succeed; either failing returns false without touching
        // ListenerStatus.
        val cache = ApiService.instance.requestCatalogCacheUrl(book.bookId, catalog.tocId)
            .takeIf { it.checkRequestSuccess() }?.data ?: return false
        val file = YouthFileUtils.downloadFile(cache.url) ?: return false
        val texts: List<Chapter> = Gson().fromJson(file.readText(), object : TypeToken<List<Chapter>>() {}.type)
        // Keys the texts by sequence, and duplicates keep the last one. A catalog chapter with no
        // matching text gets null content.
        val contents = texts.associateBy { it.sequence }
        catalog.chapters.forEach { it.content = contents[it.sequence]?.content }
        // The shared list is refilled in place, because chapters is a val that other code reads
        // directly.
        ListenerStatus.chapters.clear()
        ListenerStatus.chapters.addAll(catalog.chapters)
        // Corrects the book's chapter count to the real catalog size.
        book.chapterCount = catalog.chapters.size
        // The flag is set even for an empty catalog; isInitialized still reads false then, and
        // this method returns false.
        ListenerStatus.setInitialized(true)
        return catalog.chapters.isNotEmpty()
    }

    /** The chapter at the index split into sentences, or null past the catalog's ends. */
    fun separate(index: Int): ListenerSeparated? {
        // A cached split is returned without being rebuilt.
        ListenerDataManager.get(index)?.let { return it }
        val chapter = ListenerStatus.chapters.getOrNull(index) ?: return null
        // A chapter without a name is split with an empty title.
        val separated = ListenerSeparated(chapter, SeparateManager.buildListenerPeriods(chapter, chapter.name ?: ""))
        // Storing the split also evicts chapters more than two away from this index.
        ListenerDataManager.put(index, separated)
        return separated
    }

    /**
     * Reports a chapter listened to: the backend pays its coins, and the engine offers (event 147)
     * to double them with a rewarded ad.
     */
    fun reportChapterListened() {
        if (!ListenerStatus.hasBook()) return
        val bookId = ListenerStatus.currentBook().bookId
        CoroutineScope(Dispatchers.IO).launch {
            val report = runCatching { ApiService.instance.requestBookAudio(bookId) }.getOrNull()
                ?.takeIf { it.checkRequestSuccess() }?.data ?: return@launch
            // Nothing is offered when no coins were paid.
            if (report.score <= 0) return@launch
            val bean = DoubleRewardBean().apply {
                rewardAction = "audio_double"
                baseScore = report.score
                // Example: score 20 with pendingScore 30 offers base 20 and high 50.
                highScore = report.score + report.pendingScore
            }
            // The report ran on IO, so the event is posted back to the main thread.
            runOnMainThread { SpeechEngineManager.emit(147, mapOf("rewardBean" to bean)) }
        }
    }
}
