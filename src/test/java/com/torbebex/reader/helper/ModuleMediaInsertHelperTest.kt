package com.torbebex.reader.helper

import com.bytedance.sdk.djx.model.DJXDrama
import com.mitabex.basic.util.sp.DebugSpUtils
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.module.home.child.drama.bean.DJXDramaWrap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class ModuleMediaInsertHelperTest {

    @Before
    fun loadTheAdRules() = runBlocking {
        DebugSpUtils.serverUrl.value = BackendServer.start().url()
        ModuleMediaConfigHelper.requestConfig()
    }

    private fun dramas(count: Int) = List(count) { DJXDrama() }

    /** "D" for a drama, "V" for a reward video slot. */
    private fun kinds(items: List<DJXDramaWrap>) =
        items.joinToString("") { if (it.type == DJXDramaWrap.rewardVideoType()) "V" else "D" }

    @Test
    fun rewardVideosGoInFromTheConfiguredIndexEveryIntervalAcrossPages() {
        // Index 3, then after every 4 dramas (media_config.json).
        val first = ModuleMediaInsertHelper.insertMediaDramas(null, dramas(9))
        // Nine dramas give 11 items: three dramas, a slot at index 3, four dramas, a slot, and the
        // two dramas left over.
        assertEquals("DDDVDDDDVDD", kinds(first))
        assertEquals("790", first[3].positionId)
        assertEquals("drama_feed_reward", first[3].rewardAction)

        // Two dramas follow the last video, so the next page's first one comes after one drama.
        val next = ModuleMediaInsertHelper.insertMediaDramas(first, dramas(4))
        assertEquals("DVDDD", kinds(next))
        // A null page yields an empty list even when a previous page is given.
        assertEquals("", kinds(ModuleMediaInsertHelper.insertMediaDramas(first, null)))
    }
}
