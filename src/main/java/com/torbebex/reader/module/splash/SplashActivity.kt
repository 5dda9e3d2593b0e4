package com.torbebex.reader.module.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.media.vortex.hub.type.splash.VortexSplashMedia
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.module.home.HomeActivity
import net.ralterio.kit.mob.cache.helper.ModuleMediaRequestHelper

/**
 * The launcher. When the media config holds a splash position it shows the splash ad there, and
 * opens the home screen when the ad closes, fails or takes longer than the config's request
 * timeout to load; without one it opens the home screen at once.
 */
class SplashActivity : Activity() {

    private val handler = Handler(Looper.getMainLooper())
    private var splash: VortexSplashMedia? = null
    private var homeOpened = false
    private val openHomeRunnable = Runnable { openHome() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        handler.removeCallbacks(openHomeRunnable)
        splash?.destroy()
        super.onDestroy()
    }
}
