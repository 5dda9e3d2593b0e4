/*
 * Keeps the shared ListenerStatus book in step with the book passed to a listening screen.
 * handleIntent loads the book from the intent extras, resets ListenerStatus and
 * ListenerDataManager only when that book differs from the one already held, then calls the
 * onIntentHandled hook. The bookChanged flag set while loading drives initData, needRequestData,
 * validateProgress and handleRequestListenerData, so loadBookFromBundle must run before them.
 * validateProgress merges the stored record with the requested place, and
 * handleRequestListenerData then copies that place into the playback position.
 */
package com.torbebex.reader.module.listener

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.torbebex.basic.bean.Book
import com.torbebex.reader.listener.ListenerDataManager
import com.torbebex.reader.listener.ListenerStatus
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.torbebex.reader.viewModel.ListenerViewModel
import com.mitabex.basic.db.repository.LocalDataRepository
import com.renrezo.base.BaseActivity

open class BasicListenerActivity : BaseActivity() {

    @get:JvmName("viewModelValue")
    protected val viewModel: ListenerViewModel by lazy { createViewModel(this) }
    /**
     * Starts true, so a screen that never receives a book still resets and requests data;
     * loadBookFromBundle sets it false only when the incoming book id matches the one
     * ListenerStatus already holds.
     */
    private var bookChanged = true
    private var limitSequenceToChapters = false

    private fun createViewModel(activity: BasicListenerActivity): ListenerViewModel {
        return ViewModelProvider(activity)[ListenerViewModel::class.java]
    }

    protected fun getBookChanged(): Boolean = bookChanged

    /**
     * A null bundle or a missing "book" entry returns with nothing changed. For a new book, a
     * "sequence" entry in the bundle overrides the book's own sequence. Any exception is only
     * printed, so whatever was set before it stays set.
     */
    protected fun loadBookFromBundle(bundle: Bundle?) {
        bundle ?: return
        runCatching {
            val book = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("book", Book::class.java)
            } else {
                bundle.getSerializable("book") as? Book
            } ?: return
            val status = ListenerStatus
            // The same book is already being listened to: keep the current state.
            if (status.hasBook() && status.getBook().bookId == book.bookId) {
                bookChanged = false
            } else {
                bookChanged = true
                // Speech for the previous book stops before the new book replaces it in
                // ListenerStatus.
                SpeechEngineManager.stopSpeaking()
                status.setBook(book)
                val dbBook = LocalDataRepository.queryBook(status.getBook().bookId)
                if (dbBook != null) {
                    status.getBook().bookId = dbBook.bookId
                    status.getBook().catalogId = dbBook.catalogId
                    status.getBook().chapterCount = dbBook.chapterCount
                }
                val sequence = bundle.getInt("sequence", status.getBook().sequence)
                status.getBook().sequence = sequence
                status.getPosition().setSequence(status.getBook().sequence)
                status.getPosition().setOffset(status.getBook().offset)
            }
        }.onFailure { it.printStackTrace() }
    }

    open fun onIntentHandled() {}

    fun handleIntent(intent: Intent) {
        loadBookFromBundle(intent.extras)
        if (bookChanged) {
            ListenerStatus.reset()
            ListenerDataManager.reset()
        }
        onIntentHandled()
    }

    // Restores the stored reading position and keeps the chapter sequence within bounds.
    protected fun validateProgress() {
        if (bookChanged) {
            // Only a changed book is checked. The stored record replaces the passed book, but when
            // their sequences differ the passed sequence and offset win: a passed sequence of 5
            // against a stored 3 keeps 5 and the passed offset.
            runCatching {
                val status = ListenerStatus
                if (status.hasBook()) {
                    val dbBook = LocalDataRepository.queryBook(status.getBook().bookId)
                    if (dbBook != null) {
                        val offset = status.getBook().offset
                        val sequence = status.getBook().sequence
                        status.setBook(dbBook)
                        if (sequence != status.getBook().sequence) {
                            status.getBook().sequence = sequence
                            status.getBook().offset = offset
                        }
                    }
                    // -1 is the lowest allowed sequence. With limitSequenceToChapters, a sequence
                    // past the last chapter becomes chapterCount - 1; for example, 10 chapters and
                    // sequence 12 gives 9.
                    if (status.getBook().sequence < -1) {
                        status.getBook().sequence = -1
                    } else if (limitSequenceToChapters &&
                        status.getBook().sequence + 1 > status.getBook().chapterCount
                    ) {
                        status.getBook().sequence = status.getBook().chapterCount - 1
                    }
                }
            }.onFailure { it.printStackTrace() }
        }
    }

    protected fun setBookChanged(changed: Boolean) { this.bookChanged = changed }

    protected fun parseBundle(bundle: Bundle?) = loadBookFromBundle(bundle)

    /** A changed book starts with no detail, catalog or sentences. */
    protected fun initData() {
        if (bookChanged) {
            ListenerStatus.reset()
            ListenerDataManager.reset()
        }
    }

    /** The book's data is loaded when the book changed or was never loaded. */
    protected fun needRequestData(): Boolean = bookChanged || !ListenerStatus.isInitialized()

    /** Settles the position to listen from before the data is requested. */
    open fun handleRequestListenerData() {
        validateProgress()
        // The position is copied only for a changed book, so an unchanged book keeps the place
        // already reached in playback.
        if (bookChanged && ListenerStatus.hasBook()) {
            ListenerStatus.getPosition().setSequence(ListenerStatus.getBook().sequence)
            ListenerStatus.getPosition().setOffset(ListenerStatus.getBook().offset)
        }
    }

    protected fun getViewModel(): ListenerViewModel = viewModel
}
