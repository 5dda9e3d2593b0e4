package com.calmeno.novel.ui.home.taskCenter

import com.torbebex.reader.module.home.views
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.media.vortex.basic.pointAtTheStandIns
import com.media.vortex.basic.awaitStartedPlatforms
import com.media.vortex.basic.idleUntil
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.net.api.service.ApiService
import com.renrilio.ninenine.R
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import kotlinx.coroutines.runBlocking
import net.ralterio.kit.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * The task center's CPA ad tasks (the backend's rows, the media config's settings, the GDT stand-in's task ads),
 * on a tall screen so that the whole task list is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class CpaTaskTest {
    private lateinit var server: BackendServer
    private lateinit var activity: Activity
    private lateinit var screen: org.robolectric.android.controller.ActivityController<ContainerActivity>
    private var uid = ""

    @Before
    fun openTheTaskCenterSignedIn() {
        server = pointAtTheStandIns()
        server.offerCpaTasks(true)
        // The tasks' ads are GDT's, which the start sets up.
        assertTrue(awaitStartedPlatforms())
        // A count of 1 keeps the first-visit guide mask off the list; the guide test in
        // TaskCenterFragmentTest writes 0 to make it show.
        CommonParamsUtil.taskGuideCount().write(1)
        // The nanoTime suffix makes a new account each run, so its balance starts at zero and the
        // exact totals asserted below hold.
        val user = runBlocking { ApiService.instance.loginWechat(1, "app", "cpa-" + System.nanoTime())!!.data!! }
        LocalDataRepository.saveLoginUser(user)
        uid = user.uid
        runBlocking { ModuleMediaConfigHelper.requestConfig() }
        // A plain activity stands in for the reader: startFragment only records the intent, which
        // the next line takes from its shadow to build the container.
        val reader = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContainerActivity.startFragment(reader, TaskCenterFragment::class.java, Bundle())
        screen = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(reader).nextStartedActivity).setup()
        activity = screen.get()
        // Both tasks' ads load at once; each test waits for both, so that no load is left running.
        assertTrue(idleUntil { texts(activity.window.decorView).containsAll(listOf(YLH_AD, MERGED_AD)) })
    }

    @After
    fun stopOfferingThem() {
        server.offerCpaTasks(false)
        // runCatching keeps a failing lifecycle step from failing the test once its assertions
        // have run.
        runCatching { screen.pause().stop().destroy() }
    }

    private fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /** The row of the ad titled so: the part holding the ad's action. */
    private fun adRow(title: String): View {
        val name = views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == title }
        // Walks up from the title through its parents and stops at the first one holding R.id.a1c,
        // so the click hits this ad's own action and not another row's; first throws if no parent
        // holds it.
        return generateSequence(name as View) { it.parent as? View }.first { it.findViewById<View>(R.id.a1c) != null }
    }

    private fun dialogShows(text: String) =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it).any { t -> t.contains(text) } } == true

    @Test
    fun theYlhTaskRowShowsItsAdWhoseAppDownloadPaysTheRewardWithItsDialog() {
        val row = adRow(YLH_AD)
        assertTrue(texts(row).contains("+150金币"))

        row.findViewById<View>(R.id.a1c)!!.performClick()
        // The download task pays 150 coins and the install task below pays 180; each amount is
        // checked on the server and in the dialog's text.
        assertTrue(idleUntil { server.coinsOf(uid) == 150 })
        assertTrue(idleUntil { dialogShows("150") })
        // Exactly one event starting with ylhTask reaches the backend for this single click.
        assertEquals(1, server.events().count { it.startsWith("ylhTask") })
    }

    @Test
    fun theMergedTaskRowShowsItsAdWhoseAppInstallPaysTheRewardWithItsDialog() {
        val row = adRow(MERGED_AD)
        assertTrue(texts(row).contains("+180金币"))

        row.findViewById<View>(R.id.a1c)!!.performClick()
        assertTrue(idleUntil { server.coinsOf(uid) == 180 })
        assertTrue(idleUntil { dialogShows("180") })
    }

    private companion object {
        /** The GDT stand-in's task ads of the two tasks' positions: a download task and an install task. */
        const val YLH_AD = "GDT native ylh-task-download-1"
        const val MERGED_AD = "GDT native ylh-task-install-1"
    }
}
