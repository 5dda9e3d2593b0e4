/*
 * Turns backend text into displayable spans by parsing it as HTML in legacy mode. Null and empty
 * text both give an empty string, and toDisplayText and formatText do exactly the same.
 */
package com.renrezo.base.utils

import android.text.Html

/**
 * Text from the backend, made ready to show.
 */
object StringUtils {

    /** The text read as HTML (the backend marks colours with font tags); null gives "". */
    @JvmStatic
    fun toHtmlText(text: String?): CharSequence =
        if (text.isNullOrEmpty()) "" else Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun toDisplayText(text: String?): CharSequence = toHtmlText(text)

    // reader: its read-task prompt
    @JvmStatic
    fun formatText(text: String?): CharSequence = toHtmlText(text)
}
