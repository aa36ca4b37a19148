// Stand-in for the old TUIKit's EmojiIndicatorView (not served): a row of page dots, the current page's dot highlighted.
package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class EmojiIndicatorView extends LinearLayout {
    private static final int SELECTED = Color.WHITE;
    private static final int NORMAL = 0x66FFFFFF;

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** One dot per page, the first selected. */
    public void initNew(int count) {
        removeAllViews();
        int size = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot, lp);
            select(i, i == 0);
        }
    }

    /** Moves the highlight from page startPosition to page nextPosition. */
    public void playBy(int startPosition, int nextPosition) {
        select(startPosition, false);
        select(nextPosition, true);
    }

    private void select(int position, boolean selected) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        ((GradientDrawable) getChildAt(position).getBackground()).setColor(selected ? SELECTED : NORMAL);
    }
}
