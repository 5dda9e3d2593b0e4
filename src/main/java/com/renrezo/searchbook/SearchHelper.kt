/*
 * Builds a SpannableString that colors every occurrence of each key with the color mapped to that
 * key.
 */
package com.renrezo.searchbook

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

object SearchHelper {
    fun highlightKeywords(text: String?, keys: LinkedHashMap<String, Int>?): SpannableString {
        // Null or empty text yields an empty SpannableString, and null or empty keys return the
        // text unstyled.
        if (text.isNullOrEmpty() || keys.isNullOrEmpty()) {
            return SpannableString(text ?: "")
        }
        val set = keys.keys
        val resultSpannableString = SpannableString(text)
        var tempIndex: Int
        for (key in set) {
            // An empty key matches everywhere and would never end the search
            if (key.isEmpty()) continue
            tempIndex = text.indexOf(key, 0)
            while (tempIndex != -1) {
                val color = keys[key]
                if (color != null) {
                    resultSpannableString.setSpan(ForegroundColorSpan(color), tempIndex, tempIndex + key.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Searching again from one past the match start finds overlapping hits, so the key
                // aa in aaa colors the ranges 0 to 2 and 1 to 3.
                tempIndex = text.indexOf(key, tempIndex + 1)
            }
        }
        return resultSpannableString
    }
}
