package com.torbebex.reader.module.home

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

/**
 * The home screen, host of the home pages.
 */
class HomeActivity : AppCompatActivity() {

    companion object {
        private var current: WeakReference<HomeActivity>? = null

        /** True while a popup (the sign-in dialog) covers the home screen. */
        @JvmStatic
        fun isPopupShowing(): Boolean = current?.get()?.isSignDialogShowing() == true

        /** Opens the sign-in dialog on the home screen. */
        @JvmStatic
        fun showSignInDialog() {
            current?.get()?.openSignDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = WeakReference(this)
        setContentView(FrameLayout(this))
    }

    // The sign-in dialog comes with BaseMiddleActivity, which waits for TaskCenterFragment: until
    // then the home screen has none.
    private fun isSignDialogShowing(): Boolean = false

    private fun openSignDialog() {}
}
