/*
 * Follows a voice choice in the voice dialog fragment. Tapping a voice whose model is absent
 * starts SpeechDownloadService for it and leaves the current voice unchanged. Once the service has
 * downloaded the model, the same tap chooses the voice and reports Voice. Filtering by type
 * narrows the adapter to that type while the voices list keeps every voice, and a download that
 * finishes under a filter still updates the voice.
 */
package com.torbebex.reader.dialogFragment

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.media.vortex.basic.idleUntil
import com.renrilio.ninenine.R
import com.torbebex.reader.manager.speech.SpeechConstants
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.torbebex.reader.service.SpeechDownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListenerVoiceDialogFragmentTest {

    @Test
    fun aVoiceIsChosenOnlyAfterItsModelIsPresent() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val actions = ArrayList<String>()
        val dialog = ListenerVoiceDialogFragment().apply { setOnActionListener { actions.add(it) } }
        dialog.showDialog(activity.supportFragmentManager, "voice")
        // showDialog commits asynchronously, so the test idles until the fragment is resumed and
        // its view exists.
        idleUntil { dialog.isResumed }
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_voice)!!
        fun tap(index: Int) {
            // Measuring and laying out are repeated before every tap because filtering rebinds the
            // list; the holder for a position exists only after layout.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 2000)
            // !! fails the test if position 6 has no bound holder.
            list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<android.view.View>(R.id.container)!!.performClick()
            Thread.sleep(600) // taps closer than half a second count once
        }

        // The built-in voice is there; the last voice's model is not, so a tap downloads it and chooses nothing.
        val sweet = dialog.voices.last()
        // Progress 100 marks a model that is present and -1 one that is absent, as the checks
        // before and after the download show.
        assertEquals(100, dialog.voices.first().progress)
        assertEquals(-1, sweet.progress)
        // Position 6 in the unfiltered list is the voice held as sweet, as the later check against
        // sweet.tag confirms.
        tap(6)
        assertEquals(SpeechConstants.BUILT_IN_VOICE_TAG, SpeechConstants.currentVoiceTag())
        assertTrue(actions.isEmpty())
        // The tap started the download service, and its intent names the model file to fetch.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(sweet.fileName, intent.getStringExtra("fileName"))
        // It downloads while the male tab shows, which leaves it out.
        dialog.filterByType("male")
        // Robolectric does not run started services by itself, so the test builds one from that
        // intent and starts it by hand.
        Robolectric.buildService(SpeechDownloadService::class.java, intent).create().startCommand(0, 1)
        // idleUntil's result is asserted, so a download that never reaches 100 fails.
        assertTrue(idleUntil { sweet.progress == 100 })
        assertTrue(SpeechDownloadService.isDownloaded(sweet.fileName))
        dialog.filterByType("total")

        // With its model present the tap chooses it.
        tap(6)
        assertEquals(sweet.tag, SpeechConstants.currentVoiceTag())
        assertEquals("甜美少女音", SpeechEngineManager.currentVoiceName())
        assertEquals(listOf("Voice"), actions)

        // The male filter leaves the female voices out.
        dialog.filterByType("male")
        // The male filter must keep at least one voice, otherwise the count check below would pass
        // against an empty adapter.
        assertFalse(dialog.voices.filter { it.type == "male" }.isEmpty())
        assertEquals(dialog.voices.count { it.type == "male" }, list.adapter!!.itemCount)
    }
}
