/*
 * onVisible fires on two paths: resuming while not hidden, and being unhidden while resumed. It
 * therefore covers both screen switches and fragments being shown or hidden.
 */
package com.renrezo.base

import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: onVisible runs each time the page comes into view.
 */
open class BaseFragment : Fragment() {

    override fun onResume() {
        super.onResume()
        if (!isHidden) onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) onVisible()
    }

    open fun onVisible() {}
}
