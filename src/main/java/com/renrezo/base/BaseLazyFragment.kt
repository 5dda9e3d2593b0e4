/*
 * The loaded flag decides whether a visible event loads or calls onReshow. load sets that flag
 * before it calls onLazyLoad, so the load runs once per fragment instance, and the flag is not
 * reset when the view is recreated. By default onLazyLoad calls onLoadData and onCreateView calls
 * createContentView, so a subclass can override either step. Posted blocks run on the main thread
 * and are dropped when the view is destroyed.
 */
package com.renrezo.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A fragment that loads its data once, the first time it comes into view, or as soon as its view
 * exists when lazy loading is off. Subclasses give their view through onCreateView(inflater,
 * container) or createContentView, and load through onLazyLoad or onLoadData; isLazyEnabled and
 * isLazyLoadEnabled are one switch. Each later showing calls onReshow.
 */
open class BaseLazyFragment : BaseFragment() {
    private var loaded = false
    private val mainHandler = Handler(Looper.getMainLooper())

    open fun isLazyLoadEnabled(): Boolean = true

    /**
     * Does nothing here; a subclass that wants a switch must override both this and
     * isLazyLoadEnabled.
     */
    open fun setLazyLoadEnabled(enabled: Boolean) {}

    open fun isLazyEnabled(): Boolean = isLazyLoadEnabled()

    open fun setLazyEnabled(enabled: Boolean) = setLazyLoadEnabled(enabled)

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container)

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View = createContentView(inflater, container)

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With lazy loading off, the data loads here, and the first onVisible then finds loaded
        // set and calls onReshow instead.
        if (!isLazyEnabled()) load()
    }

    override fun onVisible() {
        super.onVisible()
        if (!loaded) load() else onReshow()
    }

    private fun load() {
        // Set before onLazyLoad, so a visible event that arrives during the load does not start it
        // again.
        loaded = true
        onLazyLoad()
    }

    open fun onLazyLoad() = onLoadData()

    open fun onLoadData() {}

    /** The page shows again after its first load. */
    open fun onReshow() {}

    /** The host selected this page. */
    open fun onFragmentShow() {}

    fun postOnUiThread(block: () -> Unit) {
        mainHandler.post(block)
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    override fun onDestroyView() {
        // Drops pending posted blocks so none of them runs against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
