/*
 * Holds the character classes SeparateManager uses when splitting text: a CJK test that lets line
 * wrapping skip measuring, the closing punctuation that may not start a line, and the sentence
 * enders and follower set that decide where listening periods end. Repeated entries in the
 * follower set collapse into one in the hash set.
 */
package com.torbebex.reader.reader.separate

object SeparateUtils {

    /**
     * 字符是否属于中日韩文字、符号或全角字符
     */
    fun isCjk(ch: Char): Boolean {
        // UnicodeBlock values are shared constants, so identity comparison is enough; full-width
        // forms such as '，' count as CJK here.
        val ub = Character.UnicodeBlock.of(ch)
        return (ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
            || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
            || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)
    }

    /**
     * 首页占位行标签
     */
    const val HOME_PAGER_TAG = "chapter_home_pager"

    /**
     * 不能作为一行开头的标点符号
     */
    val closingPunctuation = charArrayOf(
        '，',
        '。',
        '！',
        '？',
        '；',
        '：',
        '、',
        '”'
    )

    /**
     * 不含右引号的标点符号
     */
    val punctuation = charArrayOf(
        '，',
        '。',
        '！',
        '？',
        '；',
        '：',
        '、'
    )

    /**
     * ;!?。！？；…
     */
    val sentenceEnders =
        hashSetOf<Char>(';', '!', '?', '。', '！', '？', '；', '…')

    /**
     * 句末标点之后可并入同一句的字符
     */
    val wrapExcludedChars = hashSetOf<Char>(
        '，',
        ';',
        '!',
        '?',
        '。',
        '！',
        '？',
        '；',
        '…',
        '、',
        '：',
        '“',
        '”',
        '（',
        '）',
        '《',
        '》',
        '「',
        '」',
        '『',
        '』',
        '“',
        '”',
        '"',
        '(',
        ')',
        '《',
        '》',
        '\n'
    )
}
