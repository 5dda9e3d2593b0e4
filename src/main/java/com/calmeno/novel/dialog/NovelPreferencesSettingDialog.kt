/*
 * Lists the channels from the app config as single choices, with the stored home channel checked.
 * A pick stores the channel locally at once, sends the backend update on an IO thread and closes
 * the dialog without waiting for the answer.
 */
package com.calmeno.novel.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.sp.SPUtils
import com.renrezo.base.utils.ToastUtil
import io.reactivex.schedulers.Schedulers

/**
 * The reading preference: one of the bookstore's channels. The choice is the channel the bookstore
 * opens on, and it is sent to the backend as the user's read preference.
 */
object NovelPreferencesSettingDialog {

    @JvmStatic
    fun show(activity: Activity) {
        val channels = AppConfigHelper.getInstance().bookMallHomeChannel
        // With no channels there is nothing to pick, so no dialog shows.
        if (activity.isFinishing || channels.isEmpty()) return
        AlertDialog.Builder(activity)
            .setTitle("阅读偏好")
            .setSingleChoiceItems(channels.toTypedArray(), channels.indexOf(SPUtils.getHomeChannel().value)) { dialog, which ->
                SPUtils.getHomeChannel().value = channels[which]
                ApiService.requestService.updateReadPreference(channels[which])
                    .subscribeOn(Schedulers.io())
                    .subscribe({ result ->
                        if (result?.checkRequestSuccess() == true) ToastUtil.showToast("阅读偏好已保存")
                    }, {})
                dialog.dismiss()
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
