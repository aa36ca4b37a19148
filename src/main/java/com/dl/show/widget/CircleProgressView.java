package com.dl.show.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round progress mark of a gift cell; it draws the background the layout gives it.
 */
public class CircleProgressView extends View {

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
