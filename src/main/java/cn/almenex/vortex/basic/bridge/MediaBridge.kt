package cn.almenex.vortex.basic.bridge

/**
 * One public ad object of a position: its id, price and whether its loaded ad can still show.
 * Each bridge gives its position under one of the two names; the other passes it on.
 */
interface MediaBridge {
    val instanceId: String

    val ECPM: Int

    val mediaValidity: Boolean

    fun getPositionId(): String = mediaPositionId()

    fun mediaPositionId(): String = getPositionId()
}
