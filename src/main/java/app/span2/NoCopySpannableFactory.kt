/*
 * Produces spannables that already carry the given NoCopySpan objects over the whole text.
 */
package app.span2

import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder

class NoCopySpannableFactory(private val noCopySpans: List<NoCopySpan>) :
    Spannable.Factory() {
    override fun newSpannable(source: CharSequence): Spannable {
        val sb = SpannableStringBuilder()
        for (span in noCopySpans) {
            // Each span is set at 0..0 with inclusive flags before the source is appended, so it
            // grows to cover all of it; SPAN_PRIORITY puts it ahead of lower-priority spans.
            sb.setSpan(span, 0, 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE or Spannable.SPAN_PRIORITY)
        }
        sb.append(source)
        return sb
    }
}
