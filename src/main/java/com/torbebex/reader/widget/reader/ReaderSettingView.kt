/*
 * Builds the whole panel in init as a vertical stack of equal-weight rows made by row and text.
 * Font size, brightness, backdrop, night mode and animation write ReaderSetting directly. The
 * catalog and brightness controls also post through BasicVariable.settingChangeListener(), and the
 * event is skipped when that returns null. Only the font size label is kept as a field, because it
 * is the one value this view redraws itself.
 */
package com.torbebex.reader.widget.reader

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.renrilio.ninenine.R
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.bean.ReaderAnimationType
import com.torbebex.reader.reader.ReaderSetting

/**
 * The reader's settings panel: catalog, font size, screen brightness, backdrop theme, night mode
 * (theme 61) and page-turn animation. Each control changes ReaderSetting or posts its event on the
 * BasicVariable bus, which the reader listens to.
 */
class ReaderSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val fontSizeText = TextView(context)

    init {
        orientation = VERTICAL
        isClickable = true
        setBackgroundColor(Color.parseColor("#F2FFFFFF"))
        val padding = BasicResource.dpToPx(12)
        setPadding(padding, padding, padding, padding)

        addView(row(text(R.string.reader_catalog) {
            BasicVariable.settingChangeListener()?.invoke("open_category_mark", null)
        }, text(R.string.reader_night) { toggleNightMode() }))

        fontSizeText.gravity = Gravity.CENTER
        addView(row(text(R.string.reader_font_smaller) { changeFontSize(-1) }, fontSizeText,
            text(R.string.reader_font_larger) { changeFontSize(1) }))

        val brightness = SeekBar(context).apply {
            max = 100
            // Starts at the stored brightness, and the 0..100 range of the seek bar matches the
            // values it stores back.
            progress = ReaderSetting.brightness
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                    // Only user drags write back, so setting progress from code posts no
                    // brightness event.
                    if (fromUser) {
                        ReaderSetting.brightness = value
                        BasicVariable.settingChangeListener()?.invoke("reader_brightness_changed", hashMapOf("brightness" to value))
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
                override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
            })
        }
        // Label cells get a no-op click action because text always takes one.
        addView(row(text(R.string.reader_brightness) {}, brightness))

        // The list index becomes the theme id: the first swatch sets theme 0 and the fourth sets
        // theme 3.
        addView(row(text(R.string.reader_backdrop) {}, *BACKDROPS.mapIndexed { theme, color ->
            TextView(context).apply {
                setBackgroundColor(color)
                setOnClickListener { ReaderSetting.themeId = theme }
            }
        }.toTypedArray()))

        addView(row(text(R.string.reader_animation) {}, *ANIMATIONS.map { type ->
            TextView(context).apply {
                text = type.value
                gravity = Gravity.CENTER
                // Each cell shows the type's value as its label and stores the type when tapped;
                // ReaderActionView reads it on its next touch.
                setOnClickListener { ReaderSetting.setAnimationType(type) }
            }
        }.toTypedArray()))
        // Fills the font size label once at build time; after that only changeFontSize refreshes
        // it.
        refreshFontSize()
    }

    private fun changeFontSize(step: Int) {
        // Steps by one and clamps to ReaderSetting's bounds, so with a max of 30, pressing larger
        // at 30 stores 30 again.
        ReaderSetting.fontSize = (ReaderSetting.fontSize + step).coerceIn(ReaderSetting.minFontSize, ReaderSetting.maxFontSize)
        refreshFontSize()
    }

    private fun refreshFontSize() {
        fontSizeText.text = ReaderSetting.fontSize.toString()
    }

    /** As the mine page does: night mode switches to theme 61 and back to the day theme the setting kept. */
    private fun toggleNightMode() {
        // The current night state is read from ReaderParamsUtil rather than kept in this view, so
        // a theme changed elsewhere is taken into account.
        if (ReaderParamsUtil.isNightMode()) {
            ReaderSetting.themeId = ReaderParamsUtil.dayTheme().value()
        } else {
            ReaderSetting.themeId = ReaderParamsUtil.NIGHT_THEME
        }
    }

    private fun text(label: Int, onClick: () -> Unit) = TextView(context).apply {
        setText(label)
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#FF333333"))
        setOnClickListener { onClick() }
    }

    private fun row(vararg views: android.view.View) = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Every child gets width 0 with weight 1 and a 40 dp height, so a row of three splits its
        // width into equal thirds.
        views.forEach { addView(it, LayoutParams(0, BasicResource.dpToPx(40), 1f)) }
    }

    private companion object {
        val BACKDROPS = listOf(
            Color.parseColor("#FFF5F1E6"), Color.parseColor("#FFE3EDD9"),
            Color.parseColor("#FFDCE8F0"), Color.parseColor("#FFF3E1E1")
        )
        val ANIMATIONS = listOf(ReaderAnimationType.OVERLAP, ReaderAnimationType.TRANSLATION,
            ReaderAnimationType.LIST, ReaderAnimationType.NONE)
    }
}
