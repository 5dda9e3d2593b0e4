/*
 * Calls ApiService against a local backend started before each test. It covers search through all
 * three ways of reaching the service, and a chapter read through catalog, cache URL and downloaded
 * file. It also covers a task award paid once per device and a login whose saved user identifies
 * later requests. Observable calls are made blocking with blockingFirst and suspend calls run
 * inside runBlocking, so each assertion sees a finished reply.
 */
package com.mitabex.basic.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.YouthFileUtils
import com.mitabex.basic.util.sp.DebugSpUtils
import com.renrezo.base.utils.DeviceIdProvider
import com.torbebex.basic.bean.Chapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    /**
     * Kept so the award test can read a device's coin balance straight from the server.
     */
    private lateinit var server: BackendServer

    @Before
    fun pointAtTheStandIn() {
        server = BackendServer.start()
        // Set before any request so the service resolves its base URL to this server.
        DebugSpUtils.serverUrl.value = server.url()
    }

    @Test
    fun searchMatchesTheKeywordAndPages() {
        val first = ApiService.requestService.searchBooks("小镇", 1, 10).blockingFirst()!!
        assertTrue(first.checkResultAvailable())
        assertEquals(listOf("山海小镇"), first.data!!.map { it.book_name })

        // The keyword is not part of the name it finds, so matching reaches beyond the book name.
        val byCategory = ApiService.instance.searchBooks("科幻", 1, 10).blockingFirst()!!
        assertEquals(listOf("星河旅人"), byCategory.data!!.map { it.book_name })
        // With one match and a page size of 10, page 2 holds nothing.
        assertTrue(ApiService.getInstance().searchBooks("小镇", 2, 10).blockingFirst()!!.data!!.isEmpty())
    }

    @Test
    fun aChapterIsReadThroughTheCatalogAndItsCache() = runBlocking {
        val catalog = ApiService.instance.requestBookCatalogData("1002", tocSize = 100)!!.data!!
        assertEquals(listOf(1, 2, 3), catalog.chapters.map { it.sequence })
        assertEquals("第二章 信标", catalog.chapters[1].name)

        val cache = ApiService.instance.requestCatalogCacheUrl("1002", catalog.tocId).data!!
        val file = YouthFileUtils.downloadFile(cache.url)!!
        // The cache file holds a JSON array of chapters; the anonymous TypeToken keeps the
        // List<Chapter> type for Gson.
        val chapters: List<Chapter> = Gson().fromJson(file.readText(), object : TypeToken<List<Chapter>>() {}.type)
        assertTrue(chapters[1].content!!.contains("信标"))

        // An unknown book id still returns a non-null body, but one whose checkRequestSuccess is
        // false.
        assertFalse(ApiService.instance.requestBookCatalogData("404", tocSize = 100)!!.checkRequestSuccess())
    }

    @Test
    fun aTaskRewardPaysOnceAndRaisesTheBalance() = runBlocking {
        val device = DeviceIdProvider.getDeviceId().orEmpty()
        // The balance is read by this device's id before the award, so the rise can be measured.
        val before = server.coinsOf(device)
        val tasks = ApiService.instance.requestTaskList(0).data!!.dailyTask!!
        val signIn = tasks.first { it.action == "sign_in_open" }

        val reward = ApiService.instance.requestTaskAward(signIn.rewardAction, "", "")!!
        assertEquals(100, reward.data!!.score)
        // The server-side balance must rise by exactly the awarded 100 and nothing more.
        assertEquals(before + 100, server.coinsOf(device))
        // A second award for the same action is refused, so the reward pays once.
        assertFalse(ApiService.instance.requestTaskAward(signIn.rewardAction, "", "")!!.checkRequestSuccess())
        assertEquals(2, ApiService.instance.requestTaskList(0).data!!.dailyTask!!.first { it.action == "sign_in_open" }.status)
    }

    @Test
    fun signInCreatesTheUserThatLaterRequestsCarry() = runBlocking {
        val user = ApiService.instance.loginWechat(1, "app", "code-42")!!.data!!
        assertTrue(user.checkParamsAvailable())
        // Saved before the next call so that requestUserInfo goes out as this user.
        LocalDataRepository.saveLoginUser(user)

        val account = ApiService.instance.requestUserInfo().blockingFirst()!!.data!!
        assertEquals(user.uid, account.uid)
        // Logging in again with the same code returns the same uid rather than a new user.
        assertEquals(user.uid, ApiService.instance.loginWechat(1, "app", "code-42")!!.data!!.uid)
    }
}
