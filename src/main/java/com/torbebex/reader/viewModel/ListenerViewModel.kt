package com.torbebex.reader.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.model.BookCityListItem
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.toJsonParam
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.reader.listener.ListenerStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.ralterio.kit.constants.Constants
import net.ralterio.kit.mob.common.bean.YouthMediaExtra

/**
 * The listener's data from the backend: the book's detail, the books recommended with it, the
 * shelf (kept on the device, and told to the backend) and the doubled reward a rewarded ad earns.
 */
class ListenerViewModel : ViewModel() {
    private val bookDetail = MutableLiveData<BookDetail?>()
    private val recommend = MutableLiveData<BookCityListItem?>()

    fun bookDetailData(): LiveData<BookDetail?> = bookDetail

    fun recommendData(): LiveData<BookCityListItem?> = recommend

    /** Loads the book's detail; the book being listened to keeps it in ListenerStatus. */
    fun requestBookDetail(bookId: String) {
        viewModelScope.launch {
            val detail = withContext(Dispatchers.IO) {
                runCatching { ApiService.instance.requestBookDetail(bookId) }.getOrNull()
                    ?.takeIf { it.checkRequestSuccess() }?.data
            }
            if (detail != null && ListenerStatus.hasBook() && ListenerStatus.currentBook().bookId == detail.bookId) {
                ListenerStatus.setBookDetail(detail)
            }
            bookDetail.value = detail
        }
    }

    fun requestRecommendBooks(bookId: String) {
        viewModelScope.launch {
            recommend.value = withContext(Dispatchers.IO) {
                runCatching { ApiService.instance.requestRecommendBooks(bookId) }.getOrNull()
                    ?.takeIf { it.checkRequestSuccess() }?.data
            }
        }
    }

    /** Puts the book on the shelf at the position being listened to; true when it is there. */
    fun addToBookshelf(detail: BookDetail?): Boolean {
        detail ?: return false
        val book = detail.transform()
        if (ListenerStatus.hasBook() && ListenerStatus.currentBook().bookId == book.bookId) {
            book.sequence = ListenerStatus.currentPosition().sequence
            book.offset = ListenerStatus.currentPosition().offset
        }
        if (LocalDataRepository.insertBook(book) == Constants.INSERT_IGNORED) return false
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { ApiService.instance.addBookToShelf(book.bookId) }
        }
        return true
    }

    /** Takes the book off the shelf; true when it was on it. */
    fun removeFromBookshelf(detail: BookDetail?): Boolean {
        detail ?: return false
        return LocalDataRepository.deleteBook(detail.bookId)
    }

    /** Claims the reward of the action that the rewarded ad doubled; the callback gets null when it failed. */
    fun receiveDoubleReward(action: String?, extra: YouthMediaExtra?, callback: (CommonReward?) -> Unit) {
        viewModelScope.launch {
            val reward = withContext(Dispatchers.IO) {
                runCatching { ApiService.instance.requestCommonMediaReward(action.orEmpty(), toJsonParam(extra)) }.getOrNull()
                    ?.takeIf { it.checkRequestSuccess() }?.data
            }
            callback(reward)
        }
    }
}
