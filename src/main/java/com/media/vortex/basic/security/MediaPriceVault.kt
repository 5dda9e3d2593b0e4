/*
 * Guards ad prices against tampering: it reads eCPM from the ad objects of several SDKs, seals a
 * media ID with its price as a SHA-256 token, and turns a price into a numeric handle and back.
 * Each public operation prefers the price_vault native library and falls back to a Kotlin path
 * when the library is missing or the call throws. The Kotlin paths are keyed by a salt that only
 * initialize derives, so it should run first. Tokens are checked by recomputing them, and handles
 * undo their mask by repeating the same XOR.
 */
package com.media.vortex.basic.security

import android.content.Context
import android.os.Process

import cn.almenex.vortex.basic.bidding.MediaParamEntry
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.CommonUtils

import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.baidu.mobads.sdk.api.SplashAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsSplashScreenAd
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.splash.SplashAD

import java.util.Arrays

/**
 * 价格安全保险库：提供 mediaId 防篡改 token 的生成与校验能力。
 *
 * 门面层，负责：
 *   1. 初始化全局 salt
 *   2. 生成 / 校验基于 mediaId 与价格的防伪 token
 *   3. 提供简单缓存接口，封装底层加密库调用
 */
object MediaPriceVault {

    /** The object itself, for callers that reach it as an instance. */
    val instance: MediaPriceVault
        get() = this

    /**
     * 初始化底层加密库，加载全局 salt。
     *
     * 重复调用不会再次初始化；native 库不可用或初始化失败时，
     * 改为在 Kotlin 层派生 salt。
     */
    fun initialize(context: Context) {
        // Only the first call does any work; later calls keep the native or Kotlin choice made
        // then, even with another context.
        if (initialized) return

        if (nativeLoaded) {
            try {
                nativeInitial(context)
            } catch (e: Throwable) {
                // native 初始化失败，改用 Kotlin 实现
                nativeLoaded = false
                e.printStackTrace()
            }
        }

        // The salt is derived only here, so it exists only when the native path is off.
        if (!nativeLoaded) {
            deriveKey()
        }

        initialized = true
    }

    /**
     * Returns the eCPM of the raw ad object held by the entry: -1 when its type is none of those
     * listed, and 0 when a string-valued level is null or empty. The mediation info's string goes
     * through CommonUtils.toFloat and then toInt, which drops any fraction.
     */
    @Suppress("UNCHECKED_CAST")
    fun getEcpm2(mediaParamEntry: MediaParamEntry): Int {
        return when (mediaParamEntry.original) {
            is MediationAdEcpmInfo -> {
                (mediaParamEntry.original as MediationAdEcpmInfo).ecpm?.let { CommonUtils.toFloat(it).toInt() } ?: 0
            }
            is NativeUnifiedADData -> {
                (mediaParamEntry.original as NativeUnifiedADData).ecpm
            }
            is NativeExpressADView -> {
                (mediaParamEntry.original as NativeExpressADView).ecpm
            }
            is UnifiedInterstitialAD -> {
                (mediaParamEntry.original as UnifiedInterstitialAD).ecpm
            }
            is RewardVideoAD -> {
                (mediaParamEntry.original as RewardVideoAD).ecpm
            }
            is SplashAD -> {
                (mediaParamEntry.original as SplashAD).ecpm
            }
            is KsNativeAd -> {
                (mediaParamEntry.original as KsNativeAd).ecpm
            }
            is KsFeedAd -> {
                (mediaParamEntry.original as KsFeedAd).ecpm
            }
            is KsDrawAd -> {
                (mediaParamEntry.original as KsDrawAd).ecpm
            }
            is KsInterstitialAd -> {
                (mediaParamEntry.original as KsInterstitialAd).ecpm
            }
            is KsRewardVideoAd -> {
                (mediaParamEntry.original as KsRewardVideoAd).ecpm
            }
            is KsSplashScreenAd -> {
                (mediaParamEntry.original as KsSplashScreenAd).ecpm
            }
            is NativeResponse -> {
                // The return leaves getEcpm2 itself with 0; otherwise the level string is parsed
                // as a decimal Int, so "350" gives 350.
                if ((mediaParamEntry.original as NativeResponse).ecpmLevel.isNullOrEmpty()) {
                    return 0
                }
                ((mediaParamEntry.original as NativeResponse).ecpmLevel ?: "0").toInt()
            }
            is ExpressResponse -> {
                if ((mediaParamEntry.original as ExpressResponse).ecpmLevel.isNullOrEmpty()) {
                    return 0
                }
                ((mediaParamEntry.original as ExpressResponse).ecpmLevel ?: "0").toInt()
            }
            is ExpressInterstitialAd -> {
                if ((mediaParamEntry.original as ExpressInterstitialAd).ecpmLevel.isNullOrEmpty()) {
                    return 0
                }
                ((mediaParamEntry.original as ExpressInterstitialAd).ecpmLevel ?: "0").toInt()
            }
            is RewardVideoAd -> {
                if ((mediaParamEntry.original as RewardVideoAd).ecpmLevel.isNullOrEmpty()) {
                    return 0
                }
                ((mediaParamEntry.original as RewardVideoAd).ecpmLevel ?: "0").toInt()
            }
            is SplashAd -> {
                if ((mediaParamEntry.original as SplashAd).ecpmLevel.isNullOrEmpty()) {
                    return 0
                }
                ((mediaParamEntry.original as SplashAd).ecpmLevel ?: "0").toInt()
            }
            else -> {
                // Any other type, and a null original, end here with -1, which callers can tell
                // apart from a real 0.
                return -1
            }
        }
    }

