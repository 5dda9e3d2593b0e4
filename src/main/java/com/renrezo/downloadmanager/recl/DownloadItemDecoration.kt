/*
 * Draws section headers for a RecyclerView from the keys and views that DownloadHeaderInterface
 * supplies. getItemOffsets reserves a top gap above position 0 and above each item whose key
 * differs from the item before it. onDraw fills that gap with a rectangle and a bitmap of the
 * header view. Header views are measured at a fixed size and copied from their drawing cache.
 * Except at position 0, the copy is kept per key, so later sections with the same key reuse one
 * image. Position 0 uses firstHeaderHeight and every other header uses headerHeight.
 */
package com.renrezo.downloadmanager.recl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class DownloadItemDecoration(private val headerInterface: DownloadHeaderInterface, private val firstHeaderHeight: Int, private val headerHeight: Int) : RecyclerView.ItemDecoration() {

    /**
     * Keyed by the Boolean section key, so it holds at most two bitmaps, and every section with
     * the same key reuses one image. The first header, and headers whose key is null, are never
     * cached and are rebuilt on every draw.
     */
    private val bitmapCache = HashMap<Boolean, Bitmap>()
    /**
     * Fully transparent by default, so the background rectangle drawn in onDraw shows nothing
     * until this public paint is given another color.
     */
    var paint = Paint().apply {
        color = Color.parseColor("#00000000")
    }

    /**
     * Position 0 always starts a section. Any other position starts one when its key differs from
     * the previous key, with null counted as a key, so keys true, true, null give starts at 0 and
     * 2.
     */
    private fun isSectionStart(position: Int): Boolean {
        return if (position != 0) {
            val key = headerInterface.getSectionKey(position)
            headerInterface.getSectionKey(position - 1) != key
        } else {
            true
        }
    }

    /**
     * Measures the view at exactly vWidth by vHeight and lays it out just above the origin. The
     * drawing cache is switched on first so that getHeaderBitmap can copy drawingCache afterwards.
     */
    private fun layoutHeaderView(view: View, vLeft: Int, vWidth: Int, vHeight: Int) {
        view.isDrawingCacheEnabled = true
        view.layoutParams = ViewGroup.LayoutParams(vWidth, vHeight)
        view.measure(View.MeasureSpec.makeMeasureSpec(vWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
                vHeight, View.MeasureSpec.EXACTLY))
        view.layout(vLeft, 0 - vHeight, vWidth, 0)
    }

    /**
     * Returns null when the interface has no header view for the position, and then nothing is
     * drawn for that header.
     */
    private fun getHeaderBitmap(position: Int, left: Int, right: Int): Bitmap? {
        val key = headerInterface.getSectionKey(position)
        var bmp = if (position != 0) key?.let { bitmapCache[it] } else null
        if (bmp == null) {
            val headerView = headerInterface.getHeaderView(position) ?: return null

            val height = if (position == 0) firstHeaderHeight else headerHeight
            layoutHeaderView(headerView, left, right, height)
            bmp = Bitmap.createBitmap(headerView.drawingCache)

            if (key != null && position != 0) {
                bitmapCache[key] = bmp
            }
        }
        return bmp
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)

        val hasKey = headerInterface.getSectionKey(position) != null

        if (hasKey) {
            if (position == 0 || isSectionStart(position)) {
                val height = if (position == 0) firstHeaderHeight else headerHeight
                // With firstHeaderHeight 40 and headerHeight 24, position 0 gets a gap of 40 and
                // each later section start gets 24. Items with a null key keep whatever super set.
                outRect.top = height
            } else {
                outRect.top = 0
            }
        }

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight



        val childCount = parent.childCount
        for (index in 0 until childCount) {
            val view = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(view)

            if (position == 0 || isSectionStart(position)) {
                val height = if (position == 0) firstHeaderHeight else headerHeight

                // With height 24 and a child top of 100, the rectangle spans 52 to 100 and the
                // bitmap is drawn from 76, directly above the child.
                val top = view.top - height
                val bottom = view.top
                // Paint the header background above the item
                c.drawRect(left.toFloat(), (top - height).toFloat(), right.toFloat(), bottom.toFloat(), paint)

                //draw header
                getHeaderBitmap(position, left, right)?.let {
                    c.drawBitmap(it, left.toFloat(), (bottom - height).toFloat(), null)
                }
            }

        }
    }

    interface DownloadHeaderInterface {

        /**获取Group唯一的标识
         *
         */
        fun getSectionKey(position: Int): Boolean?

        /**获取Group对应的header view
         *
         */
        fun getHeaderView(position: Int): View?
    }
}
