/*
 * Mutable holder for one loader slot's position, group, policy and tactics identifiers, plus
 * request tuning values. getId and getKey join these fields with hyphens into composite strings.
 * getKey also includes the tactics fields, so different tactics under the same policy get distinct
 * keys.
 */
package cn.almenex.vortex.basic.params

class MediaLoaderParams {

    var positionId = ""
    var positionName = ""

    var groupId = ""
    var groupName = ""

    var policyId = ""
    var policyName = ""

    var nestedState: Int = 0

    var tacticsId = ""
    var tacticsType = "Parallel"
    /**
     * A value of -1 means no tactics index has been assigned; it appears in getKey as a trailing
     * "-1".
     */
    var tacticsIndex = -1

    var slotRequestTimeout = 3000
    var biddingMinimumPrice = 1
    var positionExtraParams: String = ""

    var positionConfigVerify: String? = null

    var slotMediaCacheTimeout : Int? = 1800
    var slotMediaRequestCount = 1

    var transactionId: String? = null

    /**
     * This val is always empty, so getId rebuilds the string on every call.
     */
    private val cachedId = ""

    fun getId(): String {
        if (cachedId.isEmpty()) {
            // For example, positionId "p1", groupId "g2" and an empty policyId give "p1-g2-".
            return "$positionId-$groupId-$policyId"
        }
        return cachedId
    }

    private val cachedKey = ""

    fun getKey(): String {
        if (cachedKey.isEmpty()) {
            // For example, ids "p1", "g2", "x" with an empty tacticsId and the default type and
            // index give "p1-g2-x--Parallel--1".
            return "$positionId-$groupId-$policyId-$tacticsId-$tacticsType-$tacticsIndex"
        }
        return cachedKey
    }

    override fun toString(): String {
        return "MediaLoaderParams(positionId='$positionId', positionName='$positionName', " +
                "groupId='$groupId', groupName='$groupName', policyId='$policyId', " +
                "policyName='$policyName', nestedState=$nestedState, tacticsId='$tacticsId', " +
                "tacticsType='$tacticsType', tacticsIndex=$tacticsIndex, " +
                "slotRequestTimeout=$slotRequestTimeout, biddingMinimumPrice=$biddingMinimumPrice, " +
                "positionExtraParams='$positionExtraParams', positionConfigVerify=$positionConfigVerify, " +
                "slotMediaCacheTimeout=$slotMediaCacheTimeout, slotMediaRequestCount=$slotMediaRequestCount, " +
                "transactionId=$transactionId)"
    }
}
