package com.torbebex.reader.module.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.media.vortex.hub.type.splash.VortexSplashMedia
import com.mitabex.basic.config.AppConfigHelper
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.module.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.ralterio.kit.mob.cache.helper.ModuleMediaRequestHelper
import kotlin.coroutines.resume

/**
 * The launcher. It fetches the media config and the app config (the bookstore's channels come with
 * it) first. When the media config holds a splash position it shows the splash ad there, and opens
 * the home screen when the ad closes, fails or takes longer than the config's request timeout to
 * load; without one it opens the home screen at once.
 */
class SplashActivity : Activity() {

    private val handler = Handler(Looper.getMainLooper())
    private val scope = MainScope()
    private var splash: VortexSplashMedia? = null
    private var homeOpened = false
    private val openHomeRunnable = Runnable { openHome() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.launch {
            withContext(Dispatchers.IO) {
                ModuleMediaConfigHelper.requestConfig()
                suspendCancellableCoroutine<Unit> { done -> AppConfigHelper.requestConfig { done.resume(Unit) } }
            }
            showSplash()
        }
    }

    private fun showSplash() {
        ModuleMediaConfigHelper.loadCachedConfig()
        val positionId = ModuleMediaConfigHelper.getSplashPositionId()
        if (positionId.isEmpty()) {
            openHome()
            return
        }
        val container = FrameLayout(this)
        setContentView(container)
        splash = VortexSplashMedia(positionId).apply {
            insertRequestSuccessListener {
                handler.removeCallbacks(openHomeRunnable)
                show(container)
            }
            insertRequestFailedListener { _, _ -> openHome() }
            insertMediaCloseListener { openHome() }
            loadSplashMedia(this@SplashActivity, ModuleMediaRequestHelper.getSlotParams())
        }
        handler.postDelayed(openHomeRunnable, ModuleMediaConfigHelper.getSplashRequestTimeoutMillis())
    }

    private fun openHome() {
        if (homeOpened) return
        homeOpened = true
        handler.removeCallbacks(openHomeRunnable)
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        scope.cancel()
        handler.removeCallbacks(openHomeRunnable)
        splash?.destroy()
        super.onDestroy()
    }
}
