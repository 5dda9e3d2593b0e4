package com.torbebex.reader.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.model.TaskCenter
import com.mitabex.basic.net.api.service.ApiService
import com.torbebex.basic.bean.response.actual.SignConfig
import kotlinx.coroutines.launch
import net.ralterio.kit.utils.user.UserManager

/**
 * The home screens' backend state: today's sign-in config (signConfigData, kept when a refresh
 * fails) and the task center's lists (taskCenterData, null when the request failed), with the
 * sign-in reward claim.
 */
class HomeViewModel : ViewModel() {
    private val signConfig = MutableLiveData<SignConfig?>()
    private val taskCenter = MutableLiveData<TaskCenter?>()

    fun signConfigData(): LiveData<SignConfig?> = signConfig

    fun signInConfigData(): LiveData<SignConfig?> = signConfigData()

    fun taskCenterData(): LiveData<TaskCenter?> = taskCenter

    /** Fetches today's sign-in config; the callback gets it, or null when the request failed. */
    fun requestSignConfig(callback: (SignConfig?) -> Unit) {
        viewModelScope.launch {
            val result = runCatching { ApiService.instance.requestSignData() }.getOrNull()
            val config = result?.data?.takeIf { result.checkRequestSuccess() }
            config?.let { signConfig.value = it }
            callback(config)
        }
    }

    fun refreshSignInfo() = requestSignConfig {}

    /** Tells whether the user has signed in today (false when the request failed). */
    fun requestSignState(callback: (Boolean) -> Unit) = requestSignConfig { callback(it?.signed == 1) }

    /** Claims the sign-in reward of the action, with the ad's data when a video doubled it. */
    fun claimSignReward(rewardAction: String, mediaExtra: String?, callback: (CommonReward?) -> Unit) {
        viewModelScope.launch {
            val result = runCatching { ApiService.instance.requestCommonReward(rewardAction, mediaExtra.orEmpty()) }.getOrNull()
            callback(result?.data?.takeIf { result.checkRequestSuccess() })
        }
    }

    fun refreshTaskCenter() {
        viewModelScope.launch {
            val result = runCatching { ApiService.instance.requestTaskList(if (UserManager.isLogin()) 1 else 0) }.getOrNull()
            taskCenter.value = result?.data?.takeIf { result.checkRequestSuccess() }
        }
    }
}
