/*
 * Robolectric tests for ListenerActivity, the player that reads a book aloud through
 * SpeechEngineManager's TextToSpeech engine, against a local BackendServer. Setup does what app
 * start would do: it loads today's free time, connects the engine by firing its init callback,
 * clears ListenerStatus, and then opens book 1001 through ListenerActivity.startActivity. The
 * tests then drive five areas: sentence-by-sentence playback, the foreground notification, chapter
 * skips, the shelf and the hand-off to the reader; the free-time lock and its rewarded unlock; the
 * chapter coin reward and its doubling; reopening from history and from the reader; and the speed,
 * timer and catalog dialogs. SpeechEngineManager, SpeechTimeManager, ListenerStatus and
 * CommonParamsUtil hold state across tests, which is why setup resets what it can and the After
 * method stops speech.
 */
package com.torbebex.reader.module.listener

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.media.vortex.basic.pointAtTheStandIns
import com.media.vortex.basic.awaitStartedPlatforms
import com.media.vortex.basic.idleUntil
import com.mitabex.basic.db.repository.LocalDataRepository
import com.renrezo.base.utils.DeviceIdProvider
import com.renrilio.ninenine.R
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Book
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.dialogFragment.CatalogDialogFragment
import com.torbebex.reader.dialogFragment.CoinDoubleRewardDialogFragment
import com.torbebex.reader.dialogFragment.ListenerSpeedDialogFragment
import com.torbebex.reader.dialogFragment.ListenerTimingDialogFragment
import com.torbebex.reader.dialogFragment.ListenerUnlockDialogFragment
import com.torbebex.reader.listener.ListenerStatus
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.torbebex.reader.manager.speech.SpeechTimeManager
import com.torbebex.reader.module.listener.adapter.ListenerPeriodAdapter
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.service.SpeechNotifyService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ListenerActivityTest {
    private lateinit var server: BackendServer
    private lateinit var activity: ListenerActivity

    @Before
    fun openTheBook() {
        // The returned server is kept so tests can read the shelf and coin records it stores per
        // device.
        server = pointAtTheStandIns()
        // The unlock video plays on the platforms the app's start sets up.
        awaitStartedPlatforms()
        // What the app's start does: the engine connects and today's free time is set.
        SpeechTimeManager.loadListenTime()
        // Stops anything a previous test left playing before the engine is initialised again.
        SpeechEngineManager.stopSpeaking()
        // Under Robolectric the TextToSpeech init callback has to be fired by hand; SUCCESS lets
        // the manager start speaking.
        shadowOf(SpeechEngineManager.engine!!).onInitListener.onInit(TextToSpeech.SUCCESS)
        // Speech that takes its time: no sentence ends on its own in these tests.
        SpeechEngineManager.engine!!.setOnUtteranceProgressListener(null)
        // Clears the book a previous test left in ListenerStatus, so the player loads 1001 afresh.
        ListenerStatus.setBook(Book())

        val app = RuntimeEnvironment.getApplication()
        ListenerActivity.startActivity(app, Book().apply { bookId = "1001" }, true)
        // The activity is built from the intent that startActivity recorded, so it gets the same
        // extras the app would pass.
        activity = Robolectric.buildActivity(ListenerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waits for the book name and a filled sentence list; the tests below rely on both being
        // loaded.
        idleUntil { text(R.id.book_name) == "山海小镇" && periodAdapter().itemCount > 0 }
    }

    @After
    fun stop() {
        SpeechEngineManager.stopSpeaking()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun click(id: Int) = activity.findViewById<View>(id)!!.performClick()

    /**
     * The sentence list's adapter, which marks the sentence being spoken.
     */
    private fun periodAdapter() = activity.findViewById<RecyclerView>(R.id.period_list)!!.adapter as ListenerPeriodAdapter

    /**
     * The Robolectric shadow records the last text passed to the engine's speak call.
     */
    private fun lastSpoken() = shadowOf(SpeechEngineManager.engine!!).lastSpokenText

    @Test
    fun aBookIsPlayedSentenceBySentenceAndSkipsToTheNextChapter() {
        assertEquals("第一章 回到小镇", text(R.id.chapter_name))
        // The recommendation list holds the two books the backend returns.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recommend_list)!!.adapter!!.itemCount)
        // Opening the player starts SpeechNotifyService; the intent is kept so the service can be
        // built from it later.
        val notifyIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(SpeechNotifyService::class.java.name, notifyIntent.component!!.className)

        // Play: the first sentence is spoken and marked in the list.
        click(R.id.action)
        assertTrue(SpeechEngineManager.isPlaying())
        assertEquals("第一章 回到小镇", lastSpoken())
        // Advancing the main looper by 100 ms lets the posted list update run before the mark is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0, periodAdapter().getCurrentPosition())
        // Fifteen seconds on, a later sentence is spoken and the mark moves with it.
        click(R.id.next_time)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(SpeechEngineManager.currentPeriodIndex() > 0)
        // The list's marked row follows the manager's current sentence index.
        assertEquals(SpeechEngineManager.currentPeriodIndex(), periodAdapter().getCurrentPosition())

        // The foreground notification shows the book and the chapter, and pauses and plays.
        val service = Robolectric.buildService(SpeechNotifyService::class.java, notifyIntent).create().get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("山海小镇", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("第一章 回到小镇", notification.extras.getString(Notification.EXTRA_TEXT))
        // Each ACTION_TOGGLE flips playback, first pausing and then resuming; the start ids 2 and
        // 3 just differ per call.
        service.onStartCommand(Intent(SpeechNotifyService.ACTION_TOGGLE), 0, 2)
        assertFalse(SpeechEngineManager.isPlaying())
        service.onStartCommand(Intent(SpeechNotifyService.ACTION_TOGGLE), 0, 3)
        assertTrue(SpeechEngineManager.isPlaying())

        // The next chapter starts from its first sentence.
        click(R.id.next)
        assertEquals("第二章 木盒里的信", lastSpoken())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("第二章 木盒里的信", text(R.id.chapter_name))
        // Sequence is zero-based, so 1 is the second chapter, the one now named in the header.
        assertEquals(1, ListenerStatus.currentPosition().sequence)

        // The shelf keeps the book, on the device and at the backend.
        click(R.id.insert)
        assertTrue(LocalDataRepository.isInBookshelf("1001"))
        assertEquals("已加入", text(R.id.insert_text))
        // The backend files the shelf under the device id; orEmpty turns a null id into an empty
        // key.
        idleUntil { server.shelfOf(DeviceIdProvider.getDeviceId().orEmpty()).contains("1001") }

        // "Read here" opens the reader at the chapter being listened to.
        click(R.id.voice_container)
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component!!.className)
        // The reader receives the chapter being listened to as the book's sequence.
        assertEquals(1, (reader.getSerializableExtra("book") as Book).sequence)
    }

    @Test
    fun theFreeTimeRunsOutAndLocksUntilTheRewardedAdCompletes() {
        // With only 2 units of free time, the 2 seconds of looper time below are enough to use it
        // all up.
        CommonParamsUtil.listenerFreeDuration.value = 2
        click(R.id.action)
        assertTrue(SpeechEngineManager.isPlaying())
        // Running the main looper through the free time stops speech and adds the unlock dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(SpeechEngineManager.isPlaying())
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ListenerUnlockDialogFragment")!!.isAdded)

        // Locked: play only offers the unlock again.
        Thread.sleep(600)
        click(R.id.action)
        assertFalse(SpeechEngineManager.isPlaying())

        // Opened again with no free time left: the unlock is offered, once.
        activity.finish()
        val app = RuntimeEnvironment.getApplication()
        ListenerActivity.startActivity(app, Book().apply { bookId = "1001" }, true)
        activity = Robolectric.buildActivity(ListenerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Runs the tasks posted during creation, which add the unlock dialog at once instead of
        // playing.
        shadowOf(Looper.getMainLooper()).idle()
        val unlock = activity.supportFragmentManager.findFragmentByTag("ListenerUnlockDialogFragment") as ListenerUnlockDialogFragment
        assertTrue(unlock.isAdded)
        assertFalse(SpeechEngineManager.isPlaying())

        // The rewarded ad completes: its time is added and playing goes on.
        unlock.requireView().findViewById<View>(R.id.reward_button)!!.performClick()
        idleUntil { SpeechEngineManager.isPlaying() }
        // The first free task is used up: the index moves from 0 to 1, and the free duration
        // becomes that task's duration.
        assertEquals(1, CommonParamsUtil.listenerLoadTaskIndex.value)
        assertEquals(ModuleMediaConfigHelper.listenerFreeTasks()[0].duration, CommonParamsUtil.listenerFreeDuration.value)
    }

    @Test
    fun aListenedChapterEarnsCoinsThatARewardedAdDoubles() {
        // The device id is the key under which the backend records coins.
        val device = DeviceIdProvider.getDeviceId().orEmpty()
        click(R.id.action)
        Thread.sleep(600)
        click(R.id.next)
        Thread.sleep(600)
        click(R.id.next)
        // The last chapter is spoken to its end this time.
        shadowOf(SpeechEngineManager.engine!!).onInitListener.onInit(TextToSpeech.SUCCESS)
        click(R.id.next_time)
        var dialog: CoinDoubleRewardDialogFragment? = null
        // Polls until the coin dialog is resumed; the lambda keeps the last fragment it found in
        // dialog.
        idleUntil {
            dialog = activity.supportFragmentManager.findFragmentByTag("CoinDoubleRewardDialogFragment") as CoinDoubleRewardDialogFragment?
            dialog?.isResumed == true
        }
        // The finished chapter earns 20 coins, and the dialog shows them.
        assertEquals("+20金币", dialog!!.requireView().findViewById<TextView>(R.id.score_text)!!.text.toString())
        // The balance is read after the chapter's own reward, so the doubling can be checked as
        // exactly one extra 20.
        val paid = server.coinsOf(device)

        // The watched ad pays the chapter's coins once more.
        dialog!!.requireView().findViewById<View>(R.id.double_button)!!.performClick()
        idleUntil { server.coinsOf(device) == paid + 20 }
        assertEquals(paid + 20, server.coinsOf(device))
    }

    @Test
    fun itOpensFromTheListeningHistoryAndFromTheReader() {
        // Listening writes a "listen" history row, which opens the player again at its chapter.
        click(R.id.action)
        click(R.id.next)
        // Listening to the first chapter and skipping to the second writes the history row read
        // below.
        SpeechEngineManager.stopSpeaking()
        val history = LocalDataRepository.getHistory("1001")!!
        assertEquals("listen", history.browseType)
        assertEquals("山海小镇", history.name)
        activity.finish()
        // Clearing ListenerStatus makes the reopened player take its position from the history's
        // book alone.
        ListenerStatus.setBook(Book())
        val app = RuntimeEnvironment.getApplication()
        // transform turns the History row into a Book carrying the chapter that was being listened
        // to.
        ListenerActivity.startActivity(app, history.transform(), true)
        activity = Robolectric.buildActivity(ListenerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { text(R.id.chapter_name) == "第二章 木盒里的信" }
        // The first sentence of the reopened chapter is its title, so playback starts from the top
        // of the chapter.
        assertEquals("第二章 木盒里的信", SpeechEngineManager.currentPeriods()[0].content)

        // The reader hands its book to the player.
        val book = Book().apply { bookId = "1002"; name = "星河旅人" }
        val readerScreen = Robolectric.buildActivity(ReaderActivity::class.java, Intent(app, ReaderActivity::class.java).putExtra("book", book)).setup()
        val reader = readerScreen.get()
        // Fires the reader's "start_listener" setting, as its settings panel would; the reader
        // must still be alive, because it is the one that starts the player.
        BasicVariable.settingChangeListener()!!.invoke("start_listener", null)
        val started = shadowOf(reader).nextStartedActivity
        // The reader is torn down once the started intent is captured, so it leaves nothing
        // running for later tests.
        readerScreen.pause().stop().destroy()
        assertEquals(ListenerActivity::class.java.name, started.component!!.className)
        assertEquals("1002", (started.getSerializableExtra("book") as Book).bookId)
    }

    @Test
    fun theSpeedTimerAndCatalogDialogsSteerThePlayer() {
        // Waits until the dialog with this tag is resumed, then casts it; findFragmentByTag
        // returns a plain Fragment, so the cast is unchecked.
        fun <T : Fragment> dialog(tag: String): T {
            idleUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
            @Suppress("UNCHECKED_CAST")
            return activity.supportFragmentManager.findFragmentByTag(tag) as T
        }

        // Speed: 1.5 times.
        click(R.id.speech)
        val speed = dialog<ListenerSpeedDialogFragment>("ListenerSpeedDialogFragment")
        (speed.requireView().findViewById<ViewGroup>(R.id.speeds)!!).getChildAt(4).performClick()
        assertEquals(1.5, SpeechEngineManager.currentSpeed(), 0.0)
        assertEquals("语速1.5X", text(R.id.speech_tips))

        // Timer: the chosen option sets the sleep timer and closes the dialog.
        click(R.id.timing)
        val timing = dialog<ListenerTimingDialogFragment>("ListenerTimingDialogFragment")
        (timing.requireView().findViewById<ViewGroup>(R.id.options)!!).getChildAt(5).performClick()
        assertEquals(-1, SpeechTimeManager.stopTimerMinutes())
        idleUntil { !timing.isAdded }
        // SpeechTimeManager keeps the timer across tests, so it is reset to 0 here.
        SpeechTimeManager.setStopTimer(0)

        // Catalog: a tapped chapter plays from its start.
        click(R.id.catalog)
        val catalog = dialog<CatalogDialogFragment>("CatalogDialogFragment")
        val chapters = catalog.requireView().findViewById<RecyclerView>(R.id.chapter_list)!!
        // The dialog's list is not laid out on its own under Robolectric; measuring and laying it
        // out creates the row views the lookup below needs.
        chapters.measure(0, 0)
        chapters.layout(0, 0, 1080, 1200)
        // Position 2 is the third chapter, which starts playing from its title and closes the
        // catalog.
        chapters.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("第三章 最后一张海图", lastSpoken())
        assertTrue(SpeechEngineManager.isPlaying())
        idleUntil { !catalog.isAdded }
    }
}
