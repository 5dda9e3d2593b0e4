/*
 * Exercises the preference-backed parameters. Values written through CommonParamsUtil and
 * ReaderParamsUtil are read back by a new Param with the same file and key, an unwritten key
 * returns its default, and a daily counter starts again from 0 once its stored day is no longer
 * today.
 */
package com.torbebex.basic

import android.content.Context
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.basic.utils.params.Param
import com.torbebex.basic.utils.params.ReaderParamsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ParamsTest {

    @Test
    fun aWrittenParameterIsReadBackByANewParamOfTheSameKey() {
        CommonParamsUtil.listenerFreeDuration.value = 1800
        ReaderParamsUtil.theme().save(61)

        // A new Param sees 1800 because the value is held in the common_params preferences, not in
        // the property object that wrote it.
        assertEquals(1800, Param("common_params", "listener_free_duration", 0).getValue())
        assertTrue(ReaderParamsUtil.isNightMode())
        assertEquals(0, Param("common_params", "never_written", 0).read())
    }

    @Test
    fun aDailyParameterStartsAgainOnANewDay() {
        val counter = CommonParamsUtil.todayMediaShowCount()
        counter.set(counter.get() + 2)
        assertEquals(2, CommonParamsUtil.getTodayShowCounter().value)

        // Writing an old date under the counter's #day key makes its stored day stale, so the next
        // get returns 0 instead of 2.
        RuntimeEnvironment.getApplication().getSharedPreferences("common_params", Context.MODE_PRIVATE)
            .edit().putString("today_media_show_count#day", "20000101").commit()

        assertEquals(0, counter.get())
    }
}
