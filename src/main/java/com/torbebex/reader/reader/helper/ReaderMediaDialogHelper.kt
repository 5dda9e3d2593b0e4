/*
 * Decides whether to ask ReaderMediaManager to show an unlock dialog, and keeps an in-memory
 * record, per book, of the chapter numbers already unlocked. showUnlockDialogIfNeeded applies
 * account, media and userType gates and skips recorded chapters. It then shows the dialog when the
 * chapter number falls on the configured start-plus-interval sequence. markChapterUnlocked records
 * a number so later checks skip it.
 */
package com.torbebex.reader.reader.helper

import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.reader.ReaderStatus
import com.orhanobut.logger.Logger
import net.ralterio.kit.model.AccountViewModel

object ReaderMediaDialogHelper {

    val instance: ReaderMediaDialogHelper get() = this
    private val TAG = ReaderMediaDialogHelper::class.java.simpleName


    /**
     * bookId -> unlocked chapter indexes
     */
    private val unlockedChapters: HashMap<String, HashSet<Int>> by lazy { hashMapOf() }

    fun showUnlockDialogIfNeeded() {
        if (AccountViewModel.isLoggedIn()) return
        if (ReaderMediaManager.isMediaBlocking()) return
        if (CommonParamsUtil.getCommonParams().userType == 1) return

        // Example: position.index 4 gives index 5 and list 6; the unlocked check below also looks
        // for 6, the same value passed to showUnlockDialog.
        val index = ReaderStatus.position.index + 1
        val list = index + 1

        val bookId = ReaderStatus.book.bookId
        if (unlockedChapters.containsKey(bookId) && unlockedChapters[bookId].isNullOrEmpty().not()) {
            if (unlockedChapters[bookId]?.contains(index + 1) == true) {
                Logger.t(TAG).ad("书籍:${bookId}第${index + 1}章已解锁")
                return
            }
        }

        val startSequence = ModuleMediaConfigHelper.getReaderUnlockStartSequence()
        // With startSequence 3 and interval 3, list 6 gives (6-3)%3 = 0 and shows the dialog,
        // while list 7 does not. A start value above list or below 1 shows nothing.
        if (startSequence in 1..list) {
            val interval =
                ModuleMediaConfigHelper.getReaderUnlockSequenceInterval()
            // A zero or negative interval turns the dialog off, which also keeps the modulo below
            // from dividing by zero.
            if (interval <= 0) return
            if ((list - startSequence) % interval == 0) {
                ReaderMediaManager.showUnlockDialog(list)
            }
        }
    }

    /**
     * Creates the book's set on first use; adding a number already present changes nothing, since
     * it is a set.
     */
    fun markChapterUnlocked(list: Int) {
        val bookId = ReaderStatus.book.bookId
        if (unlockedChapters.containsKey(bookId)) {
            unlockedChapters[bookId]?.add(list)
        } else {
            unlockedChapters[bookId] = hashSetOf(list)
        }
    }
}
