/*
 * Keeps process-wide state in memory only, so every value here goes back to its default when the
 * process restarts. Account answers (VIP, login, ad-free) are read live from AccountViewModel on
 * each call rather than stored. Setting the backdrop mode both stores it and notifies the bus
 * listener.
 */
package com.torbebex.basic

import net.ralterio.kit.model.AccountViewModel

/**
 * App-wide state and the one event bus. Listeners register with setActionListener; events are
 * posted through settingChangeListener() or eventHandler, which both hand on to that listener, so
 * every name reaches it.
 */
object BasicVariable {

    private var actionListener: ((action: String, params: HashMap<String, Any?>?) -> Unit)? = null

    /** Registers the bus's listener, in place of any earlier one; null removes it. */
    @JvmStatic
    fun setActionListener(listener: ((action: String, params: HashMap<String, Any?>?) -> Unit)?) {
        actionListener = listener
    }

    /** Posts an event to the listener, if one is registered. */
    @JvmStatic
    fun settingChangeListener(): ((action: String, params: HashMap<String, Any?>?) -> Unit)? = actionListener

    /**
     * Reads the same slot as settingChangeListener(). Callers get whichever listener is registered
     * at the moment they read it, and they call invoke themselves, with ?. because the slot may be
     * null.
     */
    val eventHandler: ((action: String, params: HashMap<String, Any?>?) -> Unit)?
        get() = actionListener

    // ===================== flags =====================

    /** Set when the app's config hides the coin area of the mine page. */
    var hideCoinLayout = false

    /** Set when the app's config hides the VIP card of the mine page. */
    var hideVipCard = false

    /**
     * Volatile so a change made on one thread is seen by reads on other threads.
     */
    @Volatile
    private var guideShowing = false

    @JvmStatic
    fun isHideCoinLayout(): Boolean = hideCoinLayout

    @JvmStatic
    fun isHideVipCard(): Boolean = hideVipCard

    @JvmStatic
    fun setGuideShowing(showing: Boolean) {
        guideShowing = showing
    }

    /** True while a first-visit guide covers the screen. */
    @JvmStatic
    fun isGuideShowing(): Boolean = guideShowing

    // ===================== reader core =====================

    /** VIP members read without ads. */
    val isVipUser: Boolean
        get() = AccountViewModel.isVip()

    @JvmStatic
    fun isVip(): Boolean = isVipUser

    @JvmStatic
    fun isLogin(): Boolean = AccountViewModel.isLoggedIn()

    /** Ads are off for users who read without them. */
    @JvmStatic
    fun isMediaDisabled(): Boolean = AccountViewModel.isAdFree()

    private var backdropMode = 0

    /** The reader's backdrop; a change is posted as backdrop_mode_changed. */
    @JvmStatic
    fun updateBackdropMode(mode: Int) {
        // The mode is stored before the event is sent, so a listener that calls backdropMode()
        // sees the new value. The event is sent even when the mode is unchanged, and always with
        // null params.
        backdropMode = mode
        settingChangeListener()?.invoke("backdrop_mode_changed", null)
    }

    @JvmStatic
    fun backdropMode(): Int = backdropMode

    // screens: the switch that turns the reading tasks off (BaseMiddleActivity's timer, sign dialog)
    var taskDisabled = false

    @JvmStatic
    fun isTaskDisabled(): Boolean = taskDisabled

    // listener: the app's compliance review mode, set by the ad config
    @JvmStatic
    fun isAuditMode(): Boolean = com.torbebex.basic.helper.ModuleMediaConfigHelper.isCompliantMode()

    // reader: the open reading screen and the time of the last reward claimed on it
    @Volatile
    private var currentReader: Any? = null

    /**
     * Held as Any?, so any object can be stored here; passing null clears it.
     */
    @JvmStatic
    fun setCurrentReader(reader: Any?) {
        currentReader = reader
    }

    @Volatile
    private var lastRewardTime = 0L

    @JvmStatic
    fun setLastRewardTime(time: Long) {
        lastRewardTime = time
    }
}
