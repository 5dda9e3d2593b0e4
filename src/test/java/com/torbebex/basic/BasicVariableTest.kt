/*
 * Checks that BasicVariable forwards events to the single listener set with setActionListener,
 * whether they arrive through settingChangeListener or eventHandler, passing the action name and
 * the params' position value, which is null when params are null.
 */
package com.torbebex.basic

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class BasicVariableTest {

    /**
     * The listener registration is static, so it is cleared after each test to keep it out of
     * other tests.
     */
    @After
    fun tearDown() = BasicVariable.setActionListener(null)

    @Test
    fun anEventPostedUnderAnyNameReachesTheRegisteredListener() {
        val received = ArrayList<Pair<String, Any?>>()
        BasicVariable.setActionListener { action, params -> received.add(action to params?.get("position")) }

        BasicVariable.settingChangeListener()?.invoke("night_mode_changed", null)
        BasicVariable.eventHandler?.invoke("reader_font_size_changed", hashMapOf("position" to 3))

        assertEquals(listOf("night_mode_changed" to null, "reader_font_size_changed" to 3), received)
    }
}
