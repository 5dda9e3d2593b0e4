/*
 * Forwards only page scrolls from a ViewPager2 callback to the indicator. Selections and
 * scroll-state changes are not passed on, and nothing here unregisters the callback.
 */
package com.renrezo.base.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Ties a tab indicator to a ViewPager2, so its titles and line follow the pages as they scroll.
 */
object ViewPagerHelper {

    @JvmStatic
    fun bind(indicator: MagicIndicator, viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
    }
}
