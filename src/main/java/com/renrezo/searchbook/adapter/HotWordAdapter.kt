/*
 * ListView adapter for hot search words that shows at most six keywords. Each keyword can have a
 * badge image chosen by its superscript text and an optional text color.
 */
package com.renrezo.searchbook.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.mitabex.basic.bean.HotWordBean
import com.renrilio.ninenine.R

class HotWordAdapter(private var hotWords: List<HotWordBean>) : BaseAdapter() {
  override fun getCount(): Int {
    return when {
      // Up to six words show them all. From six up the count is fixed at 6, so 10 words
      // give 6 cells.
      hotWords.isNotEmpty() -> if (hotWords.size >= 6) 6 else hotWords.size
      else                  -> 0
    }
  }

  /**
   * getItem always returns null and getItemId always returns 0. getView reads hotWords directly by
   * position.
   */
  override fun getItem(position: Int): Any? {
    return null
  }

  override fun getItemId(position: Int): Long {
    return 0
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val context = parent.context
    var view = convertView
    val holder: ViewHolder
    // A row is inflated only when no recycled view is given, and its holder travels in the tag.
    if (view == null) {
      view = LayoutInflater.from(context).inflate(R.layout.fm, parent, false)
      holder = ViewHolder()
      holder.hotWordText = view.findViewById<TextView>(R.id.Z1) as TextView
      holder.typeImg = view.findViewById<ImageView>(R.id.xyh) as ImageView
      view.tag = holder
    } else {
      holder = view.tag as ViewHolder
    }
    val hotWordBean = hotWords[position]
    holder.hotWordText.text = hotWordBean.keyword

    if (!TextUtils.isEmpty(hotWordBean.superscript)) {
      holder.typeImg.visibility = View.VISIBLE
      // A superscript other than these three keeps the image visible with whatever drawable it
      // already had.
      when (hotWordBean.superscript) {
        "热" -> holder.typeImg.setImageResource(R.drawable.bbf)
        "新" -> holder.typeImg.setImageResource(R.drawable.bbg)
        "荐" -> holder.typeImg.setImageResource(R.drawable.bbh)
      }
    } else {
      holder.typeImg.visibility = View.GONE
    }
    if (!TextUtils.isEmpty(hotWordBean.color)) {
      // color must be a string that Color.parseColor accepts, such as #RRGGBB, or this throws
      // IllegalArgumentException. An empty color leaves the text color the view already had.
      holder.hotWordText.setTextColor(Color.parseColor(hotWordBean.color))
    }
    return view
  }

  private inner class ViewHolder {
    lateinit var hotWordText: TextView
    lateinit var typeImg: ImageView
  }
}