    /**
     * Only the mediation info type yields a request ID; every other type, and a null ID, give the
     * empty string.
     */
    @Suppress("UNCHECKED_CAST")
    fun getRequestId2(mediaParamEntry: MediaParamEntry): String {
        return when (mediaParamEntry.original) {
            is MediationAdEcpmInfo -> {
                (mediaParamEntry.original as MediationAdEcpmInfo).requestId ?: ""
            }
            else -> ""
        }
    }

    /**
     * 检测当前环境是否可信，返回安全状态码。
     *
     * @return 安全状态码；native 库不可用或调用失败时返回 0
     */
    fun checkEnvironment(): Int {
        // There is no Kotlin check, so a missing library also yields 0.
        if (!nativeLoaded) return 0
        return try { nativeCheckEnvironment() } catch (e: Throwable) { e.printStackTrace(); 0 }
    }

    /**
     * 为入参生成防伪 token。
     *
     * @param startTime 时间戳
     * @param mediaParamEntry 入参对象（包含 mediaId、ecpm）
     * @return token（SHA-256 摘要字节）
     */
    fun generatePriceToken(startTime: Long, mediaParamEntry: MediaParamEntry): ByteArray? {
        // The native call receives startTime, but the Kotlin token ignores it and depends only on
        // the salt, mediaId and eCPM.
        if (nativeLoaded) {
            try { return nativeGeneratePriceToken(mediaParamEntry.mediaId, mediaParamEntry.eCPM, startTime) } catch (e: Throwable) { e.printStackTrace() }
        }
        // Also reached when the native call throws; the result equals what verifyPriceToken's
        // fallback recomputes for the same mediaId and eCPM.
        return computePriceToken(mediaParamEntry.mediaId, mediaParamEntry.eCPM)
    }

    /**
     * 根据入参中的 handle 取回 mediaId 对应的 ecpm。
     *
     * @param mediaParamEntry 包含 handle 与 mediaId 的入参
     * @return 取回的 ecpm
     */
    fun loadPrice(mediaParamEntry: MediaParamEntry): Int {
        // The entry's timestamp field is passed as the handle, so it must hold the value
        // insertMediaPrice returned for the same mediaId.
        if (nativeLoaded) {
            try { return nativeLoadMediaPrice(mediaParamEntry.timestamp, mediaParamEntry.mediaId) } catch (e: Throwable) { e.printStackTrace() }
        }
        return xorHandleHash(mediaParamEntry.timestamp, mediaParamEntry.mediaId)
    }

    /**
     * 根据 handle 取回 mediaId 对应的 ecpm。
     *
     * @param id      写入时返回的 handle
     * @param mediaId 媒体 ID
     * @return 取回的 ecpm
     */
    fun loadMediaPrice(id: Long, mediaId: String): Int {
        // Same lookup as loadPrice, with the handle and mediaId passed in directly.
        if (nativeLoaded) {
            try { return nativeLoadMediaPrice(id, mediaId) } catch (e: Throwable) { e.printStackTrace() }
        }
        // Undoes insertMediaPrice's mask: with a mask of 5, handle 6 gives 6 xor 5 = 3, the stored
        // eCPM.
        return xorHandleHash(id, mediaId)
    }

    /**
     * 将 ecpm 与对应的 mediaId 写入缓存。
     *
     * @param startTime 时间戳
     * @param mediaParamEntry 缓存键值对
     * @return 缓存中的 key
     */
    fun insertMediaPrice(startTime: Long, mediaParamEntry: MediaParamEntry): Long {
        // The Kotlin fallback stores nothing and ignores startTime: the handle is the eCPM masked
        // by the mediaId hash, so only the same mediaId and salt recover it.
        if (nativeLoaded) {
            try  { return nativeInsertMediaPrice(mediaParamEntry.eCPM, mediaParamEntry.mediaId, startTime) } catch (e: Throwable) { e.printStackTrace() }
        }
        return xorPriceHash(mediaParamEntry.eCPM, mediaParamEntry.mediaId)
    }

    /**
     * 校验内部防伪 token 是否与 mediaId 匹配。
     *
     * @param mediaId 入参中的媒体 ID
     * @param ecpm    入参中的 ecpm
     * @param token   内部token
     * @return true 表示校验通过，false 表示不匹配或 token 为空
     */
    fun verifyPriceToken(mediaId: String, ecpm: Int, token: ByteArray?): Boolean {
        // A null token fails before any native or Kotlin check.
        if (token == null) return false
        if (nativeLoaded) {
            try { return nativeVerifyPriceToken(mediaId, ecpm, token) } catch (e: Throwable) { e.printStackTrace() }
        }
        // Recomputes the token and compares it byte by byte; a changed mediaId, eCPM or token, or
        // a different salt, gives false.
        return tokenMatches(mediaId, ecpm, token)
    }

