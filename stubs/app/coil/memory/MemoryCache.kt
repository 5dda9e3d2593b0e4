// Stand-in for Coil 2.x (see coil/Coil.kt).
package coil.memory

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache

/** Decoded bitmaps by request key, bounded by a share of the app's memory class. */
class MemoryCache private constructor(maxBytes: Int) {
    private val cache = object : LruCache<String, Bitmap>(maxBytes) {
        override fun sizeOf(key: String, value: Bitmap) = value.allocationByteCount
    }

    fun get(key: String): Bitmap? = cache.get(key)

    fun set(key: String, bitmap: Bitmap) {
        cache.put(key, bitmap)
    }

    class Builder(private val context: Context) {
        /**
         * Fixed at 0.2 of the memory class, while Coil picks 0.15 on low-RAM devices and 0.25
         * otherwise.
         */
        private var maxSizePercent = 0.2

        fun maxSizePercent(percent: Double) = apply { maxSizePercent = percent }

        /** Strong references on or off: this cache always holds strong references. */
        fun ae(enable: Boolean) = this

        /** Weak references on or off: this cache keeps none. */
        fun ad(enable: Boolean) = this

        fun build(): MemoryCache {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val bytes = (am.memoryClass * 1024L * 1024L * maxSizePercent).toLong().coerceIn(1L, Int.MAX_VALUE.toLong())
            return MemoryCache(bytes.toInt())
        }
    }
}
