// Stand-in for Coil 2.x (see Coil.kt).
package coil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

class ImageLoader private constructor(
    private val context: Context,
    private val diskCachePolicy: CachePolicy,
    private val bitmapConfig: Bitmap.Config,
    private val diskCache: DiskCache?,
    private val memoryCache: MemoryCache?,
    private val client: OkHttpClient,
) {
    private val executor = Executors.newFixedThreadPool(4)
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Loads the request's data off the main thread and hands the result to its target and listener. */
    fun enqueue(request: ImageRequest) {
        // Returns nothing, so the request can't be cancelled, unlike Coil's enqueue, which returns
        // a Disposable.
        request.listener?.aa(request)
        request.placeholder?.let { request.target?.setImageDrawable(drawable(it)) }
        request.sizeResolver.size { width, height ->
            executor.execute {
                val result = try {
                    val bitmap = load(request, width, height)
                    SuccessResult(BitmapDrawable(context.resources, bitmap))
                } catch (e: Exception) {
                    ErrorResult(request.error?.let { drawable(it) }, e)
                }
                mainHandler.post { deliver(request, result) }
            }
        }
    }

    private fun deliver(request: ImageRequest, result: Any) {
        when (result) {
            is SuccessResult -> {
                request.target?.setImageDrawable(result.drawable)
                request.listener?.onSuccess(request, result)
            }
            is ErrorResult -> {
                result.drawable?.let { request.target?.setImageDrawable(it) }
                request.listener?.onError(request, result)
            }
        }
    }

    private fun drawable(resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    private fun load(request: ImageRequest, width: Int, height: Int): Bitmap {
        val key = request.key(width, height)
        // Any policy but DISABLED both reads and writes here, while Coil reads only on ENABLED or
        // READ_ONLY and writes only on ENABLED or WRITE_ONLY.
        val useMemory = request.memoryCachePolicy != CachePolicy.DISABLED && memoryCache != null
        if (useMemory) memoryCache!!.get(key)?.let { return it }
        var bitmap = decode(bytes(request.data), width, height)
        for (transformation in request.transformations) bitmap = transformation.transform(bitmap)
        if (useMemory) memoryCache!!.set(key, bitmap)
        return bitmap
    }

    private fun bytes(data: Any?): ByteArray = when (data) {
        null -> throw IOException("no data")
        is Int -> context.resources.openRawResource(data).use { it.readBytes() }
        is File -> data.readBytes()
        is String -> when {
            data.startsWith("http://") || data.startsWith("https://") -> download(data)
            else -> File(data.removePrefix("file://")).readBytes()
        }
        else -> throw IOException("unsupported data $data")
    }

    private fun download(url: String): ByteArray {
        // The disk cache treats READ_ONLY and WRITE_ONLY the same way, as ENABLED, unlike Coil.
        val cached = diskCache?.takeIf { diskCachePolicy != CachePolicy.DISABLED }
        cached?.get(url)?.let { return it }
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code()} for $url")
            val bytes = body.bytes()
            cached?.put(url, bytes)
            return bytes
        }
    }

    private fun decode(bytes: ByteArray, width: Int, height: Int): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        if (width > 0 && height > 0) {
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
        }
        val options = BitmapFactory.Options().apply {
            inSampleSize = sample
            inPreferredConfig = bitmapConfig
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) ?: throw IOException("undecodable image")
    }

    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var diskCachePolicy = CachePolicy.ENABLED
        /**
         * Crossfade and precision are stored but never read, so images are set at once with no
         * crossfade, unlike Coil.
         */
        private var crossfade = false
        private var crossfadeMillis = 0
        private var precision = Precision.AUTOMATIC
        private var bitmapConfig = Bitmap.Config.ARGB_8888
        private var diskCache: (() -> DiskCache)? = null
        private var memoryCache: (() -> MemoryCache)? = null
        private var client: (() -> OkHttpClient)? = null

        /** Disk cache policy for every request. */
        fun au(policy: CachePolicy) = apply { diskCachePolicy = policy }

        /** Crossfade on or off. */
        fun aq(enable: Boolean) = apply { crossfade = enable }

        /** Crossfade duration in milliseconds. */
        fun ap(millis: Int) = apply { crossfadeMillis = millis }

        fun precision(precision: Precision) = apply { this.precision = precision }

        fun bitmapConfig(config: Bitmap.Config) = apply { bitmapConfig = config }

        fun diskCache(initializer: () -> DiskCache) = apply { diskCache = initializer }

        fun memoryCache(initializer: () -> MemoryCache) = apply { memoryCache = initializer }

        /** The OkHttp client that downloads images. */
        fun bb(initializer: () -> OkHttpClient) = apply { client = initializer }

        /**
         * With no diskCache initializer the loader has no disk cache, while Coil's builder
         * defaults to a shared one in the app's cache folder.
         */
        fun build() = ImageLoader(
            context, diskCachePolicy, bitmapConfig, diskCache?.invoke(),
            (memoryCache ?: { MemoryCache.Builder(context).build() }).invoke(),
            client?.invoke() ?: OkHttpClient(),
        )
    }
}
