/*
 * Describes a reward whose title, amount, type and unit are fixed at construction, while icon,
 * tips and account fields are set afterwards.
 */
package com.media.vortex.basic.bridge.improve

import androidx.annotation.DrawableRes
import java.io.Serializable

class VortexImproveReward(
    val title: String = "",
    val rewardAmount: String = "",
    val rewardType: Int = 0,
    val rewardUnit: String = "金币"
) : Serializable {

    @DrawableRes
    var icon: Int = -1

    var tips: String = ""

    var accountName: String = ""

    var accountAvatar: String = ""

    /**
     * Only rewardAmount is checked, so a blank title still passes.
     */
    fun checkParamsValidity(): Boolean {
        return rewardAmount.isNotEmpty()
    }

    override fun toString(): String {
        return "VortexImproveReward(icon=$icon, prompt='$tips', unit='$rewardUnit', type=$rewardType, amount='$rewardAmount', title='$title')"
    }
}
