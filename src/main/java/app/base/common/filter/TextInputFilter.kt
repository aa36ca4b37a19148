package app.base.common.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * An input filter that keeps emoji and other pictographs out of a text field (names, titles,
 * searches): typed or pasted text loses its surrogate pairs and symbol characters.
 */
class TextInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder(end - start)
        for (i in start until end) {
            val c = source[i]
            val type = Character.getType(c)
            if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()) {
                kept.append(c)
            }
        }
        // null keeps the input as it is
        return if (kept.length == end - start) null else kept
    }
}
