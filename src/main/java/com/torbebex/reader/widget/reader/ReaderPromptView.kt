/*
 * Builds, in init, a dimmed full-screen cover holding a centred vertical panel: a media container
 * on top and a fixed-size continue button below it. showMedia swaps what the container holds and
 * can be called again for each new prompt. The button only hides the cover, and showing it again
 * is up to the caller.
 */
package com.torbebex.reader.widget.reader

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.media.vortex.hub.type.flow.VortexFlowMedia
import com.renrilio.ninenine.R
import com.torbebex.basic.BasicResource

/**
 * The prompt the reader lays over the page on entering a later chapter: the list-flow media when
 * one is given, and a button to go on reading, which hides the prompt.
 */
class ReaderPromptView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val mediaContainer = FrameLayout(context)

    init {
        setBackgroundColor(Color.parseColor("#B3000000"))
        // Clickable so that taps on the dimmed area stay on the cover instead of reaching the
        // page.
        isClickable = true
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        panel.addView(mediaContainer, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val button = TextView(context).apply {
            setText(R.string.reader_prompt_continue)
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.reader_button)
        }
        panel.addView(button, LinearLayout.LayoutParams(BasicResource.dpToPx(200), BasicResource.dpToPx(44)).apply {
            topMargin = BasicResource.dpToPx(16)
        })
        addView(panel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        button.setOnClickListener { this.visibility = GONE }
    }

    /** Shows the media in the prompt; null leaves only the button. */
    fun showMedia(media: VortexFlowMedia?) {
        // Cleared first, so the views of an earlier prompt's media are removed even when the new
        // media is null.
        mediaContainer.removeAllViews()
        media?.registerTemplateInteraction(mediaContainer)
    }
}
