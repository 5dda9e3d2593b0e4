/*
 * Defines a test platform registered as "TEST", whose ads fire their listeners synchronously
 * inside show or attachView, and loads each ad type through the hub. TypedTestPlatform answers a
 * splash through addInitCallback, a reward video through addLoadCallback, an interstitial through
 * addShowCallback and a flow ad through addCloseCallback. The tests show the hub asks by exactly
 * these pairings. Each test registers the platform in SdkSettings.adCacheMap and points the API
 * client at AdServer, which maps position ids to slots of that platform. Loading is asynchronous
 * and is awaited with idleUntil, but since the ads report all their events inside show, most
 * assertions run right after show without waiting.
 */
package com.media.vortex.hub

import com.media.vortex.basic.idleUntil
import com.media.vortex.basic.recordEvents
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.almenex.vortex.basic.adslot.AdSlotApi
import cn.almenex.vortex.basic.adslot.AdSlotBase
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.drawfeedstate.ClickResult
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.params.PlatformInitialParams
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bean.params.inner.MediaPlatformParams
import com.media.vortex.basic.bridge.bean.VortexMediaActionType
import com.media.vortex.basic.bridge.bean.VortexMediaDisplayType
import com.media.vortex.basic.bridge.bean.VortexMediaReadType
import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.type.rewardVideo.VortexRewardVideoInstance
import com.media.vortex.basic.bridge.type.interstitial.VortexInterstitialInstance
import com.media.vortex.basic.media.type.flow.MediaFlowProxy
import com.media.vortex.basic.media.type.interstitial.MediaInterstitialProxy
import com.media.vortex.basic.media.type.rewardVideo.MediaRewardVideoProxy
import com.media.vortex.basic.network.MediaApiService
import com.media.vortex.hub.type.flow.VortexFlowMedia
import com.media.vortex.hub.type.splash.VortexSplashMedia
import com.torbebex.reader.module.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.adserver.AdServer

/** The test platform's splash: showing it reports show, click and close. */
class TestSplash(slot: MediaSlotConfig) : AdSlotBase(slot) {
    /**
     * The listeners are only stored here, and show invokes them in the order show, click, close.
     */
    private var show: (() -> Unit)? = null
    private var click: (() -> Unit)? = null
    private var close: (() -> Unit)? = null
    override fun setMediaShowListener(listener: (() -> Unit)?) { show = listener }
    override fun setMediaClickListener(listener: (() -> Unit)?) { click = listener }
    override fun setMediaCloseListener(listener: (() -> Unit)?) { close = listener }
    /**
     * setShown runs before any listener fires, so a listener that reads the shown state already
     * sees true.
     */
    override fun show(container: ViewGroup) { setShown(true); show?.invoke(); click?.invoke(); close?.invoke() }
}

/**
 * The test platform's reward video: playing it reports show, click, reward and close; a "trial-" slot's video stays
 * open after the click, while the user tries the advertised app.
 */
class TestRewardVideo(slot: MediaSlotConfig) : MediaRewardVideoProxy(slot) {
    override fun show(activity: Activity) {
        // invokeDismissCallback is what reaches the hub's show listener, as
        // aRewardVideoLoadsPlaysAndRewards expects "show" before "click".
        setShown(true); invokeDismissCallback(); invokeClickCallback()
        // A "trial-" slot returns with no reward and no close, which leaves the reward to be
        // decided when the app comes back. Any other slot rewards with true and then closes at
        // once.
        if (!getSlotConfig().slotId.startsWith("trial-")) { invokeRewardCallback(true); invokeCloseCallback() }
    }
}

/** The test platform's interstitial: showing it reports show, click and close. */
class TestInterstitial(slot: MediaSlotConfig) : MediaInterstitialProxy(slot) {
    /**
     * As with the reward video, the dismiss callback is reported as the show event, so the order
     * seen is show, click, close.
     */
    override fun show(activity: Activity) { setShown(true); invokeDismissCallback(); invokeClickCallback(); invokeCloseCallback() }
}

