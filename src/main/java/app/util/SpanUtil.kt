/*
 * Colours the first occurrence of a keyword inside a string.
 */
package app.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object SpanUtil {
    @JvmField val instance = this

    fun highlightKeyword(wholeStr: String, keyStr: String, color: Int): SpannableStringBuilder {
        //关键词参数分别为：原字符串，关键词，关键词高亮色
        val start = wholeStr.indexOf(keyStr)
        // Example: "hello world" with "wor" gives start 6, end 9.
        val end = start + keyStr.length //关键词在原字符串中截止位置
        val style = SpannableStringBuilder(wholeStr)
        // With no match, the plain builder is returned uncoloured.
        if (start < 0) {
            return style
        }
        style.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return style
    }
}
