package net.ralterio.kit.mob.extension

import com.torbebex.basic.BasicResource
import net.ralterio.kit.mob.common.bean.YouthMediaExtra

/** The screen's width in pixels. */
@get:JvmName("screenWidthValue")
val screenWidth: Float
    get() = BasicResource.screenWidth().toFloat()

/** The screen's height in pixels. */
val screenHeight: Float
    get() = BasicResource.screenHeight().toFloat()

fun getScreenWidth(): Float = screenWidth

/** The extra data that reports an app task: the app's name and package. */
fun createMediaExtra(appName: String, packageName: String): YouthMediaExtra =
    YouthMediaExtra(null, null, null, null, null, null, null, null, null, params_app_name = appName, params_app_package = packageName)

// reader core
/** The width of an ad inside a reader page: the screen less 12dp each side. */
fun readerMediaWidth(): Float = screenWidth - BasicResource.dpToPx(24)