/** The test platform's list-flow ad, titled by its slot id. */
class TestFlow(slot: MediaSlotConfig) : MediaFlowProxy(slot) {
    /**
     * The title embeds the slot id, for example slot flow-1 gives "flow flow-1", and every other
     * content field is null.
     */
    override val title: String? = "flow ${slot.slotId}"
    override val description: String? = null; override val source: String? = null; override val tag: String? = null
    override val payload: Any? = null; override val icon: String? = null; override val url: String? = null
    override val versionName: String? = null; override val publisher: String? = null; override val action: String? = null
    override val link: String? = null; override val duration: Int? = null; override val images: ArrayList<String>? = null
    override val category: String? = null; override val brand: String? = null; override val status: Int? = null
    override val buttonText: String? = null; override val appName: String? = null
    override val actionType: VortexMediaActionType? = null; override val displayType: VortexMediaDisplayType? = null
    override val readType: VortexMediaReadType? = null; override val extraParams: Map<String, Any>? = null
    /**
     * Attaching the view fires show, click and close in turn, and registerTemplateInteraction in
     * the flow test triggers it.
     */
    override fun attachView(container: ViewGroup) { handleShow(); handleClick(); handleClose() }
    override fun registerViews(container: ViewGroup, closeView: FrameLayout?, clickView: View, creativeViews: List<View>) {}
    override fun show(activity: Activity) {}
    override fun resume() {}
}

/** Test platform "TEST" for each ad type; it fills every slot but the one named "nofill". */
class TypedTestPlatform : MediaPlatform {
    override fun getPlatformName() = "TEST"
    override fun isInitialized() = true
    override fun init(params: MediaPlatformParams, initialParams: PlatformInitialParams, callback: ((Boolean) -> Unit)?) {}
    override fun isAvailable() = true
    override fun getSdkVersion() = "1"
    override fun setAllowDownload(allow: Boolean) {}
    override fun setDebugMode(debug: Boolean) {}
    /**
     * All load callbacks share this helper. The slot "nofill" gets a null ad with code 40004, and
     * any other slot gets a new ad from the factory with code 200.
     */
    private fun <T> fill(params: MediaRequestParams<T>, ad: (MediaSlotConfig) -> Any) {
        val slot = params.slotConfig
        // The response is sent synchronously on the caller's thread, before the add method
        // returns.
        params.callback(if (slot.slotId == "nofill") SlotResponse(null, 40004, "no fill") else SlotResponse(ad(slot), 200))
    }
    override fun addInitCallback(callback: MediaRequestParams<AdSlotApi>) = fill(callback) { TestSplash(it) }
    /**
     * Each ad is marked ready before it is returned, and the reward video also carries a new
     * VortexImproveParams.
     */
    override fun addLoadCallback(callback: MediaRequestParams<LoadResult>) = fill(callback) { TestRewardVideo(it).apply { setReady(true); mediaImproveParams = VortexImproveParams() } }
    override fun addCloseCallback(callback: MediaRequestParams<CloseResult>) = fill(callback) { TestFlow(it).apply { setReady(true) } }
    override fun addShowCallback(callback: MediaRequestParams<IMediaCore>) = fill(callback) { TestInterstitial(it).apply { setReady(true) } }
    /**
     * Click requests are never answered.
     */
    override fun addClickCallback(callback: MediaRequestParams<ClickResult>) {}
}

@RunWith(RobolectricTestRunner::class)
class AdTypesTest {
    /**
     * A new list is made for each test, because JUnit creates a new test object per test.
     */
    private val events = ArrayList<String>()

    @Before
    fun setUp() {
        MediaApiService.serverUrl = AdServer.start().url()
        // Registering under "TEST" lets the hub find this platform for any slot that the server
        // assigns to that name.
        SdkSettings.adCacheMap["TEST"] = TypedTestPlatform()
    }

    private fun activity(): Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()


    @Test
    fun aSplashLoadsThroughTheHubAndReportsItsEvents() {
        val activity = activity()
        val splash = VortexSplashMedia("splash_main").apply {
            insertRequestSuccessListener { events += "loaded" }
            insertRequestFailedListener { code, _ -> events += "failed $code" }
            insertMediaShowListener { events += "show" }
            insertMediaClickListener { events += "click" }
            insertMediaCloseListener { events += "close" }
        }
        splash.loadSplashMedia(activity, SlotRequestParams())
        // Waiting for the first event covers both outcomes, so a failed load shows up as "failed
        // <code>" in the list instead of timing out.
        idleUntil { events.isNotEmpty() }
        // Showing into a bare FrameLayout fires all the events synchronously, so they are checked
        // right away.
        splash.show(FrameLayout(activity))
        assertEquals(listOf("loaded", "show", "click", "close"), events)
    }

