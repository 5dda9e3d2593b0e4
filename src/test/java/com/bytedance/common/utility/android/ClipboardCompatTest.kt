/*
 * Checks that ClipboardCompat.copyText puts a labelled text clip on the system clipboard, and that
 * a call with a null context, label or text leaves the earlier clip in place.
 */
package com.bytedance.common.utility.android

import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClipboardCompatTest {

    @Test
    fun copiesLabelledTextAndIgnoresAMissingPart() {
        val app = RuntimeEnvironment.getApplication()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        ClipboardCompat.copyText(app, "invite", "CODE-42")
        assertEquals("invite", clipboard.primaryClip!!.description.label)
        assertEquals("CODE-42", clipboard.primaryClip!!.getItemAt(0).text)

        ClipboardCompat.copyText(app, "invite", null)
        ClipboardCompat.copyText(app, null, "other")
        ClipboardCompat.copyText(null, "invite", "other")
        // Still the first copy, so none of the three calls with a null argument replaced the clip.
        assertEquals("CODE-42", clipboard.primaryClip!!.getItemAt(0).text)
    }
}
