/*
 * Holds process-wide state layout settings in one mutable singleton: an ID array, four optional
 * (View, Any?) callbacks, three layout resource IDs, a switch handler and a Long value. Nothing
 * here validates the values, and they can be read or replaced from any caller at any time.
 */
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * 状态布局全局配置
 */
object StateConfig {

    // 视图ID
    var ab: IntArray? = null

    @JvmStatic
    fun a1(@IdRes vararg ids: Int) {
        // Each call replaces the whole array, so earlier IDs are not kept or merged.
        ab = ids
    }

    // 状态视图回调
    var ac: ((View, Any?) -> Unit)? = null

    var ad: ((View, Any?) -> Unit)? = null

    var ae: ((View, Any?) -> Unit)? = null

    var af: ((View, Any?) -> Unit)? = null

    /**
     * The setter names do not follow their field names: ap sets af, aq sets ac, ar sets ad, and
     * `as` sets ae.
     */
    @JvmStatic
    fun ap(block: (View, Any?) -> Unit) {
        af = block
    }

    @JvmStatic
    fun aq(block: (View, Any?) -> Unit) {
        ac = block
    }

    @JvmStatic
    fun ar(block: (View, Any?) -> Unit) {
        ad = block
    }

    @JvmStatic
    fun `as`(block: (View, Any?) -> Unit) {
        ae = block
    }

    // 状态布局资源
    @LayoutRes
    @JvmStatic
    var ag = -1

    /**
     * Like ag, ah and ai stay -1 until assigned.
     */
    @LayoutRes
    @JvmStatic
    var ah = -1

    @LayoutRes
    @JvmStatic
    var ai = -1

    // 状态切换处理器
    @JvmStatic
    var aj: StateChangedHandler = StateChangedHandler.DEFAULT

    @JvmStatic
    var ak: Long = 500
}
