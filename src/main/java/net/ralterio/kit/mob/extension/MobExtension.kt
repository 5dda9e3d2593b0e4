/*
 * Helpers for ad code: the screen size in pixels as floats, the width an ad gets inside a reader
 * page, and the parameter map a list-flow ad adds to reward requests. reportMediaEvent sends that
 * same map for a scene, as JSON, under media_ plus the event name.
 */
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

/**
 * The screenWidth getter is renamed for Java so that it does not clash with this function's JVM
 * name, getScreenWidth.
 */
fun getScreenWidth(): Float = screenWidth

/** The extra data that reports an app task: the app's name and package. */
fun createMediaExtra(appName: String, packageName: String): YouthMediaExtra =
    YouthMediaExtra(null, null, null, null, null, null, null, null, null, params_app_name = appName, params_app_package = packageName)

// reader core
/** The width of an ad inside a reader page: the screen less 12dp each side. */
fun readerMediaWidth(): Float = screenWidth - BasicResource.dpToPx(24)

// task center
/** What a reward request sends of a list-flow ad: its tracking params, ids, platform and price, with the scene. */
fun getParamsForRequestReward(media: com.media.vortex.hub.type.flow.VortexFlowMedia, scene: String): HashMap<String, Any?> =
    HashMap<String, Any?>(media.mediaParams).apply {
        // These five keys overwrite any entry of the same name that was copied from the ad's own
        // params.
        put("media_id", media.mediaId)
        put("instance_id", media.instanceId)
        put("platform", media.platform)
        put("ecpm", media.ecpm)
        put("scene", scene)
    }

/** The reward request's params of a task-center ad (scene "task"). */
fun getParamsForRequestRewardV2(media: com.media.vortex.hub.type.flow.VortexFlowMedia): HashMap<String, Any?> =
    getParamsForRequestReward(media, "task")

// rest
/** Reports a list-flow ad's event (show, click) to the collector as media_<event>, with the ad's reward params for the scene. */
fun reportMediaEvent(media: com.media.vortex.hub.type.flow.VortexFlowMedia, event: String, scene: String) =
    com.torbebex.reader.manager.report.ReportManager.reportEvent("media_$event", com.mitabex.basic.util.toJson(getParamsForRequestReward(media, scene)))
