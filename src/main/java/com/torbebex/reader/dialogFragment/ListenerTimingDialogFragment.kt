/*
 * Lists sleep-timer choices, each a text view coloured by whether its minutes equal
 * SpeechTimeManager's stored value. Picking one hands its minutes straight to
 * SpeechTimeManager.setStopTimer, including 0 and -1, then reports "Close". The highlight is
 * computed only while the list is built, so it shows the timer as it was when the view was
 * created.
 */
package com.torbebex.reader.dialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.mitabex.basic.ext.onClick
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.DialogListenerTimingBinding
import com.torbebex.basic.BasicResource
import com.torbebex.reader.base.BaseDialogFragment
import com.torbebex.reader.manager.speech.SpeechTimeManager

/**
 * The listener's sleep timer: off, after some minutes, or at the end of the chapter. A choice
 * sets SpeechTimeManager's timer and reports "Close", as the close button does.
 */
class ListenerTimingDialogFragment : BaseDialogFragment() {
    /** Minutes and their labels; 0 is off, -1 the chapter's end. */
    private val options = listOf(0 to "不开启", 15 to "15分钟", 30 to "30分钟", 60 to "60分钟", 90 to "90分钟", -1 to "听完本章")
    private var binding: DialogListenerTimingBinding? = null
    private var actionListener: ((String) -> Unit)? = null

    fun setOnActionListener(listener: (action: String) -> Unit) {
        actionListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ListenerVoiceDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogListenerTimingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        fillScreen()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Close carries no value, so the caller cannot tell a plain close from a choice; both
        // report "Close".
        binding.close.onClick { actionListener?.invoke("Close") }
        for ((minutes, label) in options) {
            binding.options.addView(AppCompatTextView(requireContext()).apply {
                text = label
                setPadding(0, BasicResource.dpToPx(12), 0, BasicResource.dpToPx(12))
                // Matches by the minutes number alone: a stored 30 colours the third row, and a
                // stored value not in options colours none.
                setTextColor(
                    if (minutes == SpeechTimeManager.stopTimerMinutes()) BasicResource.getThemeColor() else BasicResource.getPrimaryTextColor()
                )
                onClick {
                    // The timer is stored before the caller is told, so it is already set when the
                    // caller handles "Close".
                    SpeechTimeManager.setStopTimer(minutes)
                    actionListener?.invoke("Close")
                }
            })
        }
    }
}
