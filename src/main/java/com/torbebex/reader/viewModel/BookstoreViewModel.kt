package com.torbebex.reader.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.db.repository.LocalDataRepository
import com.torbebex.basic.bean.History
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The bookstore's continue-reading card: the book read or listened to last, or null.
 */
class BookstoreViewModel : ViewModel() {

    private val history = MutableLiveData<History?>()

    fun getHistory(): LiveData<History?> = history

    fun loadHistory() {
        viewModelScope.launch {
            history.value = withContext(Dispatchers.IO) { LocalDataRepository.getHistories().firstOrNull() }
        }
    }
}
