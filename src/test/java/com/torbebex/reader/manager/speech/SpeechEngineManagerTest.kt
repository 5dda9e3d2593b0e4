/*
 * Drives the text-to-speech player over a book served by BackendServer. setUp stops any speech
 * left running, finishes the engine's initialisation through its Robolectric shadow, resets the
 * listener state and checks that the listener data loaded. The engine object outlives each test,
 * so spoken() drops the texts counted in setUp's snapshot. Speech moves on only when the test runs
 * main-looper tasks, so loops over runOneTask step through sentences and chapters one task at a
 * time.
 */
package com.torbebex.reader.manager.speech

import android.os.Looper
import android.speech.tts.TextToSpeech
import com.mitabex.basic.util.sp.DebugSpUtils
import com.torbebex.basic.bean.Book
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.listener.ListenerDataManager
import com.torbebex.reader.listener.ListenerStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpeechEngineManagerTest {
    private val events = ArrayList<Int>()
    private var spokenBefore = 0

    @Before
    fun openBook() = runBlocking {
        DebugSpUtils.serverUrl.value = BackendServer.start().url()
        // Speech is stopped before the snapshot so a player left running by another test adds
        // nothing to this test's texts.
        SpeechEngineManager.stopSpeaking()
        val engine = SpeechEngineManager.engine!!
        // The shadow holds the engine's init listener, and calling it with SUCCESS marks the
        // engine ready.
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        SpeechEngineManager.setOnSpeechEventListener { event, _ -> events.add(event) }
        CommonParamsUtil.listenerFreeDuration.value = 900
        ListenerStatus.setBook(Book().apply { bookId = "1001" })
        ListenerStatus.reset()
        ListenerDataManager.reset()
        var loaded = false
        SpeechDataManager.requestListenerData { loaded = it }
        // The assert comes right after the request, so the callback is expected to have run by the
        // time requestListenerData returns.
        assertTrue(loaded)
        spokenBefore = shadowOf(engine).spokenTextList.size
    }

    @After
    fun stop() {
        SpeechEngineManager.stopSpeaking()
        SpeechEngineManager.setOnSpeechEventListener(null)
    }

    /** What the engine spoke in this test. */
    private fun spoken(): List<String> = shadowOf(SpeechEngineManager.engine!!).spokenTextList.drop(spokenBefore)

    @Test
    fun sentencesAreSplitFromTheChapterTextInOrder() {
        val periods = SpeechEngineManager.currentPeriods()
        val text = ListenerStatus.currentChapter()!!.content!!
        // Period 0 is the chapter title and the sentences start at period 1, which is why the
        // joined text below drops the first period.
        assertEquals("第一章 回到小镇", periods[0].content)
        assertEquals("清晨的雾还没有散开，陈远拖着行李箱走下了长途汽车。", periods[1].content.trim())
        assertEquals("小镇的街道比记忆里窄了许多，石板路被海风吹得发亮。", periods[2].content.trim())
        // A quote closing a sentence stays with it.
        assertTrue(periods.any { it.content.trim() == "长这么高了。”" })
        // The sentences follow each other through the text and leave none of it out.
        assertEquals(periods.map { it.offset }.sorted(), periods.map { it.offset })
        // Whitespace and the ideographic space U+3000 are stripped on both sides, so only the
        // order and coverage of the characters are compared.
        val joined = periods.drop(1).joinToString("") { it.content }.replace(Regex("[\\s\u3000]"), "")
        assertEquals(text.replace(Regex("[\\s\u3000]"), ""), joined)
    }

    @Test
    fun playingSpeaksTheSentencesOneAfterAnotherIntoTheNextChapter() {
        val first = SpeechEngineManager.currentPeriods()
        SpeechEngineManager.togglePlay()
        assertEquals(first[0].content, spoken().last())
        // Starting play must emit event 144 and then 128, as the last two events in that order.
        assertEquals(listOf(144, 128), events.takeLast(2))

        // Each finished sentence starts the next; at the chapter's end the next chapter begins.
        while (spoken().size < 2) shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals(first[1].content, spoken().last())
        while (ListenerStatus.chapterIndex() == 0) shadowOf(Looper.getMainLooper()).runOneTask()
        // Index first.size is the first text after all of chapter 0's periods, title included, so
        // it must be the next chapter's title.
        assertEquals("第二章 木盒里的信", spoken()[first.size])
        assertEquals(1, ListenerStatus.currentPosition().sequence)
    }

    @Test
    fun theSleepTimerStopsAfterItsMinutesOrAtTheChapterEnd() {
        CommonParamsUtil.listenerFreeDuration.value = -999
        // At the chapter's end: the chapter is spoken to its end and the player stops at the next one.
        SpeechTimeManager.setStopTimer(-1)
        SpeechEngineManager.togglePlay()
        while (SpeechEngineManager.isPlaying()) shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals(1, ListenerStatus.chapterIndex())
        // Once the chapter-end timer stops the player, no period is current and the timer reads 0
        // minutes, so it does not stay set.
        assertEquals(-1, SpeechEngineManager.currentPeriodIndex())
        assertEquals(0, SpeechTimeManager.stopTimerMinutes())

        // After its minutes, in speech that takes its time.
        SpeechEngineManager.engine!!.setOnUtteranceProgressListener(null)
        SpeechTimeManager.setStopTimer(15)
        SpeechEngineManager.togglePlay()
        // At 14 of the 15 minutes it still plays; one more minute stops it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14))
        assertTrue(SpeechEngineManager.isPlaying())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertFalse(SpeechEngineManager.isPlaying())
    }
}