    @Test
    fun aRewardVideoLoadsPlaysAndRewards() {
        val activity = activity()
        val video = VortexRewardVideoInstance("reward_main").recordEvents(events)
        video.loadRewardVideoMedia(activity, SlotRequestParams())
        idleUntil { events.isNotEmpty() }
        assertTrue(video.getMediaValidity())
        // The request params carry the slot id that the server assigned to the reward_main
        // position.
        assertEquals("reward-1", video.getRequestParams()!!["slot_id"])
        video.show(activity)
        assertEquals(listOf("loaded", "show", "click", "reward true", "close"), events)
    }

    @Test
    fun aTrialShorterThanItsLengthGivesNoRewardAndALongerOneDoes() {
        // The controller is kept so the test can take the activity through pause and stop and back
        // through start and resume, which is how it leaves and returns to the app.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = controller.get()
        val statuses = ArrayList<HashMap<String, Any>>()
        val video = VortexRewardVideoInstance("reward_trial").apply {
            insertRequestSuccessListener { events += "loaded" }
            // A status map is reported only when a trial ends. The first, immediate return must
            // leave this list empty.
            insertMediaStatusListener { statuses += it }
        }
        video.loadRewardVideoMedia(activity, SlotRequestParams())
        idleUntil { events.isNotEmpty() }
        // The config is inserted after the load. A return that follows straight on counts as
        // shorter than this trial time, and a 2100 ms absence counts as longer.
        video.insertMediaImproveConfig(VortexImproveConfig(trialTime = 1, rewardAmount = "100"))

        // A click starts the trial; the app leaves and comes back at once.
        video.show(activity)
        controller.pause().stop()
        controller.start().resume()
        // Idling the main looper runs whatever the resume posted before statuses is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(statuses.isEmpty())

        // Clicked again, the app stays away past the trial's length.
        video.show(activity)
        controller.pause().stop()
        // This sleeps in real time, and the main looper's clock is not advanced by it.
        Thread.sleep(2100)
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one status arrives, and its improve_result is true.
        assertEquals(true, statuses.single()["improve_result"])
    }

    @Test
    fun anInterstitialLoadsAndReportsItsEvents() {
        val activity = activity()
        val interstitial = VortexInterstitialInstance("interstitial_main").apply {
            insertRequestSuccessListener { events += "loaded" }
            insertRequestFailedListener { code, _ -> events += "failed $code" }
            insertMediaShowListener { events += "show" }
            insertMediaClickListener { events += "click" }
            insertMediaCloseListener { events += "close" }
        }
        interstitial.loadInterstitialMedia(activity, SlotRequestParams())
        idleUntil { events.isNotEmpty() }
        // The track params carry the slot id that the server assigned to interstitial_main.
        assertEquals("interstitial-1", interstitial.buildTrackParams()!!["slot_id"])
        interstitial.show(activity)
        assertEquals(listOf("loaded", "show", "click", "close"), events)
    }

    @Test
    fun aListFlowAdLoadsWithItsContentAndReportsItsEvents() {
        val activity = activity()
        val flow = VortexFlowMedia("flow_main").apply {
            insertRequestSuccessListener { events += "loaded" }
            insertRequestFailedListener { code, _ -> events += "failed $code" }
            insertMediaShowListener { events += "show" }
            insertMediaClickListener { events += "click" }
            insertMediaCloseListener { events += "close" }
        }
        flow.loadFlowMedia(activity, SlotRequestParams())
        idleUntil { events.isNotEmpty() }
        // TestFlow builds the title from the served slot, flow-1.
        assertEquals("flow flow-1", flow.title)
        // Registering the template attaches the view, which fires show, click and close at once.
        flow.registerTemplateInteraction(FrameLayout(activity))
        assertEquals(listOf("loaded", "show", "click", "close"), events)
    }

    @Test
    fun aPositionWithoutFillFailsWithTheLoadersCode() {
        val splash = VortexSplashMedia("splash_nofill").apply {
            insertRequestSuccessListener { events += "loaded" }
            insertRequestFailedListener { code, _ -> events += "failed $code" }
        }
        splash.loadSplashMedia(activity(), SlotRequestParams())
        idleUntil { events.isNotEmpty() }
        // The platform answers 40004, but the failed listener gets the hub's own code, 30006.
        assertEquals(listOf("failed 30006"), events)
    }
}
