/*
 * Lists a fixed set of voices for the voice dialog. The adapter owns the list and creates one
 * ListenerVoiceHolder per row, and each bind gives the holder a callback that forwards a tap to
 * the listener set from outside.
 */
package com.torbebex.reader.adapter.voice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrilio.ninenine.databinding.ItemListenerVoiceBinding
import com.torbebex.reader.bean.ListenerVoiceData

/**
 * The voices of the voice dialog, each a ListenerVoiceHolder; a tap reports the voice and its
 * position.
 */
class ListenerVoiceAdapter(private val voices: ArrayList<ListenerVoiceData>) : RecyclerView.Adapter<ListenerVoiceHolder>() {
    private var itemClickListener: ((Int, ListenerVoiceData) -> Unit)? = null

    fun setOnItemClickListener(listener: (position: Int, data: ListenerVoiceData) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListenerVoiceHolder =
        ListenerVoiceHolder(ItemListenerVoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ListenerVoiceHolder, position: Int) {
        // The callback reads itemClickListener when the tap happens, so a listener set after
        // binding still hears rows bound earlier; with none set, taps do nothing.
        holder.bind(position, voices[position]) { pos, data -> itemClickListener?.invoke(pos, data) }
    }

    override fun getItemCount(): Int = voices.size
}
