/*
 * Carries six string parameters for an improve action, serializable by Java and mapped by Gson to
 * the snake_case JSON keys shown.
 */
package com.media.vortex.basic.bridge.improve

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VortexImproveParams(

    @SerializedName("action_type")
    var actionType: String = "UNKNOWN",

    @SerializedName("app_name")
    var appName: String = "",

    @SerializedName("app_icon")
    var appIcon: String = "",

    @SerializedName("app_package")
    var appPackage: String = "",

    @SerializedName("slot_platform")
    var slotPlatform: String = "",

    @SerializedName("slot_type")
    var slotType: String = ""
) : Serializable {

    override fun toString(): String {
        // The log text names the class MobMediaImproveParams and shows slotPlatform as platform.
        return "MobMediaImproveParams(actionType='$actionType', appName='$appName', appIcon='$appIcon', appPackage='$appPackage', platform='$slotPlatform', slotType='$slotType')"
    }

}
