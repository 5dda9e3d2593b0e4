/*
 * Builds Coil image requests for ImageViews and for a plain Context, each taking the process-wide
 * loader from Coil.imageLoader and enabling CachePolicy on the request. initImageLoader installs
 * that shared loader. It uses an OkHttpClient that reuses YouthApiServiceConfig's connection pool
 * and dispatcher, plus disk and memory caches built by the private helpers, so requests made after
 * it runs use this setup. The view loaders differ in transformation and drawables and size the
 * request from the view, while loadBitmap has no target and hands its result to a callback.
 */
package com.torbebex.reader.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.ViewSizeResolver
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.torbebex.basic.BasicResource
import com.mitabex.basic.network.YouthApiServiceConfig
import com.renrilio.ninenine.R
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import java.io.File
import kotlin.io.resolve

/**
 * Coil图片加载扩展函数
 */
/**
 * 加载圆形图片
 */
fun ImageView.loadCircleImage(url: String?) {
    // The loader is looked up on each call, so one installed later by initImageLoader is used by
    // every call made after that.
    val imageLoader = Coil.imageLoader(context)
    // ViewSizeResolver makes the request wait for the view's measured size, and
    // CircleCropTransformation crops the decoded image to a circle at that size.
    val request = ImageRequest.Builder(context)
        .aj(url)
        .target(this)
        .ai(true)
        .ar(R.drawable.dp)
        .bb(R.drawable.dp)
        .transformations(CircleCropTransformation())
        .ap(CachePolicy.ENABLED)
        .size(ViewSizeResolver(this))
        .build()
    // enqueue returns at once; the image is set on this view when the request completes.
    imageLoader.enqueue(request)
}

/**
 * 加载圆形图片，带占位图
 */
fun ImageView.loadCircleImageWithPlaceholder(url: String?, @DrawableRes placeholder: Int) {
    val imageLoader = Coil.imageLoader(context)
    // Same request as loadCircleImage except that the caller's placeholder drawable replaces
    // R.drawable.dp in both drawable slots.
    val request = ImageRequest.Builder(context)
        .aj(url)
        .target(this)
        .ai(true)
        .ar(placeholder)
        .bb(placeholder)
        .transformations(CircleCropTransformation())
        .ap(CachePolicy.ENABLED)
        .size(ViewSizeResolver(this))
        .build()
    imageLoader.enqueue(request)
}

/**
 * 加载图片，带淡入动画
 */
fun ImageView.loadImageWithFade(url: String?, fadeIn: Boolean = true) {
    val imageLoader = Coil.imageLoader(context)
    // fadeIn is passed through to ai instead of the fixed true the other view loaders use, and no
    // transformation is applied.
    val request = ImageRequest.Builder(context)
        .aj(url)
        .target(this)
        .ai(fadeIn)
        .ar(R.drawable.d0)
        .bb(R.drawable.d0)
        .ap(CachePolicy.ENABLED)
        .size(ViewSizeResolver(this))
        .build()
    imageLoader.enqueue(request)
}

/**
 * 初始化 Coil 图片加载器
 */
fun initImageLoader(context: Context) {
    // The image client shares its pool and dispatcher with YouthApiServiceConfig, so image
    // downloads and API calls draw on the same connections and the same concurrent-request limits.
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectionPool(YouthApiServiceConfig.getConnectionPool())
        .dispatcher(YouthApiServiceConfig.getDispatcher())
        .build()
    // Precision.EXACT keeps decoded bitmaps at the requested size, and ARGB_4444 stores two bytes
    // per pixel; the cache lambdas are factories, so createDiskCache and createMemoryCache run
    // only when the loader first needs them.
    val imageLoader = ImageLoader.Builder(context)
        .au(CachePolicy.ENABLED)
        .aq(true)
        .ap(100)
        .precision(Precision.EXACT)
        .bitmapConfig(Bitmap.Config.ARGB_4444)
        .diskCache { createDiskCache(context) }
        .memoryCache { createMemoryCache(context) }
        .bb { wrapHttpClient(okHttpClient) }
        .build()
    // From here on Coil.imageLoader(context) returns this loader, which every extension function
    // in this file fetches.
    Coil.setImageLoader(imageLoader)
}

private fun createDiskCache(context: Context): DiskCache {
    val builder = DiskCache.Builder()
    // context.cacheDir is app-private storage the system may clear when space runs low, so cached
    // images can disappear between runs.
    val cacheDir: File = context.cacheDir
    // maxSizePercent(0.04) sizes the cache as 4% of free disk space; 500L * 1024 * 1024 evaluates
    // to 524,288,000 as a Long, and cleanup of old entries runs on Dispatchers.IO.
    return builder
        .directory(cacheDir.resolve("coil_cache"))
        .maxSizePercent(0.04)
        .af(500L * 1024 * 1024)
        .cleanupDispatcher(Dispatchers.IO)
        .build()
}

