/*
 * Checks two simple pages under Robolectric. The splash page shows the splash held in
 * ServiceHolder.initCallback inside its container and finishes when that splash closes. The browse
 * page loads the URL given to its launch helper into a WebView and copies the page title into its
 * title view. ClosingSplash closes in the same call that shows it, so a single show is enough to
 * reach the close path.
 */
package com.media.vortex.basic

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import cn.almenex.vortex.basic.adslot.AdSlotBase
import cn.almenex.vortex.basic.holder.ServiceHolder
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.media.type.splash.activity.MediaSplashActivity
import android.widget.TextView
import com.media.vortex.basic.activity.MediaBrowseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView

/** A splash that closes as soon as it is shown, remembering where. */
class ClosingSplash : AdSlotBase(MediaSlotConfig()) {
    /**
     * Stays null unless show is called; this is how the second case proves that a splash already
     * shown is skipped.
     */
    var shownIn: ViewGroup? = null
    override fun setMediaShowListener(listener: (() -> Unit)?) {}
    override fun setMediaClickListener(listener: (() -> Unit)?) {}
    override fun setMediaCloseListener(listener: (() -> Unit)?) {}
    override fun show(container: ViewGroup) { shownIn = container; getOnClose()?.invoke() }
}

@RunWith(RobolectricTestRunner::class)
class MediaScreensTest {

    @Test
    fun theSplashPageShowsTheHeldSplashAndClosesWithIt() {
        val splash = ClosingSplash()
        ServiceHolder.initCallback = splash
        val page = Robolectric.buildActivity(MediaSplashActivity::class.java).setup().get()
        // Global layout is dispatched and the looper drained, so any show work tied to layout or
        // posted to the main thread has run before the checks.
        page.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.splashMediaContainer, splash.shownIn!!.id)
        assertTrue(page.isFinishing)

        // A splash that was already shown is not shown again: the page closes at once.
        val used = ClosingSplash().apply { setShown(true) }
        ServiceHolder.initCallback = used
        // Only create runs, so the page must already be finishing by the end of onCreate.
        val second = Robolectric.buildActivity(MediaSplashActivity::class.java).create().get()
        assertNull(used.shownIn)
        assertTrue(second.isFinishing)
    }

    @Test
    fun theBrowsePageLoadsTheLinkShowsItsTitleAndClosesOnBack() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MediaBrowseActivity.launch(host, "https://ad.example/landing")
        // The launch helper starts the page through the host, and the recorded intent carries the
        // URL into the page built next.
        val intent = shadowOf(host).nextStartedActivity
        val page = Robolectric.buildActivity(MediaBrowseActivity::class.java, intent).setup().get()
        val webView = page.findViewById<WebView>(R.id.content)!!
        assertEquals("https://ad.example/landing", shadowOf(webView).lastLoadedUrl)

        // Sends a title through the page's own WebChromeClient, as the WebView would on load, and
        // checks that it reaches the title view.
        shadowOf(webView).webChromeClient!!.onReceivedTitle(webView, "Landing")
        assertEquals("Landing", page.findViewById<TextView>(R.id.title)!!.text.toString())

        @Suppress("DEPRECATION") page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
