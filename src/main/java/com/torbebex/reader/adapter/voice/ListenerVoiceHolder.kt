/*
 * Binds one ListenerVoiceData item into a RecyclerView row. It fills the title and description,
 * and styles the row as selected when the item's tag equals SpeechConstants.currentVoiceTag(). It
 * shows the progress field as a label and reports clicks on the container back through the
 * callback given to bind.
 */
package com.torbebex.reader.adapter.voice

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torbebex.basic.BasicResource
import com.torbebex.reader.bean.ListenerVoiceData
import com.torbebex.reader.manager.speech.SpeechConstants
import com.mitabex.basic.ext.onClick
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ItemListenerVoiceBinding

class ListenerVoiceHolder(val binding: ItemListenerVoiceBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once when the holder is created, before bind ever changes the text, so a progress
     * of -1 can bring back the layout's original label after the view is recycled for another
     * item.
     */
    private val defaultProgressText: CharSequence = binding.progress.text

    @SuppressLint("SetTextI18n")
    fun bind(position: Int, voiceData: ListenerVoiceData, clickCallback: (Int, ListenerVoiceData) -> Unit) {
        binding.title.text = voiceData.title
        binding.description.text = voiceData.description
        // 当前选中的音色高亮显示
        if(voiceData.tag==SpeechConstants.currentVoiceTag()){
            binding.title.setTextColor(BasicResource.getThemeColor())
            binding.description.setTextColor(BasicResource.getThemeColor())
            binding.selectedMark.visibility = View.VISIBLE
            binding.container.setBackgroundResource(R.drawable.bg_listener_voice_selected)
        }else{
            binding.title.setTextColor(BasicResource.getPrimaryTextColor())
            binding.description.setTextColor(BasicResource.getSecondaryTextColor())
            binding.selectedMark.visibility = View.GONE
            binding.container.setBackgroundResource(R.drawable.bg_listener_voice_normal)
        }
        // -1, the default in ListenerVoiceData, shows the view with its layout text. 100
        // hides it. Any other value shows as a percent, e.g. 42 becomes "42%".
        when(voiceData.progress){
            -1 -> {
                binding.progress.text = defaultProgressText
                binding.progress.visibility = View.VISIBLE
            }
            100 -> binding.progress.visibility = View.GONE
            else ->{
                binding.progress.text = "${voiceData.progress}%"
                binding.progress.visibility = View.VISIBLE
            }
        }
        // The position sent to the callback is the one passed at bind time, not one read when the
        // click happens.
        binding.container.onClick { clickCallback.invoke(position, voiceData) }
    }

}