    /**
     * Set by the init block and cleared only when native initialization throws; every public
     * method except the two readers branches on it.
     */
    private var nativeLoaded = false
    private var initialized = false
    /**
     * Salt for the Kotlin paths; null until deriveKey runs.
     */
    private var priceKey: ByteArray? = null

    /**
     * Runs once when the object is first touched, so the library is already chosen before
     * initialize or any other method runs.
     */
    init {
        try {
            System.loadLibrary("price_vault")
            nativeLoaded = true
        } catch (e: Throwable) {
            nativeLoaded = false
            e.printStackTrace()
        }
    }

    // salt 由渠道与进程号派生；失败时使用固定的回退值
    private fun deriveKey() {
        // Hashes the channel text and then the PID, both as UTF-8, into a 32-byte salt; the PID
        // makes it differ between processes, so fallback tokens and handles made in another
        // process do not match.
        try {
            val channel = SdkSettings.mediaChannel
            val pid = Process.myPid()
            val channelBytes = channel.toByteArray(Charsets.UTF_8)
            val pidBytes = pid.toString().toByteArray(Charsets.UTF_8)
            val digest = java.security.MessageDigest.getInstance("SHA-256")
            digest.update(channelBytes)
            digest.update(pidBytes)
            priceKey = digest.digest()
        } catch (e: Throwable) {
            e.printStackTrace()
            // Fixed bytes of the same 32-byte length as a SHA-256 salt, so later hashing works
            // unchanged.
            priceKey = ByteArray(32) { ((it * 7 + 13).toByte()) }
        }
    }

    /**
     * The token is SHA-256 over the salt, then mediaId as UTF-8, then eCPM as four big-endian
     * bytes; 258, for example, contributes 00 00 01 02.
     */
    private fun computePriceToken(mediaId: String, ecpm: Int): ByteArray {
        val key = priceKey ?: ByteArray(32)
        val digest = java.security.MessageDigest.getInstance("SHA-256")
        digest.update(key)
        digest.update(mediaId.toByteArray(Charsets.UTF_8))
        digest.update(byteArrayOf((ecpm shr 24).toByte(), (ecpm shr 16).toByte(), (ecpm shr 8).toByte(), ecpm.toByte()))
        return digest.digest()
    }

    private fun tokenMatches(mediaId: String, ecpm: Int, token: ByteArray?): Boolean {
        val expected = computePriceToken(mediaId, ecpm)
        // Arrays.equals also gives false for a null token or one of any other length than 32.
        return Arrays.equals(expected, token)
    }

    // 取 salt + mediaId 摘要的前 4 字节作为异或掩码
    private fun hashMediaId(mediaId: String): Int {
        // Without a salt the mask is 0, so the XOR leaves the value unchanged.
        val key = priceKey ?: return 0
        val digest = java.security.MessageDigest.getInstance("SHA-256")
        digest.update(key)
        digest.update(mediaId.toByteArray(Charsets.UTF_8))
        val bytes = digest.digest()
        // Big-endian: digest bytes 0A 0B 0C 0D give the mask 0x0A0B0C0D; the "and 0xFF" stops
        // negative bytes from sign-extending over the higher bits.
        return ((bytes[0].toInt() and 0xFF) shl 24) or
               ((bytes[1].toInt() and 0xFF) shl 16) or
               ((bytes[2].toInt() and 0xFF) shl 8) or
               (bytes[3].toInt() and 0xFF)
    }

    private fun xorPriceHash(ecpm: Int, mediaId: String): Long {
        // Widens to unsigned 32 bits so a negative XOR result stays positive: -1 becomes
        // 4294967295.
        return (ecpm xor hashMediaId(mediaId)).toLong() and 0xFFFFFFFFL
    }

    private fun xorHandleHash(handle: Long, mediaId: String): Int {
        // Keeps only the low 32 bits, reversing the widening: 4294967295 becomes -1 again before
        // the XOR.
        return ((handle and 0xFFFFFFFFL).toInt()) xor hashMediaId(mediaId)
    }

    /**
     * Bound from price_vault; each native is called only while nativeLoaded is true, and a throw
     * sends the caller to its Kotlin path or to 0.
     */
    private external fun nativeInitial(context: Context)

    private external fun nativeCheckEnvironment(): Int

    private external fun nativeGeneratePriceToken(mediaId: String, ecpm: Int, timestamp: Long): ByteArray

    private external fun nativeVerifyPriceToken(mediaId: String, ecpm: Int, token: ByteArray): Boolean

    /**
     * 将 mediaId 和 ecpm 写入缓存。
     */
    private external fun nativeInsertMediaPrice(ecpm: Int, mediaId: String, timestamp: Long): Long

    /**
     * 根据 mediaId 从缓存中匹配并返回 ecpm。
     */
    private external fun nativeLoadMediaPrice(handle : Long, mediaId: String): Int
}
