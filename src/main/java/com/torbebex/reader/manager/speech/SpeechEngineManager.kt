/*
 * Speech playback runs entirely through shared state in this object. `playing`, `periodIndex` and
 * `utteranceId` live here, and the position (chapter sequence and character offset) lives in
 * ListenerStatus. play or skipTime calls speakPeriod, which speaks one sentence with QUEUE_FLUSH.
 * The engine's onDone is moved onto the main thread and reaches onUtteranceDone, which speaks the
 * next sentence, moves on to the next chapter, or ends the book. SpeechTimeManager counts free
 * time while `playing` is true and calls pauseIfPlaying when it runs out or when the sleep timer
 * ends. inject or initEngine must run first, and a chapter must be prepared (onChapterPrepared)
 * before play has sentences to speak.
 */
package com.torbebex.reader.manager.speech

import android.app.Activity
import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.mitabex.basic.db.repository.LocalDataRepository
import com.torbebex.basic.BasicApplication
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.History
import com.torbebex.basic.extensions.runOnMainThread
import com.torbebex.reader.bean.reader.ListenerPeriod
import com.torbebex.reader.listener.ListenerDataManager
import com.torbebex.reader.listener.ListenerStatus
import com.torbebex.reader.service.SpeechDownloadService
import com.torbebex.reader.service.SpeechNotifyService

/**
 * The text-to-speech engine that reads books aloud: it speaks the sentences of the chapter at
 * ListenerStatus's position one after another through Android's TextToSpeech, moves on to the
 * next chapter at a chapter's end, and tells its listener what happens by event number:
 * 96 engine connected, 128 a sentence starts (with the chapter's name), 129 progress, 130 paused,
 * 131 stopped, 133 the book is finished, 144 a new chapter's sentences, 145 speed changed,
 * 146 free listening time changed, 147 a listened chapter's reward to double (rewardBean). A voice
 * needs its model file before it can be chosen.
 */
object SpeechEngineManager {
    /**
     * Fixed utterance id for prompts, so onUtteranceDone can tell a prompt's end from a sentence's
     * end; a prompt never advances playback.
     */
    private const val PROMPT_ID = "prompt"

    /** How far skipTime moves: this many seconds of speech at the current speed. */
    private const val SKIP_SECONDS = 15

    /** Characters spoken per second at normal speed. */
    private const val CHARS_PER_SECOND = 4

    /**
     * Null until inject or initEngine runs; createEngine shuts the old instance down before
     * replacing it.
     */
    var engine: TextToSpeech? = null
        private set

    /**
     * False from createEngine until the init callback reports success; it is read by speakPrompt
     * and isServiceConnected.
     */
    @Volatile
    var engineReady = false
        private set

    /**
     * Set when the engine fails to bind or the voice model download fails; initEngine and
     * reloadEngine then build a fresh engine.
     */
    private var initFailed = false
    /**
     * Set once the current voice's model file is known to be on the device; nothing here sets it
     * back to false.
     */
    private var engineInitialized = false
    /**
     * True between starting a model download in initEngine and its completed or failed event;
     * onModelDownload ignores every event while this is false.
     */
    private var downloading = false
    private var playing = false
    /**
     * Index into currentPeriods of the sentence last spoken or positioned; -1 means the chapter
     * has not started, and callers use coerceAtLeast(0) to begin at the first sentence.
     */
    private var periodIndex = -1
    /**
     * Prompt text waiting to be spoken or being spoken; onEngineInit speaks it if it was set
     * before the engine was ready, and it is cleared when the prompt finishes or playback starts.
     */
    private var prompt = ""
    /**
     * Id of the sentence currently queued, in the form chapter-index-serial, for example "3-7-12";
     * callbacks carrying any other id are ignored.
     */
    private var utteranceId = ""
    private var utteranceSerial = 0

    private var speechEventListener: ((event: Int, args: Map<String, Any?>?) -> Unit)? = null
    private var downloadProgressListener: ((progress: Int) -> Unit)? = null

