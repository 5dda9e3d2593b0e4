/*
 * Shows a placeholder block inside a page for a ChapterWidget: a backdrop image sized to the
 * widget's height, plus an optional note. The layout binding is inflated into this frame on the
 * first access of binding, so the first bindWidget call creates the child views.
 */
package com.torbebex.reader.widget.reader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.torbebex.basic.BasicResource
import com.torbebex.reader.bean.reader.ChapterWidget
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ViewReaderPagerWidgetBinding

class ReaderPagerWidgetView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val bindingLazy = lazy {
        inflateBinding(context, this)
    }

    companion object {
        private fun inflateBinding(context: Context, parent: ReaderPagerWidgetView): ViewReaderPagerWidgetBinding {
            return ViewReaderPagerWidgetBinding.inflate(LayoutInflater.from(context), parent, true)
        }
    }

    init {
        // A generated id gives each instance its own non-zero id.
        this.id = View.generateViewId()
    }

    val binding: ViewReaderPagerWidgetBinding
        get() = bindingLazy.value

    fun bindWidget(widget: ChapterWidget) {
        val backdrop = binding.backdrop
        val params = backdrop.layoutParams as ConstraintLayout.LayoutParams
        // The height is truncated to whole pixels, so 240.7 becomes 240.
        params.height = widget.originalHeight.toInt()
        backdrop.layoutParams = params
        // A visible widget never shows the note. Otherwise the note appears only when it is
        // non-empty, so an empty note leaves tvNote hidden.
        if (widget.isVisible) {
            binding.backdrop.setImageResource(R.drawable.ic_pager_widget_visible)
            binding.tvNote.visibility = View.GONE
        } else {
            binding.backdrop.setImageResource(R.drawable.ic_pager_widget_default)
            if (widget.note.isNotEmpty()) {
                binding.tvNote.text = widget.note
                binding.tvNote.setTextColor(BasicResource.widgetTextColor())
                binding.tvNote.visibility = View.VISIBLE
            } else {
                binding.tvNote.visibility = View.GONE
            }
        }
    }

}
