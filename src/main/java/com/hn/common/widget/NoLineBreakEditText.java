/*
 * Appends one shared input filter to whatever filters the field has, at construction and on every
 * later setFilters call, so each insertion loses its line breaks.
 */
package com.hn.common.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field whose text stays on one line: typed or pasted line breaks are dropped.
 */
public class NoLineBreakEditText extends AppCompatEditText {

    /**
     * Returning null keeps the inserted text as is; the builder starts at the first CR or LF
     * holding the text before it, and later non-break characters are appended, e.g. "ab\ncd"
     * becomes "abcd".
     */
    private static final InputFilter NO_LINE_BREAKS = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c == '\n' || c == '\r') {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(c);
            }
        }
        return kept;
    };

    public NoLineBreakEditText(Context context) {
        super(context);
        init();
    }

    public NoLineBreakEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoLineBreakEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Sends the current filters back through the override below, which appends the line-break
        // filter.
        setFilters(getFilters());
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        for (InputFilter filter : filters) {
            // Checked by identity, so an array that already holds the filter does not get it
            // twice.
            if (filter == NO_LINE_BREAKS) {
                super.setFilters(filters);
                return;
            }
        }
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = NO_LINE_BREAKS;
        super.setFilters(all);
    }
}