    /**
     * TextToSpeech reports progress on its own thread, so each callback is handed to
     * runOnMainThread before it touches the playback state.
     */
    private val progressListener = object : UtteranceProgressListener() {
        override fun onStart(id: String?) {}

        override fun onDone(id: String?) {
            runOnMainThread { onUtteranceDone(id) }
        }

        @Deprecated("Deprecated in Java")
        override fun onError(id: String?) {
            // Only an error on the current sentence stops playback, and only while playing;
            // stopSpeaking then saves the position and emits 131.
            runOnMainThread { if (id == utteranceId && playing) stopSpeaking() }
        }
    }

    /** Creates the engine on the application context, once, and sets today's free listening time. */
    @JvmStatic
    fun inject() {
        // Repeated calls keep the first engine; the daily free-time reset happens only on this
        // first call.
        if (engine != null) return
        SpeechTimeManager.loadListenTime()
        createEngine()
    }

    private fun createEngine() {
        engine?.shutdown()
        engineReady = false
        initFailed = false
        // Binding is asynchronous: the engine is not usable until the callback reaches
        // onEngineInit.
        engine = TextToSpeech(BasicApplication.getContext()) { status ->
            runOnMainThread { onEngineInit(status) }
        }
    }

    private fun onEngineInit(status: Int) {
        engineReady = status == TextToSpeech.SUCCESS
        // A failed bind is reported as -1 to the download-progress listener, the same value a
        // failed model download gives.
        if (!engineReady) {
            initFailed = true
            downloadProgressListener?.invoke(-1)
            return
        }
        engine?.setOnUtteranceProgressListener(progressListener)
        applySettings()
        emit(96, null)
        // A prompt requested before the engine was ready is spoken now.
        if (prompt.isNotEmpty()) engine?.speak(prompt, TextToSpeech.QUEUE_FLUSH, null, PROMPT_ID)
    }

    // ===================== engine =====================

    /** Starts the engine ahead of use, as the reader does. */
    fun startEngine(activity: Activity) = initEngine(activity)

    /**
     * Makes the engine ready to speak in the current voice: "Completed" when its model is there,
     * "Downloading" when the model is being fetched first (then the download-progress listener
     * hears the progress, 100 when done and -1 on failure).
     */
    fun initEngine(context: Context, callback: ((String) -> Unit)? = null) {
        // The engine is rebuilt only when it is missing or has failed; the voice model check below
        // runs either way.
        if (engine == null || initFailed) createEngine()
        val tag = SpeechConstants.currentVoiceTag()
        val fileName = SpeechConstants.voiceFileName(tag)
        if (SpeechDownloadService.isDownloaded(fileName)) {
            engineInitialized = true
            callback?.invoke("Completed")
        } else {
            downloading = true
            // The service is not started twice for a file it is already fetching, but
            // `downloading` is still set so this manager follows the events.
            if (!SpeechDownloadService.isDownloading(fileName)) SpeechDownloadService.startService(context, tag, fileName)
            callback?.invoke("Downloading")
        }
    }

    /** Hears the model downloads: the current voice's model completes the engine's start. */
    internal fun onModelDownload(event: SpeechDownloadService.DownloadEvent) {
        // Events for any other file, such as another voice's model, or events arriving when no
        // download was requested, are dropped.
        if (!downloading || event.params?.get("fileName") != SpeechConstants.voiceFileName(SpeechConstants.currentVoiceTag())) return
        when (event.status) {
            // A progress value that is missing or not an Int is reported as 0.
            SpeechDownloadService.STATUS_PROGRESS -> downloadProgressListener?.invoke(event.params["progress"] as? Int ?: 0)
            SpeechDownloadService.STATUS_COMPLETED -> {
                downloading = false
                engineInitialized = true
                downloadProgressListener?.invoke(100)
            }
            SpeechDownloadService.STATUS_FAILED -> {
                downloading = false
                initFailed = true
                downloadProgressListener?.invoke(-1)
            }
        }
    }

