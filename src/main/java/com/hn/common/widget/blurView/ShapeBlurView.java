package com.hn.common.widget.blurView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The backdrop behind a panel of a layout; it draws the background the layout gives it.
 */
public class ShapeBlurView extends View {

    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
