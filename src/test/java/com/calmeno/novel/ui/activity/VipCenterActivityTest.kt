/*
 * Opens the VIP center while signed out against the local backend server, taps buy, and checks
 * that an order left unpaid only shows the unpaid toast and does not change the state text.
 */
package com.calmeno.novel.ui.activity

import android.view.View
import android.widget.TextView
import com.mitabex.basic.util.sp.DebugSpUtils
import com.renrilio.ninenine.R
import com.media.vortex.basic.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class VipCenterActivityTest {

    @Test
    fun anOrderThePaymentLeavesUnpaidChangesNothing() {
        DebugSpUtils.serverUrl.value = BackendServer.start().url()
        val activity = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        val state = activity.findViewById<TextView>(R.id.vip_center_state)!!
        assertEquals("登录后开通会员", state.text.toString())

        activity.findViewById<View>(R.id.vip_center_buy)!!.performClick()
        // Waits until a toast with exactly this text appears and fails if it never does.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "支付未完成" })
        assertEquals("登录后开通会员", state.text.toString())
    }
}
