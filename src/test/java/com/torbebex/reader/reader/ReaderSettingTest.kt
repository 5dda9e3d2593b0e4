/*
 * Checks ReaderSetting's setters. Each change is stored in ReaderParamsUtil and announced through
 * the BasicVariable action listener, which setUp points at events. Moving between day and night
 * themes fires night_mode_changed and backdrop_mode_changed, while moving between two day themes
 * fires only the backdrop event. A font size fires only when it really changes. setUp sets themeId
 * to 0 before it installs the listener, so that reset is not recorded, and tearDown removes the
 * listener.
 */
package com.torbebex.reader.reader

import com.torbebex.basic.BasicVariable
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.bean.ReaderAnimationType
import com.torbebex.reader.utils.ReaderSettingUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reader's settings: each change is kept and heard on the app's event bus. */
@RunWith(RobolectricTestRunner::class)
class ReaderSettingTest {

    private val events = ArrayList<String>()

    @Before
    fun setUp() {
        ReaderSetting.themeId = 0
        BasicVariable.setActionListener { action, _ -> events += action }
    }

    @After
    fun tearDown() {
        BasicVariable.setActionListener(null)
    }

    @Test
    fun theNightThemeIsKeptAndHeardThenTheDayThemeComesBack() {
        // Theme 2 gives the day background compared below, and it is the value dayTheme() must
        // return later.
        ReaderSetting.themeId = 2
        val dayBackground = ReaderSetting.backgroundColor
        events.clear()

        // The assertions below require 61 to count as a night theme.
        ReaderSetting.themeId = 61
        assertEquals(listOf("night_mode_changed", "backdrop_mode_changed"), events)
        assertEquals(61, ReaderParamsUtil.theme().value())
        assertTrue(ReaderSettingUtils.isNightMode())
        assertNotEquals(dayBackground, ReaderSetting.backgroundColor)

        events.clear()
        // As the mine page does it: back to the day theme the setting kept.
        ReaderSetting.themeId = ReaderParamsUtil.dayTheme().value()
        assertEquals(listOf("night_mode_changed", "backdrop_mode_changed"), events)
        assertEquals(2, ReaderParamsUtil.theme().value())
        assertFalse(ReaderSettingUtils.isNightMode())

        // A day theme to another day theme changes only the backdrop.
        events.clear()
        ReaderSetting.themeId = 1
        assertEquals(listOf("backdrop_mode_changed"), events)
    }

    @Test
    fun fontAndAnimationChangesAreKeptAndHeardOnlyWhenTheyChange() {
        ReaderSetting.fontSize = 22
        // The second assignment of the same 22 adds no event, so the list holds a single entry.
        ReaderSetting.fontSize = 22
        assertEquals(listOf("reader_font_size_changed"), events)
        assertEquals(22, ReaderParamsUtil.fontSize().value())

        ReaderSetting.setAnimationType(ReaderAnimationType.LIST)
        assertEquals("animation_mode_changed", events.last())
        assertEquals(ReaderAnimationType.LIST, ReaderSetting.animationType)
    }
}