private fun createMemoryCache(context: Context): MemoryCache {
    val builder = MemoryCache.Builder(context)
    // maxSizePercent(0.25) gives the memory cache a quarter of the memory Coil computes as
    // available to the app.
    return builder
        .maxSizePercent(0.25)
        .ae(true)
        .ad(false)
        .build()
}


private fun wrapHttpClient(client: OkHttpClient): OkHttpClient {
    // Returns the same client instance unchanged.
    return client
}

/**
 * 加载圆角图片（统一圆角半径）
 * @param radius 圆角半径
 */
fun ImageView.loadRoundedImage(url: String?, radius: Int) {
    val imageLoader = Coil.imageLoader(context)
    // radius is in dp and is converted to pixels with BasicResource.dpToPxFloat before
    // RoundedCornersTransformation applies it to all four corners.
    val request = ImageRequest.Builder(context)
        .aj(url)
        .target(this)
        .ai(true)
        .ar(R.drawable.d0)
        .bb(R.drawable.d0)
        .transformations(RoundedCornersTransformation(BasicResource.dpToPxFloat(radius)))
        .ap(CachePolicy.ENABLED)
        .size(ViewSizeResolver(this))
        .build()
    imageLoader.enqueue(request)
}

/**
 * 加载圆角图片（统一圆角半径，带自定义占位图）
 * @param radius 圆角半径
 */
fun ImageView.loadRoundedImageWithPlaceholder(url: String?, radius: Int, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
    val imageLoader = Coil.imageLoader(context)
    // Unlike the other view loaders, the placeholder and error slots take separate drawables here.
    val request = ImageRequest.Builder(context)
        .aj(url)
        .target(this)
        .ai(true)
        .ar(placeholder)
        .bb(error)
        .transformations(RoundedCornersTransformation(BasicResource.dpToPxFloat(radius)))
        .ap(CachePolicy.ENABLED)
        .size(ViewSizeResolver(this))
        .build()
    imageLoader.enqueue(request)
}

/**
 * 下载图片为位图
 */
fun Context.loadBitmap(url: String?, width: Int, height: Int, radius: Int, op: ((Bitmap?) -> Unit)? = null) {
    // width, height and radius are dp values converted to pixels, so the bitmap is sized to those
    // pixel dimensions rather than to any view.
    val request = ImageRequest.Builder(this)
        .aj(url)
        .size(BasicResource.dpToPx(width), BasicResource.dpToPx(height))
        .transformations(RoundedCornersTransformation(BasicResource.dpToPxFloat(radius)))
        .ap(CachePolicy.ENABLED)
        .listener(object : ImageRequest.Listener {
            override fun aa(request: ImageRequest) {}
            
            override fun ab(request: ImageRequest) {}
            
            // A failed load calls op with null, the same answer a non-bitmap result gives.
            override fun onError(request: ImageRequest, result: ErrorResult) {
                op?.invoke(null)
            }
            
            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                // Only a BitmapDrawable yields a bitmap; any other drawable type is reported as
                // null.
                if (result.drawable is BitmapDrawable) {
                    val bitmap = (result.drawable as BitmapDrawable).bitmap
                    op?.invoke(bitmap)
                } else {
                    op?.invoke(null)
                }
            }
        })
        .build()
    // No target is set, so the result reaches the caller only through the listener above.
    Coil.imageLoader(this).enqueue(request)
}

/**
 * 加载顶部圆角图片（只有顶部两个角是圆角，底部是直角）
 * @param url 图片URL
 * @param radius 圆角半径
 */
fun ImageView.loadTopRoundedImage(url: String?, radius: Int) {
    val imageLoader = Coil.imageLoader(context)
    // The four radii are top-left, top-right, bottom-left and bottom-right, so 0f for the last two
    // keeps the bottom corners square.
    val request = ImageRequest.Builder(context)
        .aj(url)
        .target(this)
        .ai(true)
        .ar(R.drawable.d0)
        .bb(R.drawable.d0)
        .transformations(RoundedCornersTransformation(BasicResource.dpToPxFloat(radius), BasicResource.dpToPxFloat(radius), 0f, 0f))
        .ap(CachePolicy.ENABLED)
        .size(ViewSizeResolver(this))
        .build()
    imageLoader.enqueue(request)
}

// listener: the notification's cover, as loadBitmap gives it
fun loadBookCover(context: Context, url: String?, width: Int, height: Int, radius: Int, op: ((Bitmap?) -> Unit)? = null) =
    context.loadBitmap(url, width, height, radius, op)

// rest: the form BasicMobMedia calls, with the view as an argument
@JvmName("loadRoundedImageInto")
fun loadRoundedImage(view: ImageView, url: String?, radius: Int) = view.loadRoundedImage(url, radius)
