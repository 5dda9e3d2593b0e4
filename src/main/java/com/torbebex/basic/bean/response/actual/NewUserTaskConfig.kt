/*
 * Gson target for the new-user toast. toastConfig and both texts stay null when the response lacks
 * them.
 */
package com.torbebex.basic.bean.response.actual

import com.google.gson.annotations.SerializedName

/**
 * The new user's task settings.
 */
class NewUserTaskConfig {
    /**
     * Read from the toast_config object.
     */
    @SerializedName("toast_config")
    var toastConfig: ToastConfig? = null

    /** The two lines of the new-task toast; the backend marks them up as HTML. */
    class ToastConfig {
        @SerializedName("first_text")
        var firstText: String? = null

        @SerializedName("second_text")
        var secondText: String? = null
    }
}
