/*
 * Runs endless vertical float animations on guide views, starting a new ObjectAnimator on each
 * call.
 */
package cn.almenex.vortex.basic.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import cn.almenex.vortex.basic.util.dpToPx

/**
 * The SDK's guide animations: the finger on a guide floats up and down so the user sees where to
 * swipe.
 */
object AnimHelper {

    /** Floats the view up by distance dp and back, once every period milliseconds, endlessly. */
    @JvmStatic
    fun startAnimation(view: View, distance: Float, period: Long) {
        // Keyframes 0, -distance, 0 make each cycle rise and return, negative because screen Y
        // grows downward. For 10 dp and 1000 ms the view is highest at 500 ms.
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -dpToPx(distance), 0f).apply {
            duration = period
            repeatCount = ValueAnimator.INFINITE
        }.start()
    }
}
