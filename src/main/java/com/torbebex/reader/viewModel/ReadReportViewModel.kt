package com.torbebex.reader.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.model.BookTaskInfo
import com.mitabex.basic.model.ReadTaskReport
import com.mitabex.basic.net.api.service.ApiService
import kotlinx.coroutines.launch

/**
 * Reading time and its tasks at the backend: the book's task info (bookTaskInfoData, null when the
 * request failed) and the report sent each time reportThreshold() seconds were read.
 */
class ReadReportViewModel : ViewModel() {
    private val bookTaskInfo = MutableLiveData<BookTaskInfo?>()

    fun bookTaskInfoData(): LiveData<BookTaskInfo?> = bookTaskInfo

    /** Seconds of reading per report: the task info's interval, its default until the info came. */
    fun reportThreshold(): Int = (bookTaskInfo.value ?: BookTaskInfo()).readerTaskTimeInterval

    fun requestBookTaskInfo(bookId: String) {
        viewModelScope.launch {
            val result = runCatching { ApiService.instance.requestBookTaskInfo(bookId) }.getOrNull()
            bookTaskInfo.value = result?.data?.takeIf { result.checkRequestSuccess() }
        }
    }

    /** Reports one threshold of reading in the scope ("read" or "listen"); the callback gets null when it failed. */
    fun reportReadTime(bookId: String, scope: String, callback: (ReadTaskReport?) -> Unit) {
        viewModelScope.launch {
            val result = runCatching { ApiService.instance.reportBookRead(bookId, scope) }.getOrNull()
            callback(result?.data?.takeIf { result.checkRequestSuccess() })
        }
    }
}
