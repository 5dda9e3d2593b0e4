/*
 * Walks the app's screens one after another. Each started intent is turned into its activity, and
 * the main looper is then advanced in 10 ms steps, with real 10 ms sleeps so other threads
 * progress too. This goes on until that activity starts another or 15 s of wall time pass. The
 * last activity reached is the one printed and drawn. Its window is measured and laid out by hand
 * at 1080 by 1920 before being drawn into a bitmap of the same size.
 */
package com.renrilio.ninenine

import com.media.vortex.basic.pointAtTheStandIns
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (see README), not a test: starts the backend and ad server stand-ins and points
 * the app at them,
 * starts the app from its manifest's launcher, follows the activities it opens, prints the texts of
 * the screen it reaches and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        pointAtTheStandIns()
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        while (true) {
            // The launched component must be an Activity subclass; asSubclass throws otherwise.
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            // Read from the clock the looper advances, so the printed time counts the idled steps:
            // 300 steps of 10 ms print as 3.0 s.
            val opened = SystemClock.uptimeMillis()
            activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // the launcher fetches its configs on other threads and shows its splash ad until the ad's countdown runs
            // out before it opens the next screen: the clock runs as long as it waits
            var next: android.content.Intent? = null
            val deadline = System.currentTimeMillis() + 15_000
            // nextStartedActivity removes the intent it returns, so each started screen is taken
            // once; the loop stops at the first one or at the deadline.
            while (shadowOf(app).nextStartedActivity?.also { next = it } == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
            // No new screen within the deadline ends the walk, and activity then holds the final
            // screen.
            intent = next ?: break
            println("Passed: ${activity.javaClass.name} after %.1f s".format((SystemClock.uptimeMillis() - opened) / 1000.0))
        }
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }

        // Measured and laid out to the bitmap's size so the drawn view tree fills it.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The output path can be set with the start.png system property.
        val png = File(System.getProperty("start.png", "target/start-screen.png")).absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved $png")
    }

    /**
     * Hidden views and everything under them are skipped. Text views give their non-blank text,
     * and groups are walked in child order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
