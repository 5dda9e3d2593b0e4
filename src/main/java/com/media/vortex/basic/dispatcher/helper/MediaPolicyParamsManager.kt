/*
 * Keeps three maps keyed by positionId: policy params, a policy id and a price. Only the params
 * are persisted. initialize loads the saved params once on the database thread, and
 * insertPositionPolicyParams updates the cache at once and queues a save. Policy ids and prices
 * live only in memory for the life of the process.
 */
package com.media.vortex.basic.dispatcher.helper

import cn.almenex.vortex.basic.params.PolicyParams
import com.media.vortex.basic.database.MediaDatabaseHelper
import java.util.concurrent.ConcurrentHashMap

object MediaPolicyParamsManager {

    /**
     * A concurrent map because initialize fills it on the database thread while callers read it
     * and write it through insertPositionPolicyParams.
     */
    val mediaPolicyParamsCache by lazy { ConcurrentHashMap<String, PolicyParams>() }
    val mediaPolicyIdCache by lazy { HashMap<String, String>() }
    val mediaPolicyPriceCache by lazy { HashMap<String, Int>() }

    private var initialized = false

    /**
     * The flag is set before the load is queued, so a second call returns at once even if the
     * first load is still pending; until the load finishes, getPolicyParams can miss persisted
     * entries.
     */
    fun initialize() {
        if (!initialized) {
            initialized = true
            MediaDatabaseHelper.executeAsync {
                val mediaPolicyParamsList = MediaDatabaseHelper.getMediaPolicyParams()
                if (!mediaPolicyParamsList.isNullOrEmpty()) {
                    for (mediaPolicyParams in mediaPolicyParamsList) {
                        // Keyed by positionId; an entry inserted while the rows were loading is
                        // newer than its row and stays.
                        mediaPolicyParamsCache.putIfAbsent(mediaPolicyParams.positionId, mediaPolicyParams)
                    }
                }
            }
        }
    }

    fun getPolicyParams(positionId: String?): PolicyParams? {
        return if (positionId.isNullOrEmpty()) {
            null
        } else {
            mediaPolicyParamsCache[positionId]
        }
    }

    fun getPolicyId(positionId: String?): String? {
        return if (positionId.isNullOrEmpty()) {
            null
        } else {
            mediaPolicyIdCache[positionId]
        }
    }

    fun getPolicyPrice(positionId: String?): Int? {
        return if (positionId.isNullOrEmpty()) {
            null
        } else {
            mediaPolicyPriceCache[positionId]
        }
    }

    /**
     * A priority of -1 is the default and means none was given. Such calls change nothing, and
     * neither do calls with a null or empty id. For example, ("p1", "a") is ignored, while ("p1",
     * "a", 3) is cached and saved.
     */
    fun insertPositionPolicyParams(positionId: String?, policyId: String?, priority: Int = -1) {
        if (positionId.isNullOrEmpty() || policyId.isNullOrEmpty() || priority == -1) {
            // skip
        } else {
            val tempPolicyParams = PolicyParams(positionId, policyId, priority)
            mediaPolicyParamsCache[positionId] = tempPolicyParams
            // Saves share the single database thread with the load in initialize, so the two run
            // one after another in queue order.
            MediaDatabaseHelper.executeAsync {
                MediaDatabaseHelper.savePolicyParams(positionId, tempPolicyParams)
            }
        }
    }

    fun putPolicyId(positionId: String?, policyId: String?) {
        if (positionId.isNullOrEmpty() || policyId.isNullOrEmpty()) {
            // skip
        } else {
            mediaPolicyIdCache[positionId] = policyId
        }
    }

    /**
     * Zero and negative prices are ignored, so this method only stores positive prices.
     */
    fun putPolicyPrice(positionId: String?, price: Int) {
        if (positionId.isNullOrEmpty() || price <= 0) {
            // skip
        } else {
            mediaPolicyPriceCache[positionId] = price
        }
    }

}
