/*
 * Binds one downloadable font row: the title, the file size, and either a selected check mark or a
 * download, progress or use control chosen from the item's progress value. The row compares its
 * tag with ReaderSetting.fontFamily to decide whether it is selected. A tap on the content passes
 * the bound position and data to the caller's callback.
 */
package com.torbebex.reader.adapter.typeface

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.reader.bean.TypefaceData
import com.torbebex.reader.reader.ReaderSetting
import com.mitabex.basic.ext.onClick
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ItemTypefaceBinding

class TypefaceHolder(val binding: ItemTypefaceBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun onItemClick(
        function: (Int, TypefaceData) -> Unit,
        position: Int,
        data: TypefaceData,
        view: View
    ) {
        // The view is not forwarded, so callers receive only the position and the data.
        function.invoke(position, data)
    }

    @SuppressLint("SetTextI18n")
    fun bind(position: Int, typefaceData: TypefaceData, clickCallback: (Int, TypefaceData) -> Unit) {
        binding.title.text = typefaceData.titleText
        binding.size.text = typefaceData.fileSizeText
        // The active font shows only the check mark, whatever its progress value.
        if (typefaceData.tagText == ReaderSetting.fontFamily) {
            binding.progressGroup.visibility = View.GONE
            binding.selectedIcon.visibility = View.VISIBLE
        } else {
            binding.progressGroup.visibility = View.VISIBLE
            binding.selectedIcon.visibility = View.GONE
            // A value of -1 shows the "下载" label with an empty bar.
            if (typefaceData.progressValue == -1) {
                binding.actionText.text = "下载"
                binding.actionText.setTextColor(BasicResource.normalTextColor())
                binding.actionText.setBackgroundDrawable(null)
                binding.progressBar.progress = 0
                binding.progressBar.visibility = View.VISIBLE
            } else if (typefaceData.progressValue != 100) {
                binding.actionText.text = "${typefaceData.progressValue}%"
                binding.actionText.setTextColor(BasicResource.normalTextColor())
                binding.actionText.setBackgroundDrawable(null)
                binding.progressBar.progress = typefaceData.progressValue
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.actionText.text = "使用"
                binding.actionText.setTextColor(BasicResource.buttonTextColor())
                binding.actionText.setBackgroundResource(R.drawable.bg_typeface_use)
                binding.progressBar.visibility = View.GONE
            }
        }
        // The listener captures the position at bind time, so the row must be rebound after it
        // moves.
        binding.content.onClick { view -> onItemClick(clickCallback, position, typefaceData, view) }
    }
}
