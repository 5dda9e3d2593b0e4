/*
 * Every show method ends in showToast. It drops null or empty messages and shows a short toast on
 * the application context. A call on the main thread shows the toast at once; from any other
 * thread the toast is posted to the main looper, because a toast made on a thread without a looper
 * fails.
 */
package com.renrezo.base.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.torbebex.basic.BasicApplication

/**
 * Short toasts, shown on the main thread from any thread.
 */
object ToastUtil {

    @JvmStatic
    val instance: ToastUtil
        get() = this

    @JvmStatic
    fun showToast(message: String?) {
        if (message.isNullOrEmpty()) return
        val show = { Toast.makeText(BasicApplication.getContext(), message, Toast.LENGTH_SHORT).show() }
        // Comparing loopers tells the main thread apart. A Handler on the main looper runs show
        // there later.
        if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
    }

    @JvmStatic
    fun show(message: String?) = showToast(message)

    @JvmStatic
    fun showMessage(message: String?) = showToast(message)

    @JvmStatic
    fun toast(message: String?) = showToast(message)

    /** The toast for an action that did not finish. */
    @JvmStatic
    fun toast() = showToast("请稍后重试~")

    /** title followed by the reward's score. */
    @JvmStatic
    fun showReward(title: String?, score: Any?) = showToast("${title ?: "恭喜获得"}$score")

    /**
     * Same as showReward. A null title falls back to the fixed prefix, and a null score is written
     * as the text null.
     */
    @JvmStatic
    fun showRewardToast(title: String?, score: Any?) = showReward(title, score)

    @JvmStatic
    fun showScoreToast(title: String?, score: Any?) = showReward(title, score)

    @JvmStatic
    fun showRewardNotCompleted() = showToast("任务未完成，暂不能领取奖励~")

    // listener: a rewarded ad closed before its reward
    @JvmStatic
    fun showFailed() = showToast("广告未看完，暂无奖励~")
}
