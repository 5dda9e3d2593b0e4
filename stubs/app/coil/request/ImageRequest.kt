// Stand-in for Coil 2.x (see coil/Coil.kt).
package coil.request

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.size.SizeResolver
import coil.size.ViewSizeResolver
import coil.transform.Transformation

class ImageRequest private constructor(
    val context: Context,
    val data: Any?,
    val target: ImageView?,
    val crossfade: Boolean,
    val placeholder: Int?,
    val error: Int?,
    val transformations: List<Transformation>,
    val memoryCachePolicy: CachePolicy,
    val sizeResolver: SizeResolver,
    val listener: Listener?,
) {
    internal fun key(width: Int, height: Int): String =
        "$data#${width}x$height#" + transformations.joinToString(",") { it.cacheKey }

    /**
     * The loader never calls ab, since requests can't be cancelled, while Coil reports
     * cancellation.
     */
    interface Listener {
        /** The request started. */
        fun aa(request: ImageRequest)

        /** The request was cancelled. */
        fun ab(request: ImageRequest)

        fun onError(request: ImageRequest, result: ErrorResult)

        fun onSuccess(request: ImageRequest, result: SuccessResult)
    }

    class Builder(private val context: Context) {
        private var data: Any? = null
        private var target: ImageView? = null
        private var crossfade = false
        private var placeholder: Int? = null
        private var error: Int? = null
        private var transformations: List<Transformation> = emptyList()
        private var memoryCachePolicy = CachePolicy.ENABLED
        private var sizeResolver: SizeResolver? = null
        private var listener: Listener? = null

        /** The data to load: a URL, a file path, a File or a drawable resource id. */
        fun aj(data: Any?) = apply { this.data = data }

        fun target(imageView: ImageView) = apply { target = imageView }

        /** Crossfade on or off. */
        fun ai(enable: Boolean) = apply { crossfade = enable }

        /** Placeholder drawable while loading. */
        fun ar(drawableResId: Int) = apply { placeholder = drawableResId }

        /** Drawable shown when the load fails. */
        fun bb(drawableResId: Int) = apply { error = drawableResId }

        fun transformations(vararg transformations: Transformation) = apply { this.transformations = transformations.toList() }

        /** Memory cache policy. */
        fun ap(policy: CachePolicy) = apply { memoryCachePolicy = policy }

        fun size(resolver: SizeResolver) = apply { sizeResolver = resolver }

        fun size(width: Int, height: Int) = apply { sizeResolver = SizeResolver.fixed(width, height) }

        fun listener(listener: Listener) = apply { this.listener = listener }

        fun build() = ImageRequest(
            context, data, target, crossfade, placeholder, error, transformations, memoryCachePolicy,
            sizeResolver ?: target?.let { ViewSizeResolver(it) } ?: SizeResolver.fixed(0, 0), listener,
        )
    }
}

/**
 * A plain enum, without Coil's readEnabled and writeEnabled flags.
 */
enum class CachePolicy { ENABLED, READ_ONLY, WRITE_ONLY, DISABLED }

class SuccessResult(val drawable: Drawable)

class ErrorResult(val drawable: Drawable?, val throwable: Throwable)
