package com.torbebex.basic

/**
 * Names the app's components share.
 */
object BasicConstants {

    /** The broadcast sent when a user has signed in. */
    @JvmStatic
    fun getLoginSuccessAction(): String = BasicApplication.getContext().packageName + ".action.LOGIN_SUCCESS"
}
