/*
 * Checks the bookshelf delete dialog's two-state cycle. A delete reports the checkbox value
 * through confirmListener and switches to the deleting state while the dialog stays open. dismiss2
 * closes it, and a later show2 brings it back in the normal state with the box unchecked. Cancel
 * closes it without reporting.
 */
package com.torbebex.reader.dialog

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BookshelfDeleteDialogTest {

    @Test
    fun deleteReportsTheBoxAndWaitsInTheDeletingStateUntilDismissed() {
        val dialog = BookshelfDeleteDialog(Robolectric.buildActivity(Activity::class.java).setup().get())
        val heard = mutableListOf<Pair<String, Boolean>>()
        dialog.confirmListener = { action, checked -> heard += action to checked }
        dialog.show2()
        // The platform dialog is taken from ShadowDialog so that its real showing state can be
        // checked across show2 and dismiss2.
        val shown = ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing)

        dialog.binding.checkBox.isChecked = true
        dialog.binding.deleteButton.performClick()
        assertEquals(listOf("delete" to true), heard)
        // The delete click does not close the dialog; it stays in the deleting state until
        // dismiss2 is called.
        assertTrue(shown.isShowing)
        assertTrue(dialog.binding.deletingStateView.isShown)
        assertFalse(dialog.binding.normalStateView.isShown)

        dialog.dismiss2()
        assertFalse(shown.isShowing)
        // Opened again, it is back in the normal state with the box cleared.
        dialog.show2()
        assertFalse(dialog.binding.checkBox.isChecked)
        assertTrue(dialog.binding.normalStateView.isShown)
        dialog.binding.cancelButton.performClick()
        assertFalse(shown.isShowing)
        // Cancel adds nothing, so the only entry is the earlier delete.
        assertEquals(1, heard.size)
    }
}
