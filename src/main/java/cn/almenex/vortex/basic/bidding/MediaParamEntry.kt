/*
 * Holds one registered ad's bidding parameters, plus the timestamp and token that registration
 * fills in, with value equality over every field except original.
 */
package cn.almenex.vortex.basic.bidding

class MediaParamEntry(
    val mediaId: String,        // 媒体 ID
    val requestId: String,      // 请求 ID
    val eCPM: Int,              // 广告单价
    val priority: Int,
    val original: Any,          // 原始对象
) {
    var timestamp: Long = -1L         // ID
    var token: ByteArray? = null      // 价格校验 token

    /**
     * Compares token by array contents, so two null tokens count as equal. original is left out of
     * both equality and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaParamEntry

        if (eCPM != other.eCPM) return false
        if (priority != other.priority) return false
        if (timestamp != other.timestamp) return false
        if (mediaId != other.mediaId) return false
        if (requestId != other.requestId) return false
        if (!token.contentEquals(other.token)) return false


        return true
    }

    /**
     * timestamp and token are mutable and take part in the hash, so the hash code changes once
     * register sets them.
     */
    override fun hashCode(): Int {
        var result = eCPM
        result = 31 * result + priority
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + mediaId.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + (token?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaParamEntry(hashCode=$priority, requestId='$requestId', eCPM=$eCPM, mediaId='$mediaId', id=$timestamp, token=${token.contentToString()}, original=$original)"
    }

}
