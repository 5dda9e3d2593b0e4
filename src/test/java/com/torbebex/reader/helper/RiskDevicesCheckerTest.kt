/*
 * Checks that RiskDevicesChecker.isRiskDevice returns false on a release-keys build with no proxy,
 * no developer setting and no listed package installed. It must turn true for each signal on its
 * own: developer settings enabled, an http.proxyHost system property, test-keys build tags, or the
 * package installed here.
 */
package com.torbebex.reader.helper

import android.content.pm.PackageInfo
import android.provider.Settings
import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class RiskDevicesCheckerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun aReleaseBuild() {
        // Each test starts from release-keys tags, under which the first check expects no risk.
        ShadowBuild.setTags("release-keys")
    }

    @After
    fun noProxy() {
        // A system property outlives the test, so the proxy host is cleared after each one.
        System.clearProperty("http.proxyHost")
    }

    @Test
    fun developerModeMarksTheDeviceRisky() {
        assertFalse(RiskDevicesChecker.isRiskDevice())
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        assertTrue(RiskDevicesChecker.isRiskDevice())
    }

    @Test
    fun aProxyATestKeysBuildOrARootManagerEachMarkItRisky() {
        // Each signal is undone before the next one is set, so every assertTrue checks a single
        // signal alone.
        System.setProperty("http.proxyHost", "10.0.0.2")
        assertTrue(RiskDevicesChecker.isRiskDevice())
        System.clearProperty("http.proxyHost")

        ShadowBuild.setTags("test-keys")
        assertTrue(RiskDevicesChecker.isRiskDevice())
        ShadowBuild.setTags("release-keys")

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        assertTrue(RiskDevicesChecker.isRiskDevice())
    }
}
