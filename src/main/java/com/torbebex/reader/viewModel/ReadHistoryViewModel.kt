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
import java.util.Calendar

/**
 * The reading history, latest first, filtered by browse type: "total" keeps every record, "read",
 * "listen" and "drama" the records of that type. Each record's browseGroup names the day it was
 * browsed: 今天, 昨天 or 更早. histories feeds the history page, lateRead the "Mine" page.
 */
class ReadHistoryViewModel : ViewModel() {

    private val histories = MutableLiveData<ArrayList<History>?>()

    val lateRead = MutableLiveData<List<History>?>()

    fun getHistories(): LiveData<ArrayList<History>?> = histories

    fun loadHistories(type: String) {
        viewModelScope.launch { histories.value = query(type) }
    }

    fun loadHistory(type: String) {
        viewModelScope.launch { lateRead.value = query(type) }
    }

    /** Deletes the records, then calls back on a worker thread. */
    fun deleteHistories(list: List<History>, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            list.forEach { LocalDataRepository.deleteHistory(it.bookId) }
            callback()
        }
    }

    private suspend fun query(type: String): ArrayList<History> = withContext(Dispatchers.IO) {
        val today = startOfDay(0)
        val yesterday = startOfDay(-1)
        LocalDataRepository.getHistories()
            .filter { type == "total" || it.browseType == type }
            .onEach {
                it.browseGroup = when {
                    it.browseTime >= today -> "今天"
                    it.browseTime >= yesterday -> "昨天"
                    else -> "更早"
                }
            }
            .toCollection(ArrayList())
    }

    private fun startOfDay(dayOffset: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, dayOffset)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
