/*
 * Wraps an AdMedia together with the millisecond time it was cached, and passes through the
 * media's quality, title, source URL, slot key and validity.
 */
package cn.almenex.vortex.basic.s

import cn.almenex.vortex.basic.l0.AdMedia

data class CachedMedia(val mediaCore: AdMedia, val insertTime: Long = System.currentTimeMillis()) {
    val mediaQuality: Int get() = mediaCore.getQuality()
    fun getTitle(): String = mediaCore.getTitle()
    fun getSourceUrl(): String = mediaCore.getSource().getUrl()
    /**
     * Empty when the media has no slot config.
     */
    fun getSlotKey(): String = mediaCore.getSlotConfig()?.getKey() ?: ""
    fun isCacheValid(): Boolean = mediaCore.isLoaded() && !mediaCore.isExpired()
}
