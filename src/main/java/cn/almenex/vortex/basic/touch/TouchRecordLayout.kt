/*
 * Records the action, coordinates and event time of each touch that reaches the layout and logs it
 * before normal dispatch.
 */
package cn.almenex.vortex.basic.touch

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import cn.almenex.vortex.basic.holder.SdkSettings
import com.media.vortex.basic.private_.MediaPrivateLogger

class TouchRecordLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr){
    private val tag = TouchRecordLayout::class.java.simpleName

    /**
     * Grows by one entry per dispatched event and is never cleared here.
     */
    var events: ArrayList<TouchEventRecord> = ArrayList()
        private set

    /**
     * Stays -1 until the layout is first attached to a window.
     */
    var startTime = -1L
        private set
    var  lastEvent: MotionEvent? = null
        private set

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            // The copy is kept because the framework may reuse the dispatched instance.
            lastEvent = MotionEvent.obtain(it)
            events.add(TouchEventRecord(it.action, it.x, it.y, it.eventTime))
            MediaPrivateLogger.error(tag,
                "检测到Touch事件：Type=${it.action}, X=${it.x}, Y=${it.y}")

        }
        return super.dispatchTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val currSyncTime = System.currentTimeMillis()
        SdkSettings.run {
            // With SdkSettings.lastUpdateTime at 2, startTime is the wall-clock time plus 2000 ms.
            startTime = currSyncTime + lastUpdateTime * 1000
        }
    }
}
