// Stand-in for Coil 2.x (see coil/Coil.kt).
package coil.size

import android.view.View

enum class Precision { EXACT, INEXACT, AUTOMATIC }

/** Tells the size to decode at; 0 means the image's own size. */
interface SizeResolver {
    fun size(callback: (width: Int, height: Int) -> Unit)

    companion object {
        fun fixed(width: Int, height: Int) = object : SizeResolver {
            override fun size(callback: (width: Int, height: Int) -> Unit) = callback(width, height)
        }
    }
}

/** The view's size, once it has been laid out: a view that never is never loads. */
class ViewSizeResolver(private val view: View) : SizeResolver {
    /**
     * Uses the full width and height, padding included, while Coil's ViewSizeResolver subtracts
     * padding by default.
     */
    override fun size(callback: (width: Int, height: Int) -> Unit) {
        if (view.width > 0 && view.height > 0) {
            callback(view.width, view.height)
            return
        }
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                if (v.width > 0 && v.height > 0) {
                    v.removeOnLayoutChangeListener(this)
                    callback(v.width, v.height)
                }
            }
        })
    }
}
