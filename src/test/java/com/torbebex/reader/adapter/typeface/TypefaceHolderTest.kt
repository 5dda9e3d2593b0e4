/*
 * Binds TypefaceData to one TypefaceHolder four times and checks that the row follows its
 * progress. Progress -1 shows the download label, 40 shows 40% and fills the bar to 40, and 100
 * shows the use label with the bar gone. A tag equal to ReaderSetting.fontFamily hides the whole
 * progress group and shows only the selected mark.
 */
package com.torbebex.reader.adapter.typeface

import android.app.Activity
import android.view.View
import com.renrilio.ninenine.databinding.ItemTypefaceBinding
import com.torbebex.reader.bean.TypefaceData
import com.torbebex.reader.reader.ReaderSetting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypefaceHolderTest {

    @Test
    fun aRowShowsItsDownloadStateAndTheFontInUseOnlyItsMark() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val holder = TypefaceHolder(ItemTypefaceBinding.inflate(activity.layoutInflater))
        val binding = holder.binding
        val clicked = mutableListOf<Pair<Int, TypefaceData>>()
        val font = TypefaceData("kaiti", "楷体", "kaiti.ttf", "3.2M", -1)

        // The click reports the position that was passed to bind, so 2 comes back together with
        // the same data object.
        holder.bind(2, font) { position, data -> clicked += position to data }
        assertEquals("楷体", binding.title.text.toString())
        assertEquals("3.2M", binding.size.text.toString())
        assertEquals("下载", binding.actionText.text.toString())
        binding.content.performClick()
        assertEquals(listOf(2 to font), clicked)

        // copy changes only progress, so the same holder is rebound in place the way a recycled
        // row would be.
        holder.bind(2, font.copy(progress = 40)) { _, _ -> }
        assertEquals("40%", binding.actionText.text.toString())
        assertEquals(40, binding.progressBar.progress)

        holder.bind(2, font.copy(progress = 100)) { _, _ -> }
        assertEquals("使用", binding.actionText.text.toString())
        assertEquals(View.GONE, binding.progressBar.visibility)

        // Progress is 100 here as well; only the tag matching the font in use moves the row from
        // the use label to the mark.
        holder.bind(2, font.copy(tag = ReaderSetting.fontFamily, progress = 100)) { _, _ -> }
        assertEquals(View.GONE, binding.progressGroup.visibility)
        assertEquals(View.VISIBLE, binding.selectedIcon.visibility)
    }
}
