/*
 * ListView adapter for search history words. Each row shows a word with a clear icon, and taps on
 * the row or the icon go to OnHistoryItemClickListener.
 */
package com.renrezo.searchbook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.renrilio.ninenine.R

class HistoryAdapter(
  var context: Context?,
  private var historyList: List<String>?,
  private var itemClickListener: OnHistoryItemClickListener?
) : BaseAdapter() {

  interface OnHistoryItemClickListener {
    fun onItemClick(position: Int, historyList: List<String>?)
    fun onClearItem(position: Int)
  }

  override fun getCount(): Int {
    // historyList must be non-null whenever the list asks for the count, or this throws
    // NullPointerException.
    return historyList!!.size
  }

  override fun getItem(position: Int): Any {
    return historyList!![position]
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    var view = convertView
    val holder: ViewHolder
    // A new row is inflated only when no recycled view is given. Its holder is stored in the tag
    // and read back on reuse.
    if (view == null) {
      holder = ViewHolder()
      view = LayoutInflater.from(context).inflate(R.layout.fl, parent, false)
      holder.historyWordText = view.findViewById<TextView>(R.id.cdb)!!
      holder.historyClearImg = view.findViewById<ImageView>(R.id.cda)!!
      view.tag = holder
    } else {
      holder = view.tag as ViewHolder
    }
    holder.historyWordText.text = historyList!![position]
    // Listeners are set again on every call, because a recycled row would otherwise report the
    // position it was first built for.
    view.setOnClickListener {
      itemClickListener?.onItemClick(position, historyList)
    }
    holder.historyClearImg.setOnClickListener {
      itemClickListener?.onClearItem(position)
    }
    return view
  }

  class ViewHolder {
    lateinit var historyWordText: TextView
    lateinit var historyClearImg: ImageView
  }
}