    fun isEngineInitialized(): Boolean = engineInitialized

    fun isDownloading(): Boolean = downloading

    fun isInitFailed(): Boolean = initFailed

    /** True once TextToSpeech has bound its service. */
    fun isServiceConnected(): Boolean = engineReady

    /** Sets the engine up again: a failed engine is created anew, a working one takes the current voice and speed. */
    fun reloadEngine() {
        if (engine == null || initFailed) createEngine() else applySettings()
    }

    private fun applySettings() {
        val tts = engine ?: return
        // Speed is stored in hundredths, so 150 becomes a rate of 1.5f.
        tts.setSpeechRate(SpeechConstants.speedRatio.value / 100f)
        // The platform speaks in its own voice unless it has one under the chosen tag.
        val tag = SpeechConstants.currentVoiceTag()
        // If no platform voice has the tag's name, or the lookup throws, the engine keeps the
        // voice it had.
        runCatching { tts.voices?.firstOrNull { it.name == tag } }.getOrNull()?.let { tts.voice = it }
    }

    // ===================== playback state =====================

    fun isPlaying(): Boolean = playing

    fun currentChapterName(): String = ListenerStatus.currentChapter()?.name ?: ""

    fun currentPeriods(): List<ListenerPeriod> =
        ListenerDataManager.get(ListenerStatus.chapterIndex())?.periodList ?: emptyList()

    /** The sentence being spoken, -1 before the chapter starts. */
    fun currentPeriodIndex(): Int = periodIndex

    fun currentVoiceName(): String = SpeechConstants.voiceName(SpeechConstants.currentVoiceTag())

    /** The speed as a factor: 1.0 is normal. */
    fun currentSpeed(): Double = SpeechConstants.speedRatio.value / 100.0

    /** How far into the chapter, from 0 to 1. */
    fun currentProgress(): Float {
        val size = currentPeriods().size
        // With 10 sentences and periodIndex 4 this gives 5/10 = 0.5; with periodIndex -1 it gives
        // 0.
        return if (size == 0) 0f else (periodIndex + 1).coerceIn(0, size).toFloat() / size
    }

    /** The prompt being spoken, empty when none. */
    fun promptText(): String = prompt

    // ===================== control =====================

    fun togglePlay() {
        if (playing) pause() else play()
    }

    /** Goes to the next or previous chapter and plays it from its start. */
    fun switchChapter(next: Boolean) {
        // No bounds check is made here; playChapterAt refuses an index for which
        // SpeechDataManager.separate gives null.
        playChapterAt(ListenerStatus.chapterIndex() + if (next) 1 else -1)
    }

    /** Plays the chapter at the index in the catalog, from 0, from its start. */
    fun playChapterAt(index: Int) {
        // When separate gives null for the index, nothing changes and nothing is emitted.
        if (SpeechDataManager.separate(index) == null) return
        moveToChapter(index)
        play()
    }

    /** Moves SKIP_SECONDS of speech forward or back within the chapter. */
    fun skipTime(forward: Boolean) {
        val periods = currentPeriods()
        if (periods.isEmpty()) return
        // The distance in characters scales with speed: 15 × 4 × 1.5 = 90 characters at 1.5 times.
        val chars = SKIP_SECONDS * CHARS_PER_SECOND * currentSpeed()
        var index = periodIndex.coerceAtLeast(0)
        var moved = 0
        while (moved < chars) {
            val target = if (forward) index + 1 else index - 1
            if (target !in periods.indices) break
            // Going forward counts the sentence being left; going back counts the sentence stepped
            // onto. For example, forward from index 2 with sentences of 40 and 30 characters at a
            // target of 60 moves 40, then 70, and lands on index 4.
            moved += periods[if (forward) index else target].content.length
            index = target
        }
        // While playing, the new sentence is spoken at once; otherwise only the position moves and
        // a 129 progress event is sent.
        if (playing) {
            speakPeriod(index)
        } else {
            periodIndex = index
            ListenerStatus.getPosition().offset = periods[index].offset
            emit(129, mapOf("progress" to currentProgress()))
        }
    }

