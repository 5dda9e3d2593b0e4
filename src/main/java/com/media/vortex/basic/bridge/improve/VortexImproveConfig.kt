/*
 * Holds one trial offer; only icon and tips can change after construction.
 */
package com.media.vortex.basic.bridge.improve

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * An ad's "trial to earn" offer: try the advertised app for trialTime seconds to earn
 * rewardAmount rewardUnit (rewardType 2 is cash, else coins). tips is the prompt shown meanwhile.
 */
class VortexImproveConfig(
    val trialTime: Int = 15,
    val rewardAmount: String = "",
    val rewardType: Int = 0,
    val rewardUnit: String = "金币",
) : Serializable {

    @DrawableRes
    var icon: Int = -1

    /**
     * When left empty, MediaImproveTipsPopup builds its second line from rewardAmount and
     * rewardUnit instead.
     */
    var tips: String = ""
}
