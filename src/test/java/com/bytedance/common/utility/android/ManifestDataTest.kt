/*
 * Sets the application's meta-data through Robolectric's package manager shadow, then checks
 * ManifestData's typed reads. Each read returns the stored value, and getMetaData returns it
 * untyped. A missing key gives null, or -1 from the int reader, and a null context gives null.
 */
package com.bytedance.common.utility.android

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManifestDataTest {

    @Test
    fun readsTypedMetaDataAndGivesNullOrMinusOneWhenAbsent() {
        val app = RuntimeEnvironment.getApplication()
        // Replaces the whole meta-data bundle, so only these three keys exist for the reads below.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply {
                putString("CHANNEL", "store")
                putBoolean("DEBUG_LOG", true)
                putInt("APP_KEY", 5301)
            }
        assertEquals("store", ManifestData.getMetaString(app, "CHANNEL"))
        assertEquals(true, ManifestData.getMetaBoolean(app, "DEBUG_LOG"))
        assertEquals(5301, ManifestData.getMetaInt(app, "APP_KEY"))
        assertEquals(5301, ManifestData.getMetaData(app, "APP_KEY"))

        assertNull(ManifestData.getMetaString(app, "MISSING"))
        assertNull(ManifestData.getMetaBoolean(app, "MISSING"))
        assertEquals(-1, ManifestData.getMetaInt(app, "MISSING"))
        assertNull(ManifestData.getMetaData(null, "CHANNEL"))
    }
}
