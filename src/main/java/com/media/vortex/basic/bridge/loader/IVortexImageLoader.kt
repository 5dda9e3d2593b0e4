/*
 * Each call asks the app's loader to draw a URL into a view, with rounded corners or as a circle.
 */
package com.media.vortex.basic.bridge.loader

import android.widget.ImageView

/**
 * Image loading that the app hands to the ad SDK (SdkSettings.imageLoader).
 */
interface IVortexImageLoader {
    fun loadRoundImage(url: String, imageView: ImageView, radius: Int)

    fun loadCircleImage(url: String, imageView: ImageView)
}
