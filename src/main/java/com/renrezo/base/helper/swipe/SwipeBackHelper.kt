/*
 * Only declares the interfaces. checkSupportSlideBack defaults to true, so a screen must override
 * it to refuse a swipe.
 */
package com.renrezo.base.helper.swipe

/**
 * Swipe-back of screens: the parts a screen implements to take part. A SlideBackManager says
 * whether its screen may be closed by a swipe (the reader says no); a SlideAnimationListener is a
 * screen that follows the slide.
 */
class SwipeBackHelper {

    interface SlideAnimationListener

    interface SlideBackManager {
        fun checkSupportSlideBack(): Boolean = true
    }
}