    /** Speaks a prompt in place of the book; playback pauses. */
    fun speakPrompt(text: String) {
        // Pausing first flushes the book's sentence, saves the position and emits 130 before the
        // prompt replaces it.
        if (playing) pause()
        prompt = text
        // If the engine is not ready, the text stays in `prompt` and onEngineInit speaks it later.
        if (engineReady) engine?.speak(text, TextToSpeech.QUEUE_FLUSH, null, PROMPT_ID)
    }

    /** Chooses the voice by tag; a voice whose model is not on the device is not chosen. */
    fun setVoice(tag: String) {
        // A voice whose model file has not been downloaded is ignored silently, and the current
        // voice stays.
        if (!SpeechDownloadService.isDownloaded(SpeechConstants.voiceFileName(tag))) return
        SpeechConstants.setCurrentVoiceTag(tag)
        applySettings()
        // The current sentence starts again so it is heard in the new voice.
        if (playing) speakPeriod(periodIndex.coerceAtLeast(0))
    }

    /** Sets the speed in hundredths (150 is 1.5 times); the sentence being spoken starts again. */
    fun setSpeedRatio(ratio: Int) {
        SpeechConstants.speedRatio.value = ratio
        applySettings()
        emit(145, mapOf("speedRatio" to ratio))
        // Restarting the sentence applies the new rate at once, instead of only from the next
        // sentence.
        if (playing) speakPeriod(periodIndex.coerceAtLeast(0))
    }

    /** Stops speaking; the position stays. */
    fun stopSpeaking() {
        engine?.stop()
        // The position is saved and 131 emitted only when something was actually playing; the
        // engine is stopped either way.
        val wasPlaying = playing
        playing = false
        SpeechTimeManager.stop()
        if (wasPlaying) {
            saveProgress()
            emit(131, null)
        }
    }

    // ===================== listeners =====================

    fun setOnSpeechEventListener(listener: ((event: Int, args: Map<String, Any?>?) -> Unit)?) {
        speechEventListener = listener
    }

    fun setOnDownloadProgressListener(listener: ((progress: Int) -> Unit)?) {
        downloadProgressListener = listener
    }

    internal fun emit(event: Int, args: Map<String, Any?>?) {
        speechEventListener?.invoke(event, args)
        // Events 128 to 144 also refresh the notification; 96, 145, 146 and 147 only reach the
        // listener.
        if (event in 128..144) SpeechNotifyService.refresh()
    }

    // ===================== inside =====================

    /** The chapter at the position was loaded: its sentences are ready, from the position's offset. */
    internal fun onChapterPrepared() {
        val periods = currentPeriods()
        val offset = ListenerStatus.getPosition().offset
        // Picks the last sentence starting at or before the saved offset. With sentence offsets 0,
        // 25 and 60 and an offset of 40, it picks index 1; an offset of 0 or less restarts the
        // chapter at -1.
        periodIndex = if (offset <= 0) -1 else periods.indexOfLast { it.offset <= offset }
        emit(144, null)
    }

    /**
     * Positions the start of the chapter without speaking it; the caller decides whether to play.
     */
    private fun moveToChapter(index: Int) {
        engine?.stop()
        ListenerStatus.getPosition().sequence = index
        ListenerStatus.getPosition().offset = 0
        periodIndex = -1
        emit(144, null)
    }

    private fun play() {
        // When free time is used up, 146 is emitted so the UI can offer more time, and playback
        // does not start.
        if (SpeechTimeManager.isFreeTimeUsedUp()) {
            emit(146, null)
            return
        }
        // Nothing happens if the chapter's sentences are not loaded yet.
        if (currentPeriods().isEmpty()) return
        // `playing` must be true before speakPeriod, because onUtteranceDone ignores completions
        // while it is false.
        playing = true
        prompt = ""
        SpeechTimeManager.start()
        speakPeriod(periodIndex.coerceAtLeast(0))
        saveProgress()
    }

