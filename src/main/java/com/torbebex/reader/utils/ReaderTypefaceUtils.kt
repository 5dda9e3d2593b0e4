package com.torbebex.reader.utils

import android.graphics.Typeface
import java.io.File

/**
 * The reader's fonts: a family setting is a font file's path (a downloaded font) or a system
 * family name; empty means the default font.
 */
object ReaderTypefaceUtils {

    private val typefaces = HashMap<String, Typeface>()

    fun createTypeface(family: String): Typeface = when {
        family.isEmpty() -> Typeface.DEFAULT
        File(family).isFile -> runCatching { Typeface.createFromFile(family) }.getOrDefault(Typeface.DEFAULT)
        else -> Typeface.create(family, Typeface.NORMAL)
    }

    /** As createTypeface, made once per family. */
    @Synchronized
    fun getTypeface(family: String): Typeface = typefaces.getOrPut(family) { createTypeface(family) }
}
