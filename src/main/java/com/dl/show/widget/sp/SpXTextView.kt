/*
 * Text view that routes its text through span processing. Each constructor installs a
 * NoCopySpannableFactory holding one TextSpanProcessor bound to this view. setText then forces the
 * SPANNABLE buffer type, so TextView builds every text through that factory. The three
 * constructors repeat the same setup, so a change to the processor list must be made in all of
 * them.
 */
package com.dl.show.widget.sp

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.span2.NoCopySpannableFactory
import app.span2.TextSpanProcessor
import java.util.ArrayList

class SpXTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        val spProcessors: MutableList<TextSpanProcessor?> = ArrayList<TextSpanProcessor?>()
        spProcessors.add(TextSpanProcessor(this))
        // filterNotNull turns the nullable-typed list into the non-null list the factory takes;
        // only non-null processors are ever added.
        setSpannableFactory(NoCopySpannableFactory(spProcessors.filterNotNull()))
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // The caller's type is ignored, because only the SPANNABLE type makes TextView use the
        // spannable factory set in the constructors.
        super.setText(text, TextView.BufferType.SPANNABLE)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val spProcessors: MutableList<TextSpanProcessor?> = ArrayList<TextSpanProcessor?>()
        spProcessors.add(TextSpanProcessor(this))
        setSpannableFactory(NoCopySpannableFactory(spProcessors.filterNotNull()))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val spProcessors: MutableList<TextSpanProcessor?> = ArrayList<TextSpanProcessor?>()
        spProcessors.add(TextSpanProcessor(this))
        setSpannableFactory(NoCopySpannableFactory(spProcessors.filterNotNull()))
    }
}
