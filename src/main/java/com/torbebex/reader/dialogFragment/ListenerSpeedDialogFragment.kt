/*
 * Builds a row of speed choices at run time and keeps the highlighted one in step with the speech
 * engine. onViewCreated adds one equal-width text view per entry of speeds, in the same order, so
 * child i of the row always stands for speeds[i]. markSelected relies on that to colour the child
 * whose factor equals SpeechEngineManager.currentSpeed(). A tap sets the engine's ratio first,
 * then reports it, then recolours, so the highlight reads the new speed.
 */
package com.torbebex.reader.dialogFragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.mitabex.basic.ext.onClick
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.DialogListenerSpeedBinding
import com.torbebex.basic.BasicResource
import com.torbebex.reader.base.BaseDialogFragment
import com.torbebex.reader.manager.speech.SpeechEngineManager
import kotlin.math.roundToInt

/**
 * The listener's speed choice: a tapped speed goes to the engine and is reported as
 * ("Speed", factor); the close button reports ("Close", null).
 */
class ListenerSpeedDialogFragment : BaseDialogFragment() {
    /**
     * The factors offered, in display order; their positions must match the row's children,
     * because markSelected indexes this array by child position.
     */
    private val speeds = doubleArrayOf(0.5, 0.75, 1.0, 1.25, 1.5, 2.0)
    private var binding: DialogListenerSpeedBinding? = null
    private var actionListener: ((String, Double?) -> Unit)? = null

    fun setOnActionListener(listener: (action: String, value: Double?) -> Unit) {
        actionListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ListenerVoiceDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogListenerSpeedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        fillScreen()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.close.onClick { actionListener?.invoke("Close", null) }
        for (speed in speeds) {
            val item = AppCompatTextView(requireContext()).apply {
                text = "${speed}X"
                gravity = Gravity.CENTER
                setPadding(0, BasicResource.dpToPx(10), 0, BasicResource.dpToPx(10))
                onClick {
                    // The engine takes hundredths, matching SpeechConstants.speedRatio where 100
                    // is normal: 1.25 becomes 125 and 0.5 becomes 50.
                    SpeechEngineManager.setSpeedRatio((speed * 100).roundToInt())
                    actionListener?.invoke("Speed", speed)
                    markSelected()
                }
            }
            // Width 0 with weight 1 splits the row equally among the six items.
            binding.speeds.addView(item, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        // Highlights the stored speed once the row is built; without this call no item is coloured
        // until the first tap.
        markSelected()
    }

    private fun markSelected() {
        val speeds = binding?.speeds ?: return
        for (i in 0 until speeds.childCount) {
            // Compares the factor at the same index as the child. A current speed that is not in
            // the list leaves every item in the primary colour.
            val selected = this.speeds[i] == SpeechEngineManager.currentSpeed()
            (speeds.getChildAt(i) as AppCompatTextView).setTextColor(
                if (selected) BasicResource.getThemeColor() else BasicResource.getPrimaryTextColor()
            )
        }
    }
}
