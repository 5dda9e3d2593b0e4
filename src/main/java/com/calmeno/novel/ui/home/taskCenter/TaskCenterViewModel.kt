package com.calmeno.novel.ui.home.taskCenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.bean.ExchangeResult
import com.mitabex.basic.net.api.service.ApiService
import kotlinx.coroutines.launch

/**
 * The task center's backend calls. exchangeCoin exchanges the coin balance for cash and answers
 * with the backend's result, or null when the request failed.
 */
class TaskCenterViewModel : ViewModel() {

    fun exchangeCoin(callback: (ExchangeResult?) -> Unit) {
        viewModelScope.launch {
            val result = runCatching { ApiService.instance.exchangeMoney() }.getOrNull()
            callback(result?.data?.takeIf { result.checkRequestSuccess() })
        }
    }
}
