/*
 * Checks the shelf header popup's two items. A click on either item dismisses the window and hands
 * an action string to actionListener. updateGridMode switches the mode item's label. The anchor is
 * a sized view inside the activity's content, so showAt has an attached view to place the window
 * against.
 */
package com.torbebex.reader.popup

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainHeaderActionPopupTest {

    @Test
    fun eachItemClosesThePopupAndReportsItsAction() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor, 200, 120) })
        val popup = MainHeaderActionPopup(activity)
        val heard = mutableListOf<String>()
        // Actions are kept in order; the end of the test expects "Manage" and then "Mode".
        popup.actionListener = { heard += it }
        assertEquals("列表样式", popup.binding.shelfMode.text.toString())

        popup.showAt(anchor)
        assertTrue(popup.popupWindow().isShowing)
        popup.binding.shelfManage.performClick()
        assertFalse(popup.popupWindow().isShowing)

        // The label changes with the popup closed; the popup is then shown again, because the
        // click before dismissed it.
        popup.updateGridMode(true)
        assertEquals("宫格样式", popup.binding.shelfMode.text.toString())
        popup.showAt(anchor)
        popup.binding.shelfMode.performClick()
        assertFalse(popup.popupWindow().isShowing)
        assertEquals(listOf("Manage", "Mode"), heard)
    }
}
