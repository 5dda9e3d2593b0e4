/*
 * Adapts image loading with a pixel radius to the reader's loader, which takes the radius in dp.
 * The converted radius is rounded to the nearest whole dp, and both helper functions do the same
 * load.
 */
package net.ralterio.kit.utils

import android.widget.ImageView
import com.torbebex.basic.BasicResource
import kotlin.math.roundToInt
import com.torbebex.reader.extensions.loadRoundedImage as loadRoundedImageDp

/** Loads the image with rounded corners; the radius is in pixels. */
fun ImageView.loadRoundedImage(url: String?, radiusPx: Int) =
    loadRoundedImageDp(url, BasicResource.px2dp(radiusPx).roundToInt())

fun loadCornerImage(view: ImageView, url: String?, radiusPx: Int) = view.loadRoundedImage(url, radiusPx)

fun loadRoundImage(view: ImageView, url: String?, radiusPx: Int) = view.loadRoundedImage(url, radiusPx)
