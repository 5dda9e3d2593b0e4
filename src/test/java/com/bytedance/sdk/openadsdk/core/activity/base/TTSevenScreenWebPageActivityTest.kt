/*
 * Launches the sheet-style landing-page activity with a URL extra under Robolectric and inspects
 * its view tree. That tree is a root FrameLayout whose first child is a dim overlay and whose
 * second is a panel holding the WebView. The main looper is idled for 400 ms after launch and
 * after each close, so the slide animations finish before their end positions are read. A back
 * press or a tap on the overlay animates the panel out, and the activity finishes only after that.
 */
package com.bytedance.sdk.openadsdk.core.activity.base

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TTSevenScreenWebPageActivityTest {

    private fun open(): TTSevenScreenWebPageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TTSevenScreenWebPageActivity::class.java)
            .putExtra(TTWebPageActivity.EXTRA_URL, "https://landing.example/ad")
        val screen = Robolectric.buildActivity(TTSevenScreenWebPageActivity::class.java, intent).setup().get()
        // Lets the slide-up run to its end, so the panel's top margin has reached its resting
        // value.
        idle(400)
        return screen
    }

    /**
     * Advances Robolectric's paused main-looper clock, which runs the posted callbacks and
     * animations due in that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The sheet's root: the dim overlay, the page panel, the bottom hint. */
    private fun TTSevenScreenWebPageActivity.root() =
        findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as FrameLayout

    @Test
    fun theLandingPageSlidesUpToThirtyPercentAndBackSlidesItOut() {
        val screen = open()
        val root = screen.root()
        val overlay = root.getChildAt(0)
        val panel = root.getChildAt(1) as ViewGroup
        val height = screen.resources.displayMetrics.heightPixels
        // The top margin is 30% of the screen height, truncated: a 1000 px screen gives 300 px.
        assertEquals((height * 0.3f).toInt(), (panel.layoutParams as FrameLayout.LayoutParams).topMargin)
        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals(1f, overlay.alpha, 0f)
        // single() fails unless the panel holds exactly one WebView among its children.
        val page = (0 until panel.childCount).map { panel.getChildAt(it) }.filterIsInstance<WebView>().single()
        assertEquals("https://landing.example/ad", shadowOf(page).lastLoadedUrl)

        // Back is taken: the panel slides down first, and the screen closes when it is out.
        screen.onBackPressed()
        // The activity is not finishing yet, because the close waits for the slide-down to end.
        assertFalse(screen.isFinishing)
        idle(400)
        // A top margin equal to the screen height puts the panel wholly below the visible screen.
        assertEquals(height, (panel.layoutParams as FrameLayout.LayoutParams).topMargin)
        assertEquals(View.GONE, overlay.visibility)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aTapOnTheDimmedScreenAboveClosesIt() {
        val screen = open()
        val overlay = screen.root().getChildAt(0)
        // A down and an up at the same point 50 ms apart make a tap, not a drag or a long press.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        val up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0)
        overlay.dispatchTouchEvent(down)
        overlay.dispatchTouchEvent(up)
        idle(400)
        assertTrue(screen.isFinishing)
    }
}