    private fun pause() {
        engine?.stop()
        playing = false
        SpeechTimeManager.stop()
        saveProgress()
        emit(130, null)
    }

    /** Pauses for SpeechTimeManager: the free time ran out or the sleep timer ended. */
    internal fun pauseIfPlaying() {
        if (playing) pause()
    }

    /**
     * An index outside the chapter is ignored. The saved offset becomes the sentence's start, so a
     * later resume begins at a whole sentence.
     */
    private fun speakPeriod(index: Int) {
        val periods = currentPeriods()
        if (index !in periods.indices) return
        periodIndex = index
        ListenerStatus.getPosition().offset = periods[index].offset
        // The serial makes the id unique even when the same sentence is spoken again after a voice
        // or speed change.
        utteranceId = "${ListenerStatus.chapterIndex()}-$index-${++utteranceSerial}"
        engine?.speak(periods[index].content, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
        emit(128, mapOf("chapterName" to currentChapterName(), "progress" to currentProgress()))
    }

    private fun onUtteranceDone(id: String?) {
        // A prompt's end only clears the prompt and never moves the book forward.
        if (id == PROMPT_ID) {
            prompt = ""
            return
        }
        // Completions arriving after a pause or stop, or for a flushed earlier sentence, are
        // dropped.
        if (!playing || id != utteranceId) return
        if (periodIndex + 1 < currentPeriods().size) {
            speakPeriod(periodIndex + 1)
            return
        }
        // The chapter counts as listened before moving on, whether or not another chapter follows.
        SpeechDataManager.reportChapterListened()
        if (SpeechDataManager.separate(ListenerStatus.chapterIndex() + 1) != null) {
            moveToChapter(ListenerStatus.chapterIndex() + 1)
            // The chapter-end sleep timer pauses after the move, so resuming starts at the next
            // chapter's beginning.
            if (SpeechTimeManager.consumeChapterEndStop()) {
                pause()
                return
            }
            speakPeriod(0)
            saveProgress()
        } else {
            // At the book's end, 133 is emitted instead of 131, and the position at the last
            // sentence is saved.
            playing = false
            SpeechTimeManager.stop()
            saveProgress()
            emit(133, null)
        }
    }

    /** Keeps the position in the shelf's copy of the book and in the listening history. */
    private fun saveProgress() {
        // Without a book there is nothing to save. A storage failure is printed and swallowed, so
        // it never interrupts playback.
        if (!ListenerStatus.hasBook()) return
        runCatching {
            val book = ListenerStatus.currentBook()
            book.sequence = ListenerStatus.getPosition().sequence
            book.offset = ListenerStatus.getPosition().offset
            LocalDataRepository.updateBook(book)
            LocalDataRepository.saveHistory(listenHistory(book))
        }.onFailure { it.printStackTrace() }
    }

    /**
     * A history entry copying the book's fields and position, stamped with the current time and
     * the browse type "listen".
     */
    private fun listenHistory(book: Book): History = History().also {
        it.bookId = book.bookId
        it.catalogId = book.catalogId
        it.name = book.name
        it.cover = book.cover
        it.description = book.description
        it.author = book.author
        it.avatar = book.avatar
        it.wordNumber = book.wordNumber
        it.serial = book.serial
        it.score = book.score
        it.scoreNumber = book.scoreNumber
        it.readNumber = book.readNumber
        it.majorCategory = book.majorCategory
        it.minorCategory = book.minorCategory
        it.chapterCount = book.chapterCount
        it.categories = book.categories
        it.followNumber = book.followNumber
        it.sequence = book.sequence
        it.offset = book.offset
        it.bookType = book.bookType
        it.browseTime = System.currentTimeMillis()
        it.browseType = "listen"
    }
}
