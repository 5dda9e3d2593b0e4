package com.torbebex.reader.module.home

import android.os.Bundle
import android.widget.FrameLayout
import com.torbebex.reader.module.BaseMiddleActivity
import java.lang.ref.WeakReference

/**
 * The home screen, host of the home pages; its sign-in dialog is BaseMiddleActivity's.
 */
class HomeActivity : BaseMiddleActivity() {

    companion object {
        private var current: WeakReference<HomeActivity>? = null

        /** True while a popup (the sign-in dialog) covers the home screen. */
        @JvmStatic
        fun isPopupShowing(): Boolean = current?.get()?.userSignDialog?.isDialogShowing() == true

        /** Opens the sign-in dialog on the home screen. */
        @JvmStatic
        fun showSignInDialog() {
            current?.get()?.showUserSignDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = WeakReference(this)
        setContentView(FrameLayout(this))
    }
}
