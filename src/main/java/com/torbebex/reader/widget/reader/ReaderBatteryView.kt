/*
 * Draws a horizontal bar filled in proportion to the device battery level, colored from the reader
 * settings. Each view registers its own BatteryReceiver for the battery-changed broadcast when
 * attached and joins the receiver's shared views set. Every broadcast becomes a 0..1 fraction that
 * is pushed to every view in that set through updateBatteryLevel, which stores it and requests a
 * redraw. Detaching unregisters the receiver and removes the view from the set.
 */
package com.torbebex.reader.widget.reader

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torbebex.basic.BasicApplication
import com.torbebex.reader.utils.ReaderSettingUtils
import kotlin.math.max
import kotlin.math.min

class ReaderBatteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AppCompatTextView(context, attrs, defStyle) {

    class BatteryReceiver : BroadcastReceiver() {
        companion object {
            // Attached views that get every battery level update
            var views: MutableSet<ReaderBatteryView>? = mutableSetOf()
        }

        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                // The fraction is level divided by scale, clamped to 0..1. A missing level counts
                // as 0 and a missing scale as 100, so level 45 of scale 100 gives 0.45.
                val value = max(0f, min(1f, intent.getIntExtra("level", 0) / intent.getIntExtra(
                        "scale", 100).toFloat()))
                if (views?.isNotEmpty() == true) {
                    views?.forEach {
                        it.updateBatteryLevel(value)
                    }
                }
            }
        }
    }

    @Volatile
    private var receiver: BatteryReceiver? = null

    /**
     * The bar is drawn half full until the first broadcast arrives.
     */
    private var batteryLevel: Float = 0.5f
    var batteryPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun updateBatteryLevel(level: Float) {
        batteryLevel = level
        // postInvalidate, unlike invalidate, also works when called off the UI thread.
        postInvalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The receiver field keeps one view from registering twice.
        if (receiver == null) {
            receiver = BatteryReceiver()
            try {
                BasicApplication.appContext().registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                BatteryReceiver.views?.add(this)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (receiver != null) {
            try {
                BasicApplication.appContext().unregisterReceiver(receiver)
                BatteryReceiver.views?.remove(this)
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                // The field is cleared even when unregistering throws, so the next attach
                // registers a fresh receiver.
                receiver = null
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With a content width of 200 px and a level of 0.45, the bar ends 90 px right of the
        // start padding.
        val w = width - paddingStart - paddingRight
        val h = height - paddingTop - paddingBottom
        // Fill the content area from the left in proportion to the battery level
        canvas.drawRect(paddingStart.toFloat(),
                paddingTop.toFloat(),
                paddingStart.toFloat() + ((paddingStart + w - paddingStart) * batteryLevel).toInt(),
                (paddingTop + h).toFloat(),
                batteryPaint.apply {
                    color = ReaderSettingUtils.batteryColor()
                })
    }
}
