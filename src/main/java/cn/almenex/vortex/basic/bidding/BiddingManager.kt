/*
 * Keeps registered bidding entries by media ID and, when a slot reports its bidding result, checks
 * the matching entry and posts one parameter-verification event for the first check that fails.
 * register must run first: it stamps the entry through MediaPriceVault with an ID and a price
 * token, and reportSlotBidding later finds it by the slot's biddingMediaId. The checks run in this
 * order: ID, token presence, token verification, then price. An unregistered media ID, or a price
 * that matches both stored values, reports nothing.
 */
package cn.almenex.vortex.basic.bidding

import android.provider.Settings
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.report2.MediaEventReporter
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.security.MediaPriceVault
import java.util.concurrent.ConcurrentHashMap

object BiddingManager {
    // 以 mediaId 为键登记的 entries
    private val entries = ConcurrentHashMap<String, MediaParamEntry>()

    /**
     * Returns true if either the ADB global setting or the development-settings global setting
     * reads 1, with 0 assumed when a setting is unset. Before the application is initialized it
     * returns false without reading any settings.
     */
    private fun isDeveloperModeEnabled(): Boolean {
        val sdkSettings = SdkSettings.instance
        if (!sdkSettings.isApplicationInitialized()) return false
        val contentResolver = sdkSettings.application.contentResolver
        val api16 = Settings.Global.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0) == 1
        val api17 = Settings.Global.getInt(contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1
        return api16 || api17
    }

    /**
     * Reads the stored price back using the entry's timestamp and media ID, then asks the vault
     * whether the token matches that price. An entry without a token fails at once.
     */
    fun verifyToken(entry: MediaParamEntry): Boolean {
        val token = entry.token
        if (token == null) return false
        val priceVault = MediaPriceVault.instance
        val id = entry.timestamp
        val mediaId = entry.mediaId
        val price = priceVault.loadMediaPrice(id, mediaId)
        return priceVault.verifyPriceToken(mediaId, price, token)
    }

    fun reportSlotBidding(slotConfig: MediaSlotConfig) {
        val mediaId = slotConfig.biddingMediaId
        if (mediaId.isNotEmpty()) {
            reportBidding(mediaId, slotConfig.biddingPrice)
        }
    }

    private fun reportBidding(mediaId: String, price: Int) {
        if (mediaId.isEmpty()) return
        val entry = entries[mediaId] ?: return

        // debug_mode is attached to every event from here. Each failure branch sets
        // exception_message on this same map before reporting.
        val params = hashMapOf<String, Any>(
            "media_id" to mediaId,
            "bidding_price" to price,
            "debug_mode" to isDeveloperModeEnabled()
        )

        // ID 字段校验失败
        if (entry.timestamp == -1L) {
            params["exception_message"] = "ID字段异常"
            MediaEventReporter.reportParamVerify(params)
            return
        }

        // Token 字段校验失败
        if (entry.token?.isNotEmpty() != true) {
            params["exception_message"] = "Token字段异常"
            MediaEventReporter.reportParamVerify(params)
            return
        }

        // 校验失败
        val verifyResult = verifyToken(entry)
        if (!verifyResult) {
            params["exception_message"] = "Token校验失败"
            MediaEventReporter.reportParamVerify(params)
            return
        }

        // ecpm 字段校验失败
        reportPriceMismatch(entry, price, params)
    }

    /**
     * 注册广告
     */
    fun register(entry: MediaParamEntry) {
        // One timestamp feeds both vault calls. timestamp is assigned before generatePriceToken
        // receives the entry, so the token is made from an entry that already carries its new ID.
        val timestamp = System.currentTimeMillis()
        entry.timestamp = MediaPriceVault.instance.insertMediaPrice(timestamp, entry)
        entry.token = MediaPriceVault.instance.generatePriceToken(timestamp, entry)
        entries[entry.mediaId] = entry
    }

    /**
     * 注销广告
     */
    fun unregister(mediaId: String) {
        entries.remove(mediaId)
    }

    /**
     * Example with a slot price of 120: a stored price of 100 reports stored_price 100. If the
     * stored price is 120 but getEcpm2 gives 110, original_price 110 is reported instead. Only
     * when both equal 120 does it return without reporting.
     */
    private fun reportPriceMismatch(entry: MediaParamEntry, price: Int, params: HashMap<String, Any>) {
        params["bidding_id"] = entry.requestId
        params["original_id"] = MediaPriceVault.instance.getRequestId2(entry)
        val storedPrice = MediaPriceVault.instance.loadPrice(entry)
        if (storedPrice != price) {
            params["stored_price"] = storedPrice
        } else {
            val originalPrice = MediaPriceVault.instance.getEcpm2(entry)
            if (originalPrice == price) {
                return
            }
            params["original_price"] = originalPrice
        }
        params["exception_message"] = "广告价格校验失败"
        MediaEventReporter.reportParamVerify(params)
    }
}
