/*
 * Drives MediaFlowActivity under Robolectric, with a PageFlow held in ServiceHolder.flowProxy. It
 * checks what the page binds, how its reward countdown runs on the main looper's clock, and what
 * it reports through the ad's state and close callbacks. Each test opens the page, moves time
 * forward with pass, clicks or presses back, and then reads the recorded rewards and the close
 * count. The state callback collects each reward outcome as a Boolean, so a list holding one true
 * means one reward was granted, and one false means the page closed without it.
 */
package com.media.vortex.basic

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.almenex.vortex.basic.binding.MediaFlowBinding
import cn.almenex.vortex.basic.holder.ServiceHolder
import com.media.vortex.basic.activity.flow.MediaFlowActivity
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bridge.bean.VortexMediaActionType
import com.media.vortex.basic.bridge.bean.VortexMediaDisplayType
import com.media.vortex.basic.bridge.bean.VortexMediaReadType
import com.media.vortex.basic.media.type.flow.MediaFlowProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A list-flow ad with a title and description; it remembers the views the page binds it to. */
class PageFlow : MediaFlowProxy(MediaSlotConfig()) {
    override val title: String? = "Flow title"
    override val description: String? = "Flow description"
    /**
     * Every other material field is null, so these tests show the page with only a title and a
     * description.
     */
    override val source: String? = null; override val tag: String? = null
    override val payload: Any? = null; override val icon: String? = null; override val url: String? = null
    override val versionName: String? = null; override val publisher: String? = null; override val action: String? = null
    override val link: String? = null; override val duration: Int? = null; override val images: ArrayList<String>? = null
    override val category: String? = null; override val brand: String? = null; override val status: Int? = null
    override val buttonText: String? = null; override val appName: String? = null
    override val actionType: VortexMediaActionType? = null; override val displayType: VortexMediaDisplayType? = null
    override val readType: VortexMediaReadType? = null; override val extraParams: Map<String, Any>? = null
    /**
     * Set by registerViews from its closeView argument; the first test checks that the page passes
     * its material container there.
     */
    var mediaView: FrameLayout? = null
    var creatives: List<View> = emptyList()
    override fun attachView(container: ViewGroup) {}
    override fun registerViews(container: ViewGroup, closeView: FrameLayout?, clickView: View, creativeViews: List<View>) {
        mediaView = closeView
        creatives = creativeViews
    }
    override fun show(activity: Activity) {}
    override fun resume() {}
}

@RunWith(RobolectricTestRunner::class)
class MediaFlowActivityTest {
    /**
     * JUnit makes a new test instance for each method, so every test starts with a fresh ad, an
     * empty reward list and a zero close count.
     */
    private val ad = PageFlow()
    private val rewards = ArrayList<Boolean>()
    private var closes = 0

    @Before
    fun setUp() {
        ad.setStateCallback { rewards += it }
        ad.setCloseCallback { closes++ }
        // The page has read the held ad by the time setup returns, so this is set before any open.
        ServiceHolder.flowProxy = ad
    }

    /**
     * setup runs create, start and resume and makes the window visible, so the views are bound
     * once this returns.
     */
    private fun open(): MediaFlowActivity = Robolectric.buildActivity(MediaFlowActivity::class.java).setup().get()

    /**
     * Binds the first child under android.R.id.content, the root of the page's layout, to reach
     * included panels such as retain and trialBrowse.
     */
    private fun Activity.views() = MediaFlowBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Moves the paused main looper's clock forward and runs every message that falls due in that
     * span; this is how the countdown advances.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun thePageShowsTheHeldAdAndBindsItToItsViews() {
        val page = open()
        assertEquals("Flow title", page.text(R.id.title))
        assertEquals("Flow description", page.text(R.id.description))
        assertEquals(R.id.materialContainer, ad.mediaView!!.id)
        assertTrue(ad.creatives.contains(page.findViewById(R.id.action)))
        // Ten seconds in, the countdown text starts with 20, which fits a 30-second countdown (30
        // − 10).
        pass(10)
        assertEquals("20秒后可领奖", page.text(R.id.countdown))
    }

    @Test
    fun closingBeforeTheCountdownEndsGrantsNoReward() {
        val page = open()
        pass(10)
        // The digits before the seconds marker are the seconds still left; they are read so the
        // retain message can be checked against them.
        val left = page.text(R.id.countdown).substringBefore("秒")
        // The first skip pauses the countdown and asks to stay, naming the seconds left.
        page.findViewById<View>(R.id.behavior)!!.performClick()
        val retain = page.views().retain
        assertEquals(View.VISIBLE, retain.root.visibility)
        assertTrue(retain.message.text.startsWith("继续观看${left}秒"))
        // Thirty more seconds would have run the countdown out had it kept going, so an empty list
        // shows it is paused while the retain panel is up.
        pass(30)
        assertTrue(rewards.isEmpty())

        retain.close.performClick()
        // Closing from the retain panel reports a single false outcome and a single close, and it
        // finishes the page.
        assertEquals(listOf(false), rewards)
        assertEquals(1, closes)
        assertTrue(page.isFinishing)
    }

    @Test
    fun theRewardComesWhenTheCountdownEndsAndClosingThenReportsNoMore() {
        val page = open()
        // 29 seconds is just short of the countdown and 2 more cross it, so exactly one true is
        // reported.
        pass(29)
        assertTrue(rewards.isEmpty())
        pass(2)
        assertEquals(listOf(true), rewards)
        assertEquals("奖励已领取", page.text(R.id.countdown))
        assertEquals("关闭", page.text(R.id.behavior))

        // Once the reward is granted, the behavior button closes the page without reporting the
        // reward a second time.
        page.findViewById<View>(R.id.behavior)!!.performClick()
        assertEquals(listOf(true), rewards)
        assertEquals(1, closes)
        assertTrue(page.isFinishing)
    }

    @Test
    fun theAdsImpressionOpensTheBrowseGuideAndStopsTheCountdown() {
        val page = open()
        // Triggers the ad's show handling right after the page opens, so the countdown is stopped
        // at its start.
        ad.handleShow()
        val guide = page.views().trialBrowse
        assertEquals(View.VISIBLE, guide.root.visibility)
        assertEquals("去浏览15秒可直接领奖励", guide.tip.text.toString())
        assertEquals("去体验15秒立即领奖", page.text(R.id.countdown))
        // 40 seconds is longer than the whole countdown, so an empty list proves the countdown is
        // stopped while the guide is up.
        pass(40)
        assertTrue(rewards.isEmpty())

        // Back closes the guide and the countdown goes on from where it stopped.
        @Suppress("DEPRECATION") page.onBackPressed()
        assertEquals(View.GONE, guide.root.visibility)
        // The countdown had not run before it stopped, so 31 seconds are needed to cover the full
        // 30 once it resumes.
        pass(31)
        assertEquals(listOf(true), rewards)
    }
}
