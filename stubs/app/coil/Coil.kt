// Stand-in for Coil 2.x: this app calls ImageRequest/ImageLoader builder members under obfuscated
// names that no published release has, so the called members are written here. It loads http(s)
// URLs through OkHttp, files and drawable resources, caches in memory and on disk, applies the
// transformations and sets the result into the target view.
package coil

import android.content.Context

object Coil {
    @Volatile
    private var imageLoader: ImageLoader? = null

    /** The installed loader, or a default one built on first use. */
    @JvmStatic
    fun imageLoader(context: Context): ImageLoader =
        imageLoader ?: synchronized(this) {
            // Builds a plain default loader, while Coil first asks an Application that implements
            // ImageLoaderFactory.
            imageLoader ?: ImageLoader.Builder(context).build().also { imageLoader = it }
        }

    @JvmStatic
    fun setImageLoader(loader: ImageLoader) {
        imageLoader = loader
    }
}
