/*
 * Provides a DialogFragment base with helpers to show, dismiss and resize the dialog and to play a
 * mixed-type ad. loadMixedMediaAd replaces the single ReaderMediaLoaderHelper field before each
 * load. It sends failure and close results through runOnMainThread, which shows a toast and then
 * calls the caller's optional callbacks. The helper is cancelled by dismissSafely and released in
 * onDestroy or on the next load.
 */
package com.torbebex.reader.base

import android.app.Activity
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.torbebex.basic.extensions.runOnMainThread
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.common.loader.ReaderMediaLoaderHelper
import com.renrezo.base.utils.ToastUtil
import com.orhanobut.logger.Logger

import net.ralterio.kit.mob.common.bean.YouthMediaExtra

open class BaseDialogFragment : DialogFragment() {

    /**
     * 广告加载帮助
     */
    private var loaderHelper: ReaderMediaLoaderHelper? = null

    private val TAG = BaseDialogFragment::class.java.simpleName

    /**
     * Releases the loader and clears the field so the ad helper does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        loaderHelper?.release()
        loaderHelper = null
    }

    /**
     * Does nothing to the window when the dialog has not been created yet. The dialog is made
     * non-cancelable in every case where it exists.
     */
    fun fillScreen() {
        if (dialog != null) {
            var lp: WindowManager.LayoutParams? = null
            if (dialog?.window != null) {
                lp = dialog?.window?.attributes
                lp?.width = WindowManager.LayoutParams.MATCH_PARENT
                lp?.height = WindowManager.LayoutParams.MATCH_PARENT

                dialog?.window?.attributes = lp
            }
        }

        dialog?.setCancelable(false)
    }

    /**
     * Exceptions from dismissing are printed and swallowed. The loader is cancelled even when
     * showsDialog is false and nothing was dismissed.
     */
    fun dismissSafely() {
        try {
            if (showsDialog) {
                dismissAllowingStateLoss()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        loaderHelper?.cancel(true)
    }

    /**
     * 加载混合类型的广告
     *
     * @param activity 上下文
     * @param sceneId 场景
     * @param onFailed 广告请求失败
     * @param onClosed 广告关闭
     */
    fun loadMixedMediaAd(
        activity: Activity,
        reload: Boolean,
        sceneId: String,
        onFailed: ((Int, String) -> Unit)? = null,
        onClosed: ((Boolean, YouthMediaExtra?) -> Unit)? = null
    ) {
        val positionId = ModuleMediaConfigHelper.readerOrCompliantMixedPositionId
        // With no position id a toast is shown and neither callback runs. The existing loader is
        // left untouched.
        if (positionId.isEmpty()) {
            ToastUtil.showToast("配置信息异常~")
            return
        }

        reloadLoader(reload)

        loaderHelper?.loadMixedMedia(activity, sceneId, positionId, reload, onFailed = { code, msg ->
            Logger.t(TAG).ag(
                "混合类型广告请求失败: PositionId=${positionId}, Code=${code}, Message=${msg}"
            )

            runOnMainThread {
                // The failure toast and the caller's callback run through runOnMainThread.
                notifyAdFailed(onFailed, code, msg)
            }
        }, onClosed = { success, extra ->
            Logger.t(TAG).ag(
                "混合类型广告关闭: PositionId=${positionId}, YouthMediaExtra=${extra}"
            )

            runOnMainThread {
                notifyAdClosed(success, onClosed, extra)
            }
        })
    }

    /**
     * 重新设置加载器
     */
    private fun reloadLoader(reload: Boolean) {
        // The previous helper is released before the new one is built, so only one helper is alive
        // at a time.
        loaderHelper?.release()
        loaderHelper = null

        this.loaderHelper = ReaderMediaLoaderHelper(false).apply { setCallback { } }
    }

    /**
     * 通知 [广告请求失败]
     */
    private fun notifyAdFailed(onFailed: ((Int, String) -> Unit)?, code: Int, msg: String) {
        // Every failure shows this toast before the caller's callback runs.
        ToastUtil.showToast("广告准备中，请稍后重试~")
        onFailed?.invoke(code, msg)
    }

    /**
     * 通知 [广告关闭]
     */
    private fun notifyAdClosed(
        success: Boolean,
        onClosed: ((Boolean, YouthMediaExtra?) -> Unit)?,
        extra: YouthMediaExtra?
    ) {
        // A close without success shows a generic failure toast, and the caller still receives the
        // success flag and extra.
        if (!success) {
            ToastUtil.showFailed()
        }

        onClosed?.invoke(success, extra)
    }

    /**
     * These are aliases for showSafely and dismissSafely.
     */
    fun showDialog(fragmentManager: FragmentManager, tag: String?) = showSafely(fragmentManager, tag)

    fun dismissDialog() = dismissSafely()

    /**
     * An already added fragment only has showsDialog set, because calling show on it again would
     * try to add it twice. Exceptions are printed, not rethrown.
     */
    fun showSafely(fragmentManager: FragmentManager, tag: String?) {
        try {
            if (isAdded) {
                showsDialog = true
            } else {
                show(fragmentManager, tag)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
