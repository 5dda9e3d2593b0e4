/*
 * Supplies the tab strip for a CommonNavigator: one BookstoreTitleView per entry in mItems, plus a
 * rounded line indicator. The styling fields are copied into each view or indicator as it is
 * built, so a change only affects views built later. A title click reports its index and text to
 * tabListener, which BookstoreFragment uses to move its pager. mItems may be the caller's own
 * list, and setChannels handles that case.
 */
package com.torbebex.reader.module.home.child.bookstore

import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.renrezo.base.utils.ResUtils
import com.kwad.sdk.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class BookstoreTabAdapter(
    val mItems: MutableList<String>,
    val tabListener: TabListener?
) : CommonNavigatorAdapter() {

    /**
     * Colors are resolved from resources once, when the adapter is constructed.
     */
    var selectedColor: Int = ResUtils.res.getColor(R.color.black)
    var normalColor: Int = ResUtils.res.getColor(com.renrilio.ninenine.R.color.bookstore_tab_normal)
    var indicatorColor: Int = ResUtils.res.getColor(com.renrilio.ninenine.R.color.bookstore_tab_indicator)
    //选中的字体样式
    var selectedTypeface : Int = Typeface.BOLD
    //未选中的字体样式
    var mNormalTypeface : Int = Typeface.NORMAL

    /**
     * Applied through TextView.textSize, so the value is in sp.
     */
    var textSize = 19f
    //缩放倍数
    var minScale = 0.85f

    /**
     * When true, the indicator ignores indicatorColor and reads the bookstore_tab_indicator
     * resource again.
     */
    var useSecondaryColor = false


    override fun getCount(): Int {
        return mItems.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // Exact mode draws a fixed 20dp line under the tab, whatever the title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = SizeUtils.dp2px(3f).toFloat() // 指示器高度
        indicator.lineWidth = SizeUtils.dp2px(20f).toFloat() // 指示器宽度
        indicator.roundRadius = SizeUtils.dp2px(3f).toFloat() // 指示器圆角
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)

        if (useSecondaryColor) {
            indicator.setColors(ResUtils.res.getColor(com.renrilio.ninenine.R.color.bookstore_tab_indicator))
        } else {
            indicator.setColors(indicatorColor)
        }

        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = BookstoreTitleView(context)
        val item = mItems[index]
        simplePagerTitleView.text = item
        simplePagerTitleView.selectedColor = selectedColor
        simplePagerTitleView.normalColor = normalColor
        simplePagerTitleView.mSelectedTypeface = selectedTypeface
        simplePagerTitleView.mNormalTypeface = mNormalTypeface
        simplePagerTitleView.textSize = textSize
        simplePagerTitleView.minScale = minScale
        // Index and text are captured when the view is built.
        simplePagerTitleView.setOnClickListener {
            tabListener?.onTabSelected(index, item)
        }
        return simplePagerTitleView
    }

    fun setChannels(channels: List<String>) {
        // Different list: clear, then copy in the new entries.
        if (channels !== mItems) {
            mItems.clear()
            if (channels.isNotEmpty()) {
                mItems.addAll(channels)
            }
        } else if (channels.isNotEmpty()) {
            // same instance: copy before clearing
            val newList = ArrayList(channels)
            mItems.clear()
            mItems.addAll(newList)
        } else {
            mItems.clear()
        }
        // Makes the navigator rebuild its titles from the new mItems.
        notifyDataSetChanged()
    }

    interface TabListener {
        fun onTabSelected(index: Int, item: String)
    }
}
