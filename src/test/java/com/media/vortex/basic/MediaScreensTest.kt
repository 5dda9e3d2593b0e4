package com.media.vortex.basic

import android.app.Activity
import android.widget.TextView
import com.media.vortex.basic.activity.MediaBrowseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView

@RunWith(RobolectricTestRunner::class)
class MediaScreensTest {

    @Test
    fun theBrowsePageLoadsTheLinkShowsItsTitleAndClosesOnBack() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MediaBrowseActivity.launch(host, "https://ad.example/landing")
        val intent = shadowOf(host).nextStartedActivity
        val page = Robolectric.buildActivity(MediaBrowseActivity::class.java, intent).setup().get()
        val webView = page.findViewById<WebView>(R.id.content)!!
        assertEquals("https://ad.example/landing", shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).webChromeClient!!.onReceivedTitle(webView, "Landing")
        assertEquals("Landing", page.findViewById<TextView>(R.id.title)!!.text.toString())

        @Suppress("DEPRECATION") page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
