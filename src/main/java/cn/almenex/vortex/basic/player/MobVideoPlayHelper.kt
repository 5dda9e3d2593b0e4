/*
 * Plays a video inside a host view only while that view is attached to a window and more than half
 * of it is on screen. play() records the target view, registers an attach listener on it, puts a
 * MobVideoPlayerView into the given FrameLayout, binds a ScreenStateListener to the Activity and
 * then runs one visibility check. checkAndUpdate() resumes or stops playback, and checkTask
 * re-runs it every 500 ms through ThreadUtils2 while the target stays attached. Detaching,
 * Activity pause, pause(), stop() and release() cancel that polling, and release() also drops the
 * player and the listener.
 */
package cn.almenex.vortex.basic.player

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.almenex.vortex.basic.util.ThreadUtils2
import cn.almenex.vortex.basic.lifecycle.ScreenStateListener
import com.media.vortex.basic.bridge.listener.VortexMediaVideoPlayListener
import com.media.vortex.basic.widget.player.MobVideoPlayerView

class MobVideoPlayHelper {

    private var playerView: MobVideoPlayerView? = null

    /**
     * Target view whose attach state and on-screen area decide playback; the player itself lives
     * in the FrameLayout passed to play().
     */
    private var container: ViewGroup? = null
    /**
     * Written by view callbacks and read by checkTask, which runs wherever ThreadUtils2 posts it.
     */
    @Volatile
    private var attached: Boolean = false
    @Volatile
    private var visible: Boolean = false
    /**
     * Copied from VideoPlayParams in play(); only read when the Activity resumes.
     */
    private var autoPlay: Boolean = false

    private var activityCallback: ScreenStateListener? = null
    /**
     * Reused as the output of getLocalVisibleRect so that each check does not allocate a new Rect.
     */
    private val visibleRect: Rect = Rect()

    private fun releaseActivityCallback() {
        activityCallback?.release()
        activityCallback = null
    }

    /**
     * The cast is reached only through bindActivity, which first checks that the context is an
     * Activity.
     */
    private class ActivityCallback(context: Context, private val helper: MobVideoPlayHelper) : ScreenStateListener(context as Activity) {

        override fun onResume() {
            // Without autoPlay, returning to the Activity does not restart playback or polling.
            if (helper.autoPlay) {
                helper.checkAndUpdate()
                helper.scheduleCheck()
            }
        }

        override fun onPause() {
            helper.playerView?.stopPlayback()
            ThreadUtils2.cancelTask(helper.checkTask)
        }
    }

    // More than half of the container's area has to be on screen.
    private fun isEnoughVisible(): Boolean {
        val view = container ?: return false
        if (view.isShown && isAlphaVisible() && view.getLocalVisibleRect(visibleRect)) {
            // For a 400x300 container, half is 60000; a visible 400x160 area (64000) passes, while
            // 400x150 (60000) does not.
            return view.width * view.height / 2 < visibleRect.width() * visibleRect.height()
        }
        return false
    }

    fun cancelCheck() {
        ThreadUtils2.cancelTask(checkTask)
    }
    /**
     * Tears everything down, so a later play() builds a new player view.
     */
    fun release() {
        val view = playerView
        val parent = view?.parent
        if (view != null && parent is ViewGroup) {
            try {
                parent.removeView(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        playerView?.release()
        playerView = null

        container?.let {
            it.removeOnAttachStateChangeListener(attachListener)
        }
        container = null

        releaseActivityCallback()

        ThreadUtils2.cancelTask(checkTask)
    }

    /**
     * Keeps the player view in its layout; dropping the Activity callback means a resume will not
     * restart playback.
     */
    fun pause() {
        releaseActivityCallback()
        playerView?.stopPlayback()

        ThreadUtils2.cancelTask(checkTask)
    }

    /**
     * Takes the player out of its layout but keeps the instance, so the next play() reuses it.
     */
    fun stop() {
        val view = playerView
        val parent = view?.parent
        if (view != null && parent is ViewGroup) {
            try {
                parent.removeView(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        releaseActivityCallback()

        ThreadUtils2.cancelTask(checkTask)
    }

    private fun attachPlayer(container : ViewGroup , player: FrameLayout,
                             videoUrl: String?, playParams: VideoPlayParams,
                             playListener: VortexMediaVideoPlayListener?) {
        // Returns before the Activity callback is bound, so nothing plays with an empty URL or
        // below API 26.
        if (videoUrl.isNullOrEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        if(playerView == null) {
            playerView = MobVideoPlayerView(container.context)
        }

        playerView?.setPlayData(videoUrl, playParams)

        // Clears every other child from the host layout.
        player.removeAllViews()

        playerView?.setMediaVideoPlayListener(playListener)
        playerView?.let {
            // The reused player view may still sit in an earlier host, and addView throws for a
            // view that already has a parent.
            val parent = playerView?.parent
            if(parent is ViewGroup) {
                parent.removeView(it)
            }
            player.addView(it)
        }

        bindActivity(container.context)
    }

    private fun bindActivity(context: Context?) {
        val activity = context
        if (activity is Activity) {
            activityCallback = ActivityCallback(activity, this)
        }
    }

    /**
     * Polling loop that ends once attached is false, because scheduleCheck then posts nothing.
     */
    private val checkTask = Runnable {
        checkAndUpdate()
        scheduleCheck()
    }

    private fun scheduleCheck() {
        if (attached) {
            ThreadUtils2.postDelayed(500, checkTask)
        }
    }

    private fun checkAndUpdate() {
        if (attached) {
            visible = isEnoughVisible()
            if (visible) {
                playerView?.resume()
            } else {
                // Only an unseen player schedules a new check, so one that stays visible is not
                // polled unless checkTask is running.
                scheduleCheck()
                playerView?.stopPlayback()
            }
        }
    }

    private var attachListener: View.OnAttachStateChangeListener = object :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            attached = true
            // No check is run if the player was already counted as visible.
            if (!visible) {
                checkAndUpdate()
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            visible = false
            attached = false
            // Detaching stops playback, drops the Activity callback and cancels polling.
            pause()
        }
    }

    private fun attachToContainer(container: ViewGroup) {
        this.container = container
        container.addOnAttachStateChangeListener(attachListener)
    }

    // Walks up from the container; any ancestor that is too transparent hides it.
    private fun isAlphaVisible(): Boolean {
        var alphaView: View? = container
        while (alphaView != null) {
            // A parent at alpha 0.5 hides the player even when the container itself is at 1.0.
            if (alphaView.alpha < 0.6f) {
                return false
            }
            val parent = alphaView.parent
            alphaView = if (parent is View) {
                parent
            } else {
                // The walk stops at the first parent that is not a View.
                return true
            }
        }
        return true
    }

    fun play(target: ViewGroup?, container: FrameLayout?,
             url: String?, params: VideoPlayParams, playListener: VortexMediaVideoPlayListener?) {
        if (target == null || container == null || url.isNullOrEmpty()) {
            return
        }
        this.container = target
        // The listener only reports later changes, so the current attach state is read here.
        this.attached = target.isAttachedToWindow
        this.autoPlay = params.autoPlay

        attachToContainer(target)

        attachPlayer(target, container, url, params, playListener)

        // If the target is already attached and on screen, this first check resumes playback at
        // once.
        checkAndUpdate()
    }
}
