package app.span2

import android.text.NoCopySpan
import android.text.SpanWatcher
import android.text.Spannable
import android.widget.TextView
import java.lang.ref.WeakReference

/**
 * Watches a text view's text: spans whose drawables can change (a [CallbackProvider]) get this
 * processor as a listener while they are in the text, and each change redraws the view.
 */
class TextSpanProcessor(view: TextView) : SpanWatcher, NoCopySpan, Refreshable {

    private val viewRef = WeakReference(view)

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
        if (what is CallbackProvider) {
            what.getCallbackRegistry()?.addCallback(this)
        }
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
        if (what is CallbackProvider) {
            what.getCallbackRegistry()?.removeCallback(this)
        }
    }

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
    }

    /** Redraws the view; false once the view is gone, which drops this listener. */
    override fun onRefresh(): Boolean {
        val view = viewRef.get() ?: return false
        view.invalidate()
        return true
    }
}
