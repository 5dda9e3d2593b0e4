package com.torbebex.reader.utils

import android.graphics.Color
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.torbebex.basic.BasicResource
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.reader.ReaderSetting

/**
 * The reader's theme as colours, and its settings applied to the reader's views. Theme 61 is the
 * night theme; 1 to 3 are tinted day papers; any other id is the plain day paper.
 */
object ReaderSettingUtils {

    fun isNightMode(): Boolean = ReaderSetting.themeId == ReaderParamsUtil.NIGHT_THEME

    fun themeBackgroundColor(): Int = when (ReaderSetting.themeId) {
        ReaderParamsUtil.NIGHT_THEME -> Color.parseColor("#1C1C1E")
        1 -> Color.parseColor("#E3EDD9")
        2 -> Color.parseColor("#DCE8F0")
        3 -> Color.parseColor("#F3E1E1")
        else -> BasicResource.getReaderBackgroundColor()
    }

    fun getTextColor(): Int = if (isNightMode()) BasicResource.getNightTextColor() else BasicResource.getDayTextColor()

    fun batteryColor(): Int = getTextColor()

    /** Paints the view with the theme's background. */
    fun applyTo(view: View) {
        view.setBackgroundColor(themeBackgroundColor())
    }

    fun applyReaderTheme(drawer: DrawerLayout) = applyTo(drawer)

    /** A page's tap-zone view works while pages turn by tap. */
    fun applyReaderSettings(readerView: View) {
        readerView.isEnabled = ReaderSetting.isTurnByTap()
    }

    fun applySetting(view: View) = applyReaderSettings(view)
}
