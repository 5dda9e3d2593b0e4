/*
 * Tab title that grows toward full size as it becomes selected and shrinks as it is left, while
 * the base class blends its colors. The scale moves linearly between minScale and 1, so with 0.85
 * an enterPercent of 0.5 gives 0.925. Selection applies the selected style and a background
 * drawable; deselection removes the background and rebuilds the typeface in the normal style.
 */
package com.torbebex.reader.module.home.child.bookstore

import android.content.Context
import android.graphics.Typeface
import com.renrezo.base.utils.ResUtils
import com.renrilio.ninenine.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class BookstoreTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {
    var minScale : Float = 0.84f
    var mSelectedTypeface : Int = Typeface.BOLD //选中的字体样式
    var mNormalTypeface : Int = Typeface.NORMAL //未选中的字体样式

    override fun onEnter(index: Int, totalPositions: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalPositions, enterPercent, leftToRight)
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun onDeselected(index: Int, totalPositions: Int) {
        super.onDeselected(index, totalPositions)
        //无底色
        setBackgroundDrawable(null)
        paint.typeface?.let {
            typeface = Typeface.create(paint.typeface, mNormalTypeface)
        } ?: kotlin.run {
            typeface = Typeface.defaultFromStyle(mNormalTypeface)
        }
    }

    override fun onSelected(index: Int, totalPositions: Int) {
        super.onSelected(index, totalPositions)
        //有底色
        setTypeface(typeface, mSelectedTypeface)
        setBackgroundDrawable(ResUtils.res.getDrawable(R.drawable.bg_bookstore_tab))
    }

    override fun onLeave(index: Int, totalPositions: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalPositions, leavePercent, leftToRight)
        // Mirrors onEnter: at leavePercent 1 the scale reaches minScale.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }
}
