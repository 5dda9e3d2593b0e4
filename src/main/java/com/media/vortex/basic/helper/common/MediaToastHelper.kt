/*
 * Shows Toasts from any thread by wrapping creation and show() in ThreadUtils2.postOnMain, and
 * does nothing until SdkSettings reports the application as initialized. The three gravity-aware
 * methods share one pattern: on Android 11 (API 30) and later they use the stock Toast.makeText.
 * Older versions inflate mob_media_view_toast and put the text into its toastPromptValue TextView
 * as a custom view. Those three force LENGTH_LONG, while showPromptToast shows a plain short Toast
 * with no gravity.
 */
package com.media.vortex.basic.helper.common

import android.os.Build
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.CommonUtils
import cn.almenex.vortex.basic.util.ThreadUtils2
import com.media.vortex.basic.R

/**
 * Toast提示帮助类，负责管理应用中的Toast提示显示
 */
object MediaToastHelper {

    /**
     * 显示居中对齐的Toast提示
     *
     * @param message 提示消息内容
     */
    fun showCenterToast(message: String) {
        // 检查Application是否已初始化
        if (!SdkSettings.instance.isApplicationInitialized()) return

        // Toast needs a thread with a Looper, so the whole build-and-show runs inside the posted
        // block rather than on the caller's thread.
        ThreadUtils2.postOnMain {
            val toast = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11及以上版本直接使用Toast.makeText
                Toast.makeText(
                    SdkSettings.instance.application,
                    message,
                    Toast.LENGTH_LONG
                )
            } else {
                val toastInstance = Toast(SdkSettings.instance.application)
                val view = View.inflate(
                    SdkSettings.instance.application,
                    R.layout.mob_media_view_toast,
                    null
                )
                // The !! throws inside the posted block if the layout lacks toastPromptValue, and
                // nothing here catches it.
                view.findViewById<TextView>(R.id.toastPromptValue)!!.text = message
                toastInstance.view = view
                toastInstance
            }
            // The y offset is CommonUtils.toFloat(16), 16 pixels.
            toast.setGravity(Gravity.CENTER, 0, CommonUtils.toFloat(16).toInt())
            // Set again after construction because the custom-view branch starts from a bare
            // Toast, which has the short default duration.
            toast.duration = Toast.LENGTH_LONG
            toast.show()
        }
    }

    /**
     * 显示指定对齐方式的Toast提示
     *
     * @param message 提示消息内容
     * @param gravity 提示位置，使用Gravity常量
     */
    fun showMediaAssistToast(message: String, gravity: Int) {
        // Unlike the other methods, this one drops an empty message before anything is posted.
        if (message.isEmpty()) return

        // 检查Application是否已初始化
        if (!SdkSettings.instance.isApplicationInitialized()) return

        ThreadUtils2.postOnMain {
            val toast = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11及以上版本直接使用Toast.makeText
                Toast.makeText(
                    SdkSettings.instance.application,
                    message,
                    Toast.LENGTH_LONG
                )
            } else {
                val toastInstance = Toast(SdkSettings.instance.application)
                val view = View.inflate(
                    SdkSettings.instance.application,
                    R.layout.mob_media_view_toast,
                    null
                )
                view.findViewById<TextView>(R.id.toastPromptValue)!!.text = message
                toastInstance.view = view
                toastInstance
            }
            // gravity is a Gravity constant such as Gravity.TOP or Gravity.BOTTOM. The x offset is
            // 0, and the y offset comes from CommonUtils.toFloat(16), as in showCenterToast.
            toast.setGravity(gravity, 0, CommonUtils.toFloat(16).toInt())
            toast.duration = Toast.LENGTH_LONG
            toast.show()
        }
    }

    /**
     * 显示指定对齐方式的富文本Toast提示
     *
     * @param message 提示消息内容，支持SpannableString富文本格式
     * @param gravity 提示位置，使用Gravity常量
     */
    fun showMediaPromotionToast(message: SpannableString, gravity: Int) {
        // 检查Application是否已初始化
        if (!SdkSettings.instance.isApplicationInitialized()) return

        ThreadUtils2.postOnMain {
            val toast = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11及以上版本直接使用Toast.makeText
                Toast.makeText(
                    SdkSettings.instance.application,
                    message,
                    Toast.LENGTH_LONG
                )
            } else {
                val toastInstance = Toast(SdkSettings.instance.application)
                val view = View.inflate(
                    SdkSettings.instance.application,
                    R.layout.mob_media_view_toast,
                    null
                )
                // A SpannableString is a CharSequence, so both branches keep its spans when they
                // set the text.
                view.findViewById<TextView>(R.id.toastPromptValue)!!.text = message
                toastInstance.view = view
                toastInstance
            }
            toast.setGravity(gravity, 0, CommonUtils.toFloat(16).toInt())
            toast.duration = Toast.LENGTH_LONG
            toast.show()
        }
    }

    /**
     * 显示普通Toast提示
     *
     * @param message 提示消息内容
     */
    fun showPromptToast(message: String) {
        // 检查Application是否已初始化
        if (!SdkSettings.instance.isApplicationInitialized()) return

        // Uses the stock Toast on every version, with LENGTH_SHORT and the default position.
        ThreadUtils2.postOnMain {
            Toast.makeText(
                SdkSettings.instance.application,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
