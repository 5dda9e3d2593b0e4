package cn.almenex.vortex.basic.params

import java.io.Serializable

/**
 * What a position remembers of its last policy: the policy id and the tactics index the next
 * request starts from.
 */
class PolicyParams(
    var positionId: String = "",
    var policyId: String = "",
    var tacticsIndex: Int = -1,
) : Serializable
