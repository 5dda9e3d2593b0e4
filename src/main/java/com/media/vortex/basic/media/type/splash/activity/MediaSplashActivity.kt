/*
 * Shows a splash ad slot taken from ServiceHolder in a full-screen container, closing at once if
 * the container or slot is missing or invalid. onResume registers a layout listener, and the first
 * layout pass with the container visible shows the ad once, wires its callbacks and schedules a
 * delayed message. When that message arrives, SplashHandler enables the back button. The ad's
 * close callback or back press finishes without animation, and onDestroy releases the slot and
 * pending messages.
 */
package com.media.vortex.basic.media.type.splash.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import cn.almenex.vortex.basic.adslot.AdSlotBase
import cn.almenex.vortex.basic.holder.ServiceHolder
import com.media.vortex.basic.R
import com.media.vortex.basic.helper.common.MediaToastHelper
import com.media.vortex.basic.private_.MediaPrivateLogger

/** 开屏广告 - 媒体 */
class MediaSplashActivity : Activity() {

    private val tag = "MediaSplashActivity"

    private var splashAd: AdSlotBase? = null

    private var container: RelativeLayout? = null

    private var handler: SplashHandler? = null

    /**广告是否展示*/
    @Volatile
    private var mediaShown = false

    /**是否可返回*/
    private var backEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mob_media_activity_splash)
        container = findViewById(R.id.splashMediaContainer)

        // The slot is read from the shared holder rather than created here, so whatever slot is
        // stored there when this activity starts is the one shown and later destroyed.
        splashAd = ServiceHolder.initCallback

        MediaPrivateLogger.error(tag, "SplashMedia: Platform=${splashAd?.platform}, Validity=${splashAd?.isValid ?: false}")

        // On any failure the handler stays null, so no back-enable message is ever scheduled.
        if (container == null || splashAd == null || splashAd?.isValid != true) {
            MediaToastHelper.showPromptToast("开屏广告展示失败! \n" +
                    "${container == null} : ${splashAd == null} : ${splashAd?.isValid == false}")
            closeSplash()
            return
        }

        handler = SplashHandler(this)
    }

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // isShown confirms the container is attached and visible before show gets it; the
            // mediaShown flag makes the listener act only once although layout passes repeat.
            if (container?.isShown == true && !mediaShown) {
                mediaShown = true
                handleSplashMediaShow()
            }
        }
    }

    private fun handleSplashMediaShow() {
        splashAd?.setOnFinal {
            MediaPrivateLogger.error(tag, "开屏广告展示")
        }
        splashAd?.setDismissing {
            MediaPrivateLogger.error(tag, "开屏广告点击")
        }
        splashAd?.setOnClose {
            MediaPrivateLogger.error(tag, "开屏广告关闭")
            closeSplash()
        }

        container?.let { splashAd?.show(it) }

        // Back stays disabled until this message is handled 4000 ms after show.
        handler?.sendEmptyMessageDelayed(SPLASH_MEDIA_MESSAGE_WHAT, 4000)
    }

    private fun closeSplash() {
        // The guard stops a second close, such as the ad closing after back was pressed, from
        // finishing twice.
        if (isFinishing) {
            return
        }
        handler?.removeCallbacksAndMessages(null)

        finish()

        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        if (backEnabled) {//开屏广告显示后才能点击返回按钮
            closeSplash()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (mediaShown) {
            container?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
        splashAd?.destroy()
        splashAd = null

        handler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()

        // The listener is added on each resume, and mediaShown blocks a repeat show.
        container?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    companion object {
        /**启动开屏广告展示Activity*/
        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, MediaSplashActivity::class.java))

            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Bound to the main looper, so backEnabled is written on the thread where onBackPressed reads
     * it.
     */
    class SplashHandler(var activity: MediaSplashActivity) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            if (message.what == SPLASH_MEDIA_MESSAGE_WHAT) {
                //展示4秒后允许返回
                activity.backEnabled = true
            }
        }
    }
}

/**开屏广告展示后允许返回的消息*/
const val SPLASH_MEDIA_MESSAGE_WHAT = 128
