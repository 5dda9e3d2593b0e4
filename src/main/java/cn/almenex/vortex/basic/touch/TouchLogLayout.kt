/*
 * Logs every touch event that reaches this layout, keeping a copy of the latest one, and then
 * dispatches it normally.
 */
package cn.almenex.vortex.basic.touch

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.media.vortex.basic.private_.MediaPrivateLogger

class TouchLogLayout : FrameLayout {
    private val tag = TouchLogLayout::class.java.simpleName
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var  lastEvent: MotionEvent? = null
        private set

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // MotionEvent.obtain copies the event, because the framework may reuse the passed instance
        // after dispatch; a null event clears the copy.
        lastEvent = event?.let { MotionEvent.obtain(it) }
        MediaPrivateLogger.error(tag,
            "检测到Touch事件：Type=${event?.action}, X=${event?.x}, Y=${event?.y}")

        return super.dispatchTouchEvent(event)
    }
}
